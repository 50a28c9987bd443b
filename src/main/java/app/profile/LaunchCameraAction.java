package app.profile;

import android.content.Intent;
import android.os.Build;

import bd.com.robi.permission.activity.PermissionActivity;
import bd.com.robi.permission.model.PermissionItem;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.profile.ProfileActivity;

import db.j_2;
import db.k_2;

import java.util.ArrayList;

public final class LaunchCameraAction extends j_2 implements cb.a_2 {
    @Override
    public final Object invoke() {
        ProfileActivity profileActivity = (ProfileActivity) this.r;
        int i = ProfileActivity.DEFAULT_STATE;
        // From API 29 the camera permission goes through PermissionActivity first, via
        // settingsLauncher. Below that, the capture intent starts directly.
        if (Build.VERSION.SDK_INT >= 29) {
            AppManager appManager = AppManager.instance;
            String selectedLanguage = AppManager.AppManagerAccess.getInstance().preferences.getSelectedLanguage();
            k_2.f("<set-?>", selectedLanguage);
            // Static field, set before launching so the permission screen uses the selected
            // language.
            PermissionActivity.languageCode = selectedLanguage;
            ArrayList t = c4.g_2.t(new PermissionItem[]{new PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false, 8, null)});
            // "permission" carries the single-entry list built above, and is_mandatory is true for
            // it.
            Intent intent = new Intent(profileActivity, PermissionActivity.class).putExtra("permission", t).putExtra("is_mandatory", true).putExtra("permission_description", profileActivity.getString(R.string.trade_visibility_permission));
            profileActivity.settingsLauncher.a(intent);
        } else {
            Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            profileActivity.galleryLauncher.a(intent2);
        }
        return ra.i_2.a;
    }

    public LaunchCameraAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
