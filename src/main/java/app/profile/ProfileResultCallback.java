package app.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

import app.binding.ProfileBinding;

import app.util.AppUtilsKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.profile.ProfileActivity;

import db.k_2;

/**
 * Kind 0 handles an image result. Any other kind reacts only to result code 1.
 */
public final class ProfileResultCallback implements androidx.activity.result.a_2 {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileResultCallback(ProfileActivity profileActivity, int i) {
        this.kind = i;
        this.activity = profileActivity;
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                ProfileActivity profileActivity = this.activity;
                int state = ProfileActivity.DEFAULT_STATE;
                k_2.f("this$0", profileActivity);
                // -1 is Activity.RESULT_OK. Any other code is only logged under the ImgError tag.
                if (activityResult.getResultCode() == -1) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Intent data = activityResult.getData();
                    Bitmap bitmap;
                    // The class-taking extra lookup exists only from API 33, so older versions use
                    // the untyped call.
                    if (sdkInt >= 33) {
                        bitmap = data == null ? null : (Bitmap) IntentExtrasKt.getBitmapExtra(data);
                    } else {
                        bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                    }
                    // A missing data intent or extra gives a null bitmap, and the result is then
                    // dropped without any message.
                    if (bitmap != null) {
                        ImageView imageView = ((ProfileBinding) profileActivity.getBinding()).imageViewProfile;
                        k_2.e("binding.imageViewProfile", imageView);
                        e2.f_2 imageLoader = (e2.f_2) profileActivity.imageLoader.getValue();
                        Context context = imageView.getContext();
                        n2.f_2.a_2 aVar = new n2.f_2.a_2(context);
                        aVar.c = bitmap;
                        aVar.c(imageView);
                        aVar.A = R.drawable.profile_avatar;
                        aVar.B = null;
                        aVar.m = s2.b_2.a(sa.g_2.H(new q2.c_2[]{new q2.a_2()}));
                        aVar.b();
                        aVar.C = R.drawable.profile_avatar;
                        aVar.D = null;
                        imageLoader.a(aVar.a());
                        profileActivity.uploadImage(bitmap, false);
                    }
                } else {
                    AppUtilsKt.logErrorTagged(String.valueOf(activityResult.getResultCode()), "ImgError");
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                ProfileActivity profileActivity2 = this.activity;
                int state2 = ProfileActivity.DEFAULT_STATE;
                k_2.f("this$0", profileActivity2);
                // 1 is Activity.RESULT_FIRST_USER. On that code an image capture intent is started
                // through galleryLauncher; otherwise nothing happens.
                if (activityResult2.getResultCode() == 1) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    profileActivity2.galleryLauncher.a(intent);
                    return;
                }
                return;
        }
    }
}
