package app.profile;

import android.content.Intent;
import android.provider.MediaStore;

import com.dalvara.sfa.ui.profile.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class PickImageAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ProfileActivity profileActivity = (ProfileActivity) this.receiver;
        int i = ProfileActivity.DEFAULT_STATE;
        // PICK on the external images URI lets the user choose an existing image. The result goes
        // to galleryLauncher's callback.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        profileActivity.galleryLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public PickImageAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
