/*
 * Drives one retail-point survey screen. initViews reads the extras and binds a QuestionAdapter to
 * the shared questions list, with three callbacks into this activity. initData starts the question
 * load into questionsLiveData, and initObservers watches the load, the compressed photos and the
 * submit status. A photo goes from openCamera to cameraLauncher to CompressedImageLoader, and
 * capturedImagePath carries the file between the first two. The submit ends in onActivityResult,
 * which gathers the answers, the captured photos and the returned visit data into one
 * SubmitSurveyQuestionDataModel and runs SubmitSurveyQuestionsJob on the IO dispatcher.
 */
package com.dalvara.sfa.ui.market_visit.market_visit_survey;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.visit_data.VisitData;
import com.facemarshal.robi.retail.sdk.RetailVisit;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import app.api.DataResource;
import app.base.BaseWithBackActivity;
import app.binding.WelneNixSurveyBinding;
import app.click.ClickHandler;
import app.observers.ScreenStateObserver;
import app.survey.CapturePhotoAction;
import app.survey.CompressedImageLoader;
import app.survey.QuestionAdapter;
import app.survey.SelectOptionAction;
import app.survey.SubmitSurveyQuestionsJob;
import app.survey.SurveyQuestionsLoadBlock;
import app.survey.SurveyResultObserver;
import app.survey.TextAnswerAction;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Survey of one retail point during a market visit: loads the questions, collects option, text and
 * photo answers, then (ClickHandler 12) runs the face-matched visit and submits the answers with
 * the visit data and the photos. Opened with the extras SURVEY_RETAILER_DATA, RETAIL_ROUTE_DATA,
 * PLAN_ID_MARKET_VISIT and IS_FROM_UNPLANNED_MARKET_VISIT.
 */
public final class WelneNixSurveyActivity extends BaseWithBackActivity<WelneNixSurveyViewModel, WelneNixSurveyBinding> {
    /**
     * The adapter is handed this same list object in initViews, so the rows shown, the remaining
     * count and the submitted photo lookup all read one list.
     */
    public final ArrayList<QuestionDataModel> questions = new ArrayList<>();
    /**
     * Passed unchanged into the submit data in onActivityResult.
     */
    public final ArrayList<AnswerDataModel> answers = new ArrayList<>();
    /**
     * Supplies the id and MSISDN of the submit; while it is null, onActivityResult returns before
     * submitting.
     */
    public WelneNixRetailerDataModel retailer;
    public RetailerRouteDataModel routeData;
    /**
     * Never null: an absent extra leaves "", which the submit turns into a null plan id.
     */
    public String planId = "";
    /**
     * Sets the visit type of the submit to "UNPLANNED" when true and to "PLANNED" otherwise.
     */
    public boolean isFromUnplannedVisit;
    public int total;
    /** Question and image slot of the photo being captured. */
    public int pendingQuestionIndex;
    public int pendingImageIndex;
    /**
     * Set by openCamera just before the camera starts and read when it returns; a second
     * openCamera replaces it, so only the latest file is compressed.
     */
    public String capturedImagePath;
    /** Captured photo paths keyed "" + question index + image index. */
    public final HashMap<String, String> capturedImagePaths = new HashMap<>();
    public final ArrayList<Integer> selectedQuestionIndexes = new ArrayList<>();
    public final ArrayList<Integer> answeredQuestionIndexes = new ArrayList<>();

    /** Camera permission result: granted now (-1) or already (1) opens the camera. */
    public final ActivityResultLauncher<Intent> visitResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK and 1 is RESULT_FIRST_USER; any other code, such as
                // RESULT_CANCELED (0), leaves the camera closed.
                if (result.getResultCode() == -1 || result.getResultCode() == 1) {
                    openCamera();
                }
            });

    /** Camera result: the photo at capturedImagePath is compressed into visitDataLiveData. */
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The photo is handled only on RESULT_OK with a prepared file path, so a cancelled
                // capture does nothing here.
                if (result.getResultCode() == -1 && capturedImagePath != null) {
                    showLoader(false);
                    WelneNixSurveyViewModel model = getViewModel();
                    // viewModelScope with the IO dispatcher keeps compression off the main thread
                    // and ends it when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (Function2) new CompressedImageLoader(model, capturedImagePath));
                }
            });

    @Override
    public final WelneNixSurveyBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_market_visit_survey, null, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // view; with btnSubmit present but rvQuestions absent, it names rvQuestions.
        int missingId = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            missingId = R.id.rvQuestions;
            RecyclerView rvQuestions = ViewBindings.findChildViewById(view, R.id.rvQuestions);
            if (rvQuestions != null) {
                missingId = R.id.tvRemaining;
                AppCompatTextView tvRemaining = ViewBindings.findChildViewById(view, R.id.tvRemaining);
                if (tvRemaining != null) {
                    missingId = R.id.tvTotal;
                    AppCompatTextView tvTotal = ViewBindings.findChildViewById(view, R.id.tvTotal);
                    if (tvTotal != null) {
                        return new WelneNixSurveyBinding((ConstraintLayout) view, btnSubmit, rvQuestions, tvRemaining, tvTotal);
                    }
                }
            }
        }
        // Reached only when one of the four views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // From API 33 the typed getParcelableExtra is used, and older versions use the untyped
        // one; either gives null when the extra is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            retailer = intent.getParcelableExtra("SURVEY_RETAILER_DATA", WelneNixRetailerDataModel.class);
            routeData = intent.getParcelableExtra("RETAIL_ROUTE_DATA", RetailerRouteDataModel.class);
        } else {
            retailer = intent.getParcelableExtra("SURVEY_RETAILER_DATA");
            routeData = intent.getParcelableExtra("RETAIL_ROUTE_DATA");
        }
        String plan = intent.getStringExtra("PLAN_ID_MARKET_VISIT");
        planId = plan != null ? plan : "";
        isFromUnplannedVisit = intent.getBooleanExtra("IS_FROM_UNPLANNED_MARKET_VISIT", false);

        QuestionAdapter adapter = new QuestionAdapter();
        // The same list object, not a copy, so the adapter and this activity see the same entries.
        adapter.questions = questions;
        adapter.onOptionSelected = new SelectOptionAction(2, this, WelneNixSurveyActivity.class, "onOptionSelected", "onOptionSelected(II)V", 0);
        adapter.onTextAnswered = new TextAnswerAction(2, this, WelneNixSurveyActivity.class, "onTextAnswered", "onTextAnswered(Ljava/lang/String;I)V", 0);
        adapter.onItemChanged = new CapturePhotoAction(2, this, WelneNixSurveyActivity.class, "onImageClicked", "onImageClicked(II)V", 0);
        getBinding().rvQuestions.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        WelneNixSurveyViewModel model = getViewModel();
        // getValue makes the LiveData on first use; SurveyQuestionsLoadBlock runs in
        // viewModelScope with the same LiveData that ScreenStateObserver 12 watches.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), model.questionsLiveData.getValue(), new SurveyQuestionsLoadBlock());
    }

    @Override
    public final void initListeners() {
        getBinding().btnSubmit.setOnClickListener(new ClickHandler(12, this));
    }

    @Override
    public final void initObservers() {
        WelneNixSurveyViewModel model = getViewModel();
        model.questionsLiveData.getValue().observe(this, new ScreenStateObserver(12, this));
        // One observer class serves both the photo stream and the submit status; its second
        // argument, 0 or 1, is all that tells the two apart.
        model.visitDataLiveData.getValue().observe(this, new SurveyResultObserver(this, 0));
        model.visitStatusLiveData.getValue().observe(this, new SurveyResultObserver(this, 1));
    }

    @Override
    public final void setTitle(TextView titleView) {
        titleView.setText(getString(R.string.survey_title));
    }

    /**
     * Shows how many questions are still unanswered.
     */
    public final void updateRemainingCount() {
        // Counts questions whose isAnswered is false: with five questions of which two are
        // answered, the label reads the remaining_txt string, a space and 3. An empty list gives
        // 0.
        int remaining = 0;
        for (QuestionDataModel question : questions) {
            if (!question.isAnswered()) {
                remaining++;
            }
        }
        getBinding().tvRemaining.setText(getString(R.string.remaining_txt) + " " + remaining);
    }

    /**
     * Captures a photo into a new file of the app's Pictures folder; its path is kept in
     * capturedImagePath for the result.
     */
    public final void openCamera() {
        try {
            // Locale.US keeps the timestamp in ASCII digits whatever the device language.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            // createTempFile adds a random part after the prefix, so two photos taken in the same
            // second still get separate files.
            File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            capturedImagePath = image.getAbsolutePath();
            // The camera app gets a content URI from FileProvider, whose authority, the package
            // name plus ".provider", must match the provider declared for the app.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", image);
            // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full-size
            // photo into the prepared file instead of returning a thumbnail.
            cameraLauncher.launch(new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri));
        } catch (IOException e) {
            // A failed file creation is only logged: the camera does not open, and
            // capturedImagePath keeps its earlier value.
            AppUtilsKt.logErrorTagged(String.valueOf(e.getLocalizedMessage()), "ImgErr");
        }
    }

    /**
     * The face-matched visit (opened by ClickHandler 12) returns its data here; the answers are then
     * submitted with it and with every captured photo.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from other requests, results without an intent, and results that arrive with no
        // retailer are ignored, so nothing is submitted in those cases.
        if (requestCode != RetailVisit.requestCode || intent == null || retailer == null) {
            return;
        }
        String json = intent.getStringExtra("visitData");
        AppUtilsKt.logErrorTagged("VisitData: " + json, "VDStr==>");
        VisitData visitData = null;
        try {
            // A missing or unparsable visitData string leaves visitData null; the survey is still
            // submitted, with the six visit fields null.
            visitData = json != null ? new Gson().fromJson(json, VisitData.class) : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<AnswerImageDataModel> images = new ArrayList<>();
        // For question q and image slot i the key is "" + q + i, so question 1, slot 2 looks up
        // "12". Slots with no stored path are skipped, so only photographed slots are sent.
        for (int q = 0; q < questions.size(); q++) {
            QuestionDataModel question = questions.get(q);
            for (int i = 0; i < question.getImageDataList().size(); i++) {
                String path = capturedImagePaths.get("" + q + i);
                if (path != null) {
                    images.add(new AnswerImageDataModel(path, question.getQuestionId(), question.getType()));
                }
            }
        }
        SubmitSurveyQuestionDataModel data = new SubmitSurveyQuestionDataModel(retailer.getId(), retailer.getMsisdn(),
                isFromUnplannedVisit ? "UNPLANNED" : "PLANNED", planId.isEmpty() ? null : planId, answers,
                visitData != null ? visitData.getVisitStatus() : null, visitData != null ? visitData.getVisitedFaceMatch() : null,
                visitData != null ? visitData.getVisitId() : null, visitData != null ? visitData.getVisitedLongitude() : null,
                visitData != null ? visitData.getVisitedLatitude() : null, visitData != null ? visitData.getDistance() : null);
        WelneNixSurveyViewModel model = getViewModel();
        // setValue runs on the main thread, where onActivityResult is called, so the loading state
        // reaches the observer before the IO job starts.
        model.visitStatusLiveData.getValue().setValue(DataResource.loading());
        // The job gets the submit data, the photo list and the view model, and runs on the IO
        // dispatcher within viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new SubmitSurveyQuestionsJob(data, images, model));
    }
}
