/*
 * Runs when the survey screen asks for a photo, receiving a question position and an image slot
 * within that question. It stores both indexes on the bound activity so the later capture result
 * lands in the right slot. Then, depending on the Android API level, it either launches a
 * permission screen through the activity's result launcher or opens the camera directly. From API
 * 29 it requests camera permission only; from 23 to 28 it requests storage and camera together;
 * below 23 it opens the camera without asking.
 */
package app.survey;

import android.content.Intent;
import android.os.Build;

import bd.com.robi.permission.activity.PermissionActivity;
import bd.com.robi.permission.model.PermissionItem;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

public final class CapturePhotoAction extends FunctionReferenceImpl implements Function2 {
    public CapturePhotoAction(int arity, Object thisRef, Class owner, String name, String signature, int data) {
        super(arity, thisRef, owner, name, signature, data);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Arguments arrive boxed: the first is the question position and the second is the image
        // slot inside that question.
        int questionIndex = ((Number) o).intValue();
        int imageIndex = ((Number) o1).intValue();
        // The bound receiver must be a WelneNixSurveyActivity.
        WelneNixSurveyActivity welneNixSurveyActivity = (WelneNixSurveyActivity) this.receiver;
        // These fields must be set before any launch, because the capture observer reads them to
        // pick the question and slot for the bitmap. A second request before the result arrives
        // overwrites them.
        welneNixSurveyActivity.pendingQuestionIndex = questionIndex;
        welneNixSurveyActivity.pendingImageIndex = imageIndex;
        welneNixSurveyActivity.selectedQuestionIndexes.add(questionIndex);
        welneNixSurveyActivity.answeredQuestionIndexes.add(imageIndex);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            // The permission screen reads its language from a static companion value, so it is
            // reset before each launch to follow the current session language.
            String selectedLanguage = AppManager.AppManagerAccess.getInstance().session.getSelectedLanguage();
            Intrinsics.checkNotNullParameter(selectedLanguage, "<set-?>");
            PermissionActivity.Companion.setLanguageCode(selectedLanguage);
            welneNixSurveyActivity.visitResultLauncher.launch(new Intent(welneNixSurveyActivity, PermissionActivity.class).putExtra("permission", CollectionsKt.arrayListOf(new PermissionItem[]{new PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false)})).putExtra("is_mandatory", true).putExtra("permission_description", welneNixSurveyActivity.getString(R.string.trade_visibility_permission)));
        } else if (sdk >= 23) {
            String selectedLanguage = AppManager.AppManagerAccess.getInstance().session.getSelectedLanguage();
            Intrinsics.checkNotNullParameter(selectedLanguage, "<set-?>");
            PermissionActivity.Companion.setLanguageCode(selectedLanguage);
            welneNixSurveyActivity.visitResultLauncher.launch(new Intent(welneNixSurveyActivity, PermissionActivity.class).putExtra("permission", CollectionsKt.arrayListOf(new PermissionItem[]{new PermissionItem("Storage", "android.permission.WRITE_EXTERNAL_STORAGE", R.drawable.ic_robi, false), new PermissionItem("Camera", "android.permission.CAMERA", R.drawable.ic_robi, false)})).putExtra("is_mandatory", true).putExtra("permission_description", welneNixSurveyActivity.getString(R.string.camera_and_storage_permission_info)));
        } else {
            // Below API 23, permissions are granted at install time, so no permission screen is
            // shown.
            welneNixSurveyActivity.openCamera();
        }
        return Unit.INSTANCE;
    }
}
