/*
 * A single Observer class serves two LiveData streams of the survey activity, selected by the kind
 * field. Kind 0 receives a captured Bitmap, stores it in the slot recorded earlier in
 * pendingQuestionIndex and pendingImageIndex, rebinds that row, remembers the file path, and marks
 * the question answered once all its slots are filled. Any other kind receives a DataResource from
 * survey submission and switches between the loader, the failure dialog and the success dialog.
 */
package app.survey;

import android.graphics.Bitmap;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.api.DataResource;
import app.base.BaseActivity;
import app.binding.WelneNixSurveyBinding;
import app.util.AppUtilsKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.market_visit_survey.SurveySubmitResponse;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.ImageDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.QuestionDataModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SurveyResultObserver implements Observer {
    /**
     * Selects the stream this instance handles: 0 for captured bitmaps, any other value for
     * submission results.
     */
    public final int kind;

    public final WelneNixSurveyActivity activity;

    public SurveyResultObserver(WelneNixSurveyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0:
                // Relies on the pending indexes set when capture was requested; if they are stale,
                // the bitmap goes into the previously requested slot.
                Bitmap bitmap = (Bitmap) it;
                activity.dismissLoader();
                AppUtilsKt.log("Bitmap Captured", "ImgCapture");
                ArrayList questions = activity.questions;
                ((ImageDataModel) ((QuestionDataModel) questions.get(activity.pendingQuestionIndex)).getImageDataList()
                        .get(activity.pendingImageIndex)).setBitmap(bitmap);
                RecyclerView.Adapter adapter = ((WelneNixSurveyBinding) activity.getBinding()).recyclerView.getAdapter();
                if (adapter != null) {
                    int questionIndex = activity.pendingQuestionIndex;
                    // Only the affected question row is rebound, not the whole list.
                    adapter.notifyItemChanged(questionIndex);
                }
                String imagePath = activity.capturedImagePath;
                if (imagePath != null) {
                    // The key joins both indexes as decimal text; for example, question 3 and
                    // image 1 give "31".
                    activity.capturedImagePaths.put("" + activity.pendingQuestionIndex + activity.pendingImageIndex, imagePath);
                }
                // The question counts as answered once every image slot holds a bitmap.
                Iterable<ImageDataModel> imageDataList = (Iterable) ((QuestionDataModel) questions
                        .get(activity.pendingQuestionIndex)).getImageDataList();
                // Example: with slots [bitmap, null] the loop stops at the second slot and the
                // question stays unanswered. An empty image list leaves allCaptured true.
                boolean allCaptured = true;
                for (ImageDataModel image : imageDataList) {
                    if (image.getBitmap() == null) {
                        allCaptured = false;
                        break;
                    }
                }
                ((QuestionDataModel) questions.get(activity.pendingQuestionIndex)).setAnswered(allCaptured);
                activity.updateRemainingCount();
                return;
            default:
                DataResource resource = (DataResource) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Branches on the status position: 2 shows the loader, 1 ends loading with a
                // failure dialog, and 0 inspects the returned data.
                switch (resource.status.ordinal()) {
                    case 2:
                        activity.showLoader(true);
                        break;
                    case 1:
                        activity.dismissLoader();
                        String title = activity.getString(R.string.cmn_failed);
                        String message = resource.message;
                        if (message == null) {
                            // Falls back to a generic failure message when the resource carries
                            // none.
                            message = activity.getString(R.string.dialog_failed_msg);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialog_failed_msg)");
                        }
                        // Closing the failure dialog posts an empty plan-submit event and finishes
                        // the activity.
                        activity.showFailedDialog(title, message, activity.getString(R.string.btn_back), true, new FinishAfterEmptyPlanSubmit(activity));
                        break;
                    case 0:
                        activity.dismissLoader();
                        Object data = resource.data;
                        BaseApiResponse<?> apiResponse = data instanceof BaseApiResponse ? (BaseApiResponse<?>) data : null;
                        Parcelable result = apiResponse != null ? apiResponse.getResult() : null;
                        SurveySubmitResponse surveySubmitResponse = result instanceof SurveySubmitResponse ? (SurveySubmitResponse) result : null;
                        // The success dialog appears only when the data is a BaseApiResponse whose
                        // result is a SurveySubmitResponse with isSuccess exactly TRUE. A null or
                        // false flag, or any other shape, only dismisses the loader.
                        if (surveySubmitResponse != null ? Intrinsics.areEqual(surveySubmitResponse.isSuccess(), Boolean.TRUE) : false) {
                            activity.showSuccessDialog(activity.getString(R.string.cmn_success), surveySubmitResponse.getMessage(), activity.getString(R.string.next), new SubmitAndOpenTradeVisibility(activity));
                            return;
                        }
                        break;
                }
                return;
        }
    }
}
