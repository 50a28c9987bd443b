package app.profile;

import android.content.Intent;
import android.provider.MediaStore;

import com.dalvara.sfa.ui.profile.ProfileActivity;

import db.j_2;

public final class PickImageAction extends j_2 implements cb.a_2 {
    @Override
    public final Object invoke() {
        ProfileActivity profileActivity = (ProfileActivity) this.r;
        int i = ProfileActivity.DEFAULT_STATE;
        // PICK on the external images URI lets the user choose an existing image. The result goes
        // to imagePickerLauncher's callback.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        profileActivity.imagePickerLauncher.a(intent);
        return ra.i_2.a;
    }

    public PickImageAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
