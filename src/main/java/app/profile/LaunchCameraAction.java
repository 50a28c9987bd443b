/*
 * Kotlin function reference whose invoke starts the camera flow for a ProfileActivity receiver. On
 * API 29 and above, it opens PermissionActivity through the activity's settingsLauncher, set up
 * with the user's selected language and one mandatory camera permission. Below 29, it launches the
 * image capture Intent directly through galleryLauncher. PhotoPickerDialog runs it as
 * onCameraSelected.
 */
package app.profile;

import android.content.Intent;
import android.os.Build;

import bd.com.robi.permission.activity.PermissionActivity;
import bd.com.robi.permission.model.PermissionItem;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.profile.ProfileActivity;


import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchCameraAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ProfileActivity profileActivity = (ProfileActivity) this.receiver;
        int i = ProfileActivity.DEFAULT_STATE;
        if (Build.VERSION.SDK_INT >= 29) {
            AppManager appManager = AppManager.instance;
            String selectedLanguage = AppManager.AppManagerAccess.getInstance().preferences.getSelectedLanguage();
            Intrinsics.checkNotNullParameter(selectedLanguage, "<set-?>");
            // The language code is set on PermissionActivity's companion before the Intent is
            // built, so the permission screen opens in the stored language.
            PermissionActivity.Companion.setLanguageCode(selectedLanguage);
            ArrayList t = CollectionsKt.arrayListOf(new PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false));
            Intent intent = new Intent(profileActivity, PermissionActivity.class).putExtra("permission", t).putExtra("is_mandatory", true).putExtra("permission_description", profileActivity.getString(R.string.trade_visibility_permission));
            profileActivity.settingsLauncher.launch(intent);
        } else {
            Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            // Reuses galleryLauncher, so the capture result goes to the same launcher that
            // PickImageAction uses.
            profileActivity.galleryLauncher.launch(intent2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments go unchanged to FunctionReferenceImpl: arity, receiver, owner class, name,
     * signature and flags.
     */
    public LaunchCameraAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
