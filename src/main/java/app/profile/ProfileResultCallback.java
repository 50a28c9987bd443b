/*
 * Activity result callback for ProfileActivity, with kind selecting one of two behaviours. Kind 0
 * takes a successful result's Bitmap from the "data" extra, shows it circle-cropped in the profile
 * image view through the activity's Coil ImageLoader, and passes it to uploadImage; any other
 * result code is only logged. Every other kind launches the image capture Intent through
 * galleryLauncher when the result code is 1.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.ProfileBinding;

import app.util.AppUtilsKt;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.dalvara.sfa.R;
import com.dalvara.sfa.ui.profile.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ProfileResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileResultCallback(ProfileActivity profileActivity, int i) {
        this.kind = i;
        this.activity = profileActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                ProfileActivity profileActivity = this.activity;
                int state = ProfileActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // -1 is Activity.RESULT_OK.
                if (activityResult.getResultCode() == -1) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Intent data = activityResult.getData();
                    Bitmap bitmap;
                    // The class-typed getParcelableExtra overload exists only from API 33, so
                    // older versions use the untyped call and cast the result.
                    if (sdkInt >= 33) {
                        bitmap = data == null ? null : (Bitmap) IntentExtrasKt.getBitmapExtra(data);
                    } else {
                        bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                    }
                    // A missing Intent or missing extra leaves bitmap null, and then nothing is
                    // shown or uploaded.
                    if (bitmap != null) {
                        ImageView imageView = ((ProfileBinding) profileActivity.getBinding()).imageViewProfile;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewProfile");
                        ImageLoader imageLoader = profileActivity.imageLoader.getValue();
                        Context context = imageView.getContext();
                        // enqueue loads asynchronously; the avatar drawable shows while loading
                        // and again if loading fails.
                        imageLoader.enqueue(new ImageRequest.Builder(context)
                                .data(bitmap)
                                .target(imageView)
                                .placeholder(R.drawable.profile_avatar)
                                .transformations(new CircleCropTransformation())
                                .error(R.drawable.profile_avatar)
                                .build());
                        // The upload starts at once with the same Bitmap and does not wait for the
                        // display request to finish.
                        profileActivity.uploadImage(bitmap, false);
                    }
                } else {
                    // Logs the non-OK code as text; for example, RESULT_CANCELED (0) is logged as
                    // "0".
                    AppUtilsKt.logErrorTagged(String.valueOf(activityResult.getResultCode()), "ImgError");
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                ProfileActivity profileActivity2 = this.activity;
                int state2 = ProfileActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(profileActivity2, "this$0");
                // 1 is Activity.RESULT_FIRST_USER, the first app-defined code; RESULT_OK (-1) and
                // RESULT_CANCELED (0) do not trigger capture.
                if (activityResult2.getResultCode() == 1) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    profileActivity2.galleryLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
