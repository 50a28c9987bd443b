/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer action code and a target object, and onClick switches on that code, casts the target to
 * the type that branch expects and acts on it. Branches dismiss dialogs and run their callbacks,
 * toggle password visibility, validate input and start view-model coroutines through
 * CoroutineLauncher with a MutableLiveData that receives the outcome, move between screens with
 * Navigator, and refill the shared session list of selected SIMs held by AppManager. The caller
 * must pair each code with a target of the matching type, or the cast throws ClassCastException.
 * Codes with no case, such as 1 or 2, fall to the default branch, which expects a FailedDialog.
 */
package app.click;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.facemarshal.robi.retail.sdk.RetailVisit;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.otp.ForgetPasswordOtpRequest;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordActivity;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordOtpActivity;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordOtpViewModel;
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity;
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel;
import com.dalvara.sfa.ui.market_visit.WelneNixActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.submit_plan.SubmitPlanViewModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.QuestionDataModel;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point.RetailPointActivity;
import com.dalvara.sfa.ui.profile.ProfileActivity;
import com.dalvara.sfa.ui.retail_new_sale.RetailNewSaleActivity;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim.CartSimActivity;
import com.dalvara.sfa.ui.retail_new_sale.cart_sim_selection.CartTordaTroActivity;
import com.dalvara.sfa.ui.retail_selection.RetailSelectionActivity;
import com.dalvara.sfa.ui.retail_selection.other_retail.OtherRetailActivity;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailActivity;
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailViewModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;
import com.dalvara.sfa.ui.withdraw.WithdrawActivity;
import com.dalvara.sfa.ui.withdraw.WithdrawDataModel;
import com.dalvara.sfa.ui.withdraw_confirmation.WithdrawConfirmationActivity;
import com.dalvara.sfa.ui.withdraw_confirmation.WithdrawConfirmationVM;

import app.base.BaseWithBackActivity;
import app.binding.ForgetPasswordBinding;
import app.binding.ForgetPasswordOtpBinding;
import databinding.MarketVisitBinding;
import binding.OwnRetailBinding;
import binding.RetailNewSaleBinding;
import app.binding.WithdrawBinding;
import app.cart.ElConfirmDialogFragment;
import validation.FieldType;
import sim.SimSelectionType;
import app.dashboard.HomeSectionAdapter;
import dialog.FailedDialog;
import kotlin.io.FilesKt;
import app.ui.logout.LogoutDialogFragment;
import market.select.SelectMarketFragment;
import app.welnenix.VisitPlanDateSetListener;
import ownretail.LoadRetailerCoroutine;
import ownretail.SearchRetailerCoroutine;
import passwordreset.SetNewPasswordCoroutine;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.profile.LaunchCameraAction;
import app.profile.PhotoPickerDialog;
import app.profile.PickImageAction;
import app.zentevik.AddToCartFragment;
import app.retail.sale.CartFragment;
import app.retail.sale.PinConfirmDialog;
import app.retail.sale.RetailVisitOpener;
import app.tordatro.ui.SimRangeSelectionFragment;
import ui.retail.simselect.TordaTroFragment;
import submitplan.SubmitPlanCoroutine;
import app.submitplan.SubmitPlanFragment;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;
import app.util.ViewTintKt;
import visitplans.VisitPlansAdapter;
import withdrawal.WithdrawFromRetailContinuation;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state beyond its two final fields, so one instance can be set on a view and reused for
 * every click; the same class serves every screen by varying the action code.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick and never changes after construction.
     */
    public final int action;

    /**
     * Typed only as Object; its runtime type must match the branch chosen by action, for example a
     * ForgetPasswordActivity for 4 or a CartFragment for 18.
     */
    public final Object target;

    /**
     * Neither value is checked here, so a wrong pairing only shows up as a cast failure on the
     * first click.
     */
    public ClickHandler(final int action,
                        final Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * The clicked view is never read, so the outcome depends only on action and target, and every
     * branch ends in break, so one branch runs per click.
     */
    @Override
    public final void onClick(final View view) {

        switch (this.action) {

            case 0: {

                // Dismisses first and then runs the optional cancel callback; when onCancel is
                // null the click only closes the dialog.
                CallbackDialog dialog = (CallbackDialog) this.target;

                dialog.dismiss();

                Function0<Unit> onCancel =
                    dialog.onCancel;

                if(onCancel != null) onCancel.invoke();

                break;

            }

            case 3: {

                // Navigator.navigateBack is called before finish, so it still runs against an
                // activity that has not yet been finished.
                BaseWithBackActivity activity = (BaseWithBackActivity) this.target;

                Navigator.navigateBack(activity);

                activity.finish();

                break;

            }

            case 4: {

                ForgetPasswordActivity activity = (ForgetPasswordActivity) this.target;

                // A PasswordTransformationMethod means the text is currently masked, so the field
                // switches to plain single-line text with the ic_visible icon; otherwise it masks
                // again with ic_visibility_off. After either swap the cursor is put back at the
                // end of the current text.
                if (((ForgetPasswordBinding) activity.getBinding()).etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {

                    ((ForgetPasswordBinding) activity.getBinding()).etPassword.setTransformationMethod(SingleLineTransformationMethod.getInstance());

                    AppCompatImageView passwordToggle =
                        ((ForgetPasswordBinding) activity.getBinding()).ivEye;

                    passwordToggle.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visible));

                } else {

                    ((ForgetPasswordBinding) activity.getBinding()).etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    AppCompatImageView passwordToggle =
                        ((ForgetPasswordBinding) activity.getBinding()).ivEye;

                    passwordToggle.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_visibility_off));

                }

                ((ForgetPasswordBinding) activity.getBinding()).etPassword.setSelection(((ForgetPasswordBinding) activity.getBinding()).etPassword.getText().length());

                break;

            }

            case 5: {

                // The OTP field is validated first and the PIN field only once the OTP passes;
                // both checks must pass and otpRequest must be non-null before any request starts,
                // otherwise the click stops without sending anything.
                ForgetPasswordOtpActivity activity = (ForgetPasswordOtpActivity) this.target;

                EditText etOtp =
                    ((ForgetPasswordOtpBinding) activity.getBinding()).etOtp;

                boolean isOtpValid =
                    activity.validateInput(etOtp, FieldType.OTP);

                if (isOtpValid){

                    EditText etElPin =
                        ((ForgetPasswordOtpBinding) activity.getBinding()).etElPin;

                    boolean isPinValid =
                        activity.validateInput(etElPin, FieldType.EMPLOYEE_PIN);

                    if (isPinValid){

                        // Supplies the username and password for the request; when it is null no
                        // coroutine is launched.
                        ForgetPasswordOtpRequest otpRequestData = activity.otpRequest;

                        if(otpRequestData != null){

                            ForgetPasswordOtpViewModel vm =
                                (ForgetPasswordOtpViewModel) activity.getViewModel();

                            String userName =
                                otpRequestData.getUsername();

                            String password =
                                otpRequestData.getPassword();

                            String otp =
                                ((ForgetPasswordOtpBinding) activity.getBinding()).etOtp.getText().toString();

                            String pin =
                                ((ForgetPasswordOtpBinding) activity.getBinding()).etElPin.getText().toString();

                            // The MutableLiveData held by verifyResult receives the result.
                            // SetNewPasswordCoroutine takes username, OTP, PIN, password in that
                            // order, which differs from the order the values were read above, so
                            // keep it when editing.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), (MutableLiveData) vm.verifyResult.getValue(), new SetNewPasswordCoroutine(userName, otp, pin, password));

                        }

                    }

                }

                break;

            }

            case 6: {

                // Dismisses the logout dialog and then invokes leftButtonCallback.
                LogoutDialogFragment dialog = (LogoutDialogFragment) this.target;

                dialog.dismiss();

                Function0<Unit> leftButtonCallback =
                    dialog.leftButtonCallback;

                leftButtonCallback.invoke();

                break;

            }

            case 7: {

                // Forwards the click to the adapter's refresh callback; when onRefreshClick is
                // null nothing happens.
                HomeSectionAdapter adapter =
                    (HomeSectionAdapter) this.target;

                Function0<Unit> onRefreshClick =
                    adapter.onRefreshClick;

                if(onRefreshClick != null) onRefreshClick.invoke();

                break;

            }

            case 8: {

                ReceiveStockToAcknowledgeActivity activity = (ReceiveStockToAcknowledgeActivity) this.target;

                // From API level 33 the storage permission is not checked at all; the activity's
                // document-tree access request is used instead and the branch ends there.
                if (Build.VERSION.SDK_INT >= 33) {

                    activity.requestDocumentTreeAccess();

                    break;

                }

                // Below API 33 a result of 0 is PERMISSION_GRANTED, so the download starts right
                // away; an exception from downloadFile is printed and reported with a long toast
                // instead of propagating.
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {

                    try {

                        ReceiveStockViewModel vm =
                            (ReceiveStockViewModel) activity.getViewModel();

                        Context applicationContext =
                            activity.getApplicationContext();

                        vm.downloadFile(applicationContext);

                    } catch (Exception e) {

                        e.printStackTrace();

                        Toast.makeText(activity.getApplicationContext(), "Unable to download", Toast.LENGTH_LONG).show();

                    }

                    break;

                }

                // Without the permission this click only requests it with the activity's
                // permissionRequestCode and does not start the download.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, activity.permissionRequestCode);

                break;

            }

            case 9: {

                WelneNixActivity activity = (WelneNixActivity) this.target;

                // Opens MyVisitPlansActivity for a result with request code 6 and no extras
                // bundle.
                Navigator.navigateForResult(activity, MyVisitPlansActivity.class, null, 6);

                break;

            }

            case 10: {

                SelectMarketFragment fragment = (SelectMarketFragment) this.target;

                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today; MONTH is zero-based, as DatePickerDialog expects. The chosen date goes
                // to VisitPlanDateSetListener built with code 1 and this fragment.
                Calendar calendar =
                    Calendar.getInstance();

                DatePickerDialog dialog =
                    new DatePickerDialog(fragment.requireActivity(),
                                new VisitPlanDateSetListener(1, fragment),
                                calendar.get(1),
                                calendar.get(2),
                                calendar.get(5));

                // The minimum date is the current moment, so days before today cannot be picked.
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                dialog.show();
                // getButton only returns the buttons once the dialog has been created by show(),
                // so this colouring must stay after show; -2 is BUTTON_NEGATIVE and -1 is
                // BUTTON_POSITIVE.
                dialog.getButton(-2).setTextColor(Color.parseColor("#004F9F"));
                dialog.getButton(-1).setTextColor(Color.parseColor("#004F9F"));

                break;

            }

            case 11: {

                SubmitPlanFragment fragment =
                    (SubmitPlanFragment) this.target;

                // Reads the plan, route, visit and DSR counts, the remark and the selected route
                // ids from the fragment as they are at click time.
                SubmitPlanViewModel submitPlanViewModel =
                    (SubmitPlanViewModel) fragment.getViewModel();

                Long planCount =
                    fragment.planCount;

                Long routeCount =
                    fragment.routeCount;

                Long visitCount =
                    fragment.visitCount;

                Long dsrCount =
                    fragment.dsrCount;

                String remark =
                    fragment.remark;

                ArrayList<Long> selectedRoutes =
                    fragment.selectedRouteIds;

                // SubmitPlanCoroutine takes plan count, routes, visit count, remark, route count,
                // DSR count in that order, not the order read above; the MutableLiveData held by
                // submitResult receives the outcome.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(submitPlanViewModel), (MutableLiveData) submitPlanViewModel.submitResult.getValue(), new SubmitPlanCoroutine(planCount, selectedRoutes, visitCount, remark, routeCount, dsrCount));

                break;

            }

            case 12: {

                WelneNixSurveyActivity activity =
                    (WelneNixSurveyActivity) this.target;

                // Counts the questions whose type is not "Image"; the ++count < 0 test only throws
                // if the counter wraps past Integer.MAX_VALUE.
                int count =
                    0;

                ArrayList<QuestionDataModel> questions =
                    activity.questions;

                // Count the questions that are not of type "Image"
                if (!(questions instanceof Collection) || !questions.isEmpty()) {

                    for (QuestionDataModel models : questions) {

                        if (!Intrinsics.areEqual(models.getType(), "Image") && ++count < 0) {

                            throw new ArithmeticException("Count overflow has happened.");

                        }

                    }

                }

                // Answers must equal the non-image question count exactly. Example: 5 questions
                // with 2 of type Image need exactly 3 answers; 2 or 4 answers show txt_answer_all
                // instead.
                if (activity.answers.size() == count) {

                    String currentDSR =
                        AppManager.AppManagerAccess.getInstance().session.getCurrentMsisdn();

                    WelneNixRetailerDataModel retailer =
                        activity.retailer;

                    // Logs the current DSR number and the retailer's number under the "VDStr==>"
                    // tag before the visit is opened.
                    AppUtilsKt.logErrorTagged("DSR:"+currentDSR+"--Retailer "+(retailer != null ? retailer.getMsisdn() : null), "VDStr==>");

                    WelneNixRetailerDataModel retailer2 =
                        activity.retailer;

                    // Both numbers get a "+880" prefix before being handed to RetailVisit, which
                    // is then opened on this activity.
                    RetailVisit retailVisit =
                        new RetailVisit("+880" + AppManager.AppManagerAccess.getInstance().session.getCurrentMsisdn(), "+880" + (retailer2 != null ? retailer2.getMsisdn() : null));

                    retailVisit.open(activity);

                } else {

                    String string =
                        activity.getString(R.string.txt_answer_all);

                    AppUtilsKt.showToast(string);

                }

                break;

            }

            case 13: {

                MyVisitPlansActivity activity =
                    (MyVisitPlansActivity) this.target;

                // The adapter's selected ids are cleared and redrawn before the mode flips, so
                // selected plans never carry over from one mode to the other.
                RecyclerView.Adapter adapter =
                    ((MarketVisitBinding) activity.getBinding()).rvMyVisitPlans.getAdapter();

                if (adapter instanceof VisitPlansAdapter) {

                    VisitPlansAdapter visitAdapter =
                        (VisitPlansAdapter) adapter;

                    visitAdapter.selectedIds.clear();

                    visitAdapter.notifyDataSetChanged();

                }

                // isUnplanned doubles as cancel mode: the adapter's isCancelMode is set to its new
                // value just below.
                activity.isUnplanned = !activity.isUnplanned;

                RecyclerView.Adapter adapterInstance =
                    ((MarketVisitBinding) activity.getBinding()).rvMyVisitPlans.getAdapter();

                if (adapterInstance instanceof VisitPlansAdapter) {

                    VisitPlansAdapter adapter2 = (VisitPlansAdapter) adapterInstance;

                    adapter2.isCancelMode = activity.isUnplanned;

                }

                // In cancel mode the cancel label and its compound drawable turn red and
                // setCancelVisible gets true; otherwise both go back to black and it gets false.
                if (activity.isUnplanned) {

                    MarketVisitBinding binding = ((MarketVisitBinding) activity.getBinding());

                    int red = ContextCompat.getColor(activity, R.color.red);

                    binding.tvCancel.setTextColor(red);

                    AppCompatTextView tvCancel = ((MarketVisitBinding) activity.getBinding()).tvCancel;

                    ViewTintKt.setCompoundDrawableTint(tvCancel, "#ED1C24");

                    MyVisitPlansActivity.setCancelVisible(binding.btnSubmit, binding.tvSelectVisit, true);

                    break;

                }

                MarketVisitBinding binding2 = ((MarketVisitBinding) activity.getBinding());

                int black = ContextCompat.getColor(activity, R.color.black);

                binding2.tvCancel.setTextColor(black);

                AppCompatTextView tvCancel2 = ((MarketVisitBinding) activity.getBinding()).tvCancel;

                ViewTintKt.setCompoundDrawableTint(tvCancel2, "#FF000000");

                MyVisitPlansActivity.setCancelVisible(binding2.btnSubmit, binding2.tvSelectVisit, false);

                break;

            }

            case 14: {

                // Dismisses and then invokes onConfirm; branch 20 dismisses the same dialog type
                // without calling onConfirm.
                ElConfirmDialogFragment dialog =
                    (ElConfirmDialogFragment) this.target;

                dialog.dismiss();

                dialog.onConfirm.invoke();

                break;

            }

            case 15: {

                ProfileActivity activity = (ProfileActivity) this.target;

                // Each action is bound to this activity's cameraClick or galleryClick method,
                // given by name and JVM signature "()V" (no arguments, void); the dialog is shown
                // under the tag "PhotoPicker".
                new PhotoPickerDialog(new LaunchCameraAction(0, activity, ProfileActivity.class, "cameraClick", "cameraClick()V", 0),
                        new PickImageAction(0, activity, ProfileActivity.class, "galleryClick", "galleryClick()V", 0)).show(activity.getSupportFragmentManager(), "PhotoPicker");

                break;

            }

            case 16: {

                // Styles the add-to-cart tab as active with a green background and white button
                // text, the cart tab as inactive in gray_lite, and then shows pager page 0.
                RetailNewSaleActivity activity =
                    (RetailNewSaleActivity) this.target;

                ((RetailNewSaleBinding) activity.getBinding()).btnAddToCart.getBackground().setTint(ContextCompat.getColor(activity, R.color.green));

                RetailNewSaleBinding binding1 =
                    (RetailNewSaleBinding) activity.getBinding();

                int black = ContextCompat.getColor(activity, R.color.black);

                binding1.tvAddToCart.setTextColor(black);

                RetailNewSaleBinding binding2 =
                    (RetailNewSaleBinding) activity.getBinding();

                int white = ContextCompat.getColor(activity, R.color.white);

                binding2.btnAddToCart.setTextColor(white);

                ((RetailNewSaleBinding) activity.getBinding()).btnCart.getBackground().setTint(ContextCompat.getColor(activity, R.color.gray_lite));

                ((RetailNewSaleBinding) activity.getBinding()).tvCart.setTextColor(ContextCompat.getColor(activity, R.color.gray_lite));

                ((RetailNewSaleBinding) activity.getBinding()).btnCart.setTextColor(ContextCompat.getColor(activity, R.color.black));

                ((RetailNewSaleBinding) activity.getBinding()).pagerNewSale.setCurrentItem(0);

                break;

            }

            case 17: {

                AddToCartFragment addToCartFragment =
                    (AddToCartFragment) this.target;

                // requireActivity throws if the fragment is not attached; when the host is not a
                // RetailNewSaleActivity the click does nothing.
                FragmentActivity hostActivity =
                    addToCartFragment.requireActivity();

                RetailNewSaleActivity retailSaleActivity =
                    hostActivity instanceof RetailNewSaleActivity ? (RetailNewSaleActivity) hostActivity : null;

                if (retailSaleActivity != null) {

                    retailSaleActivity.updateTabColors();

                }

                break;

            }

            case 18: {

                CartFragment fragment =
                    (CartFragment) this.target;

                // An empty cart only shows a toast and opens no dialog.
                if (fragment.cartItems.isEmpty()) {

                    AppUtilsKt.showToast("Cart is empty");

                } else {

                    PinConfirmDialog dialog =
                        new PinConfirmDialog();

                    // pinRequired comes from hasElectronicItems, and on confirmation a
                    // RetailVisitOpener over this fragment runs; the child fragment manager ties
                    // the dialog to this fragment.
                    dialog.pinRequired = fragment.hasElectronicItems();
                    dialog.onPinConfirmed = new RetailVisitOpener(fragment);

                    dialog.show(fragment.getChildFragmentManager(), "confirmDialog");

                }

                break;

            }

            case 19: {

                PinConfirmDialog dialog =
                    (PinConfirmDialog) this.target;

                // Only closes the PIN dialog; no callback runs.
                dialog.dismiss();

                break;

            }

            case 20: {

                ElConfirmDialogFragment dialog =
                    (ElConfirmDialogFragment) this.target;

                // Closes the dialog without invoking onConfirm, unlike branch 14.
                dialog.dismiss();

                break;

            }

            case 21: {

                CartSimActivity activity = (CartSimActivity) this.target;

                ArrayList<CartSimModel> cartSimModels = activity.selectedSims;

                // With no selected SIMs only "No Stock Available" is shown; otherwise the list
                // travels as a parcelable list under "DSR_SIM_LIST" with request code 4.
                if (cartSimModels.isEmpty()) {

                    AppUtilsKt.showToast("No Stock Available");

                } else {

                    Bundle bundle =
                        new Bundle();

                    bundle.putParcelableArrayList("DSR_SIM_LIST", cartSimModels);

                    Navigator.navigateForResult(activity, CartTordaTroActivity.class, bundle, 4);

                }

                break;

            }

            case 22: {

                TordaTroFragment fragment =
                    (TordaTroFragment) this.target;

                // The session list is cleared before refilling, so afterwards it holds only the
                // SIMs selected now, in simList order; MULTIPLE is recorded as the selection type
                // and the host activity is finished.
                AppManager.AppManagerAccess.getInstance().session.getSelectedCartSimList().clear();

                ArrayList<CartSimModel> simList = fragment.simList;

                for (CartSimModel simModel : simList) {

                    if (simModel.isSelected()) {

                        AppManager.AppManagerAccess.getInstance().session.getSelectedCartSimList().add(simModel);

                    }

                }

                AppManager.AppManagerAccess.getInstance().session.setTordaTroType(SimSelectionType.MULTIPLE);

                fragment.requireActivity().finish();

                break;

            }

            case 23: {

                SimRangeSelectionFragment fragment =
                    (SimRangeSelectionFragment) this.target;

                // A range without an end only shows a toast and leaves the session untouched.
                // Otherwise the steps match branch 22, but the type recorded is RANGE.
                if (!fragment.hasRangeEnd) {

                    AppUtilsKt.showToast("Invalid Range Selection");

                } else {

                    AppManager.AppManagerAccess.getInstance().session.getSelectedCartSimList().clear();

                    ArrayList<CartSimModel> simList = fragment.simList;

                    for (CartSimModel simModel : simList) {

                        if (simModel.isSelected()) {

                            AppManager.AppManagerAccess.getInstance().session.getSelectedCartSimList().add(simModel);

                        }

                    }

                    AppManager.AppManagerAccess.getInstance().session.setTordaTroType(SimSelectionType.RANGE);

                    fragment.requireActivity().finish();

                }

                break;

            }

            case 24: {

                RetailSelectionActivity activity = (RetailSelectionActivity) this.target;

                // Opens OtherRetailActivity for a result with request code 6 and no extras.
                Navigator.navigateForResult(activity, OtherRetailActivity.class, null, 6);

                break;

            }

            case 25: {

                OwnRetailActivity activity = (OwnRetailActivity) this.target;

                // Works in two steps. While no retailer has been found, the click stores the EL
                // number and starts a lookup: SearchRetailerCoroutine for an unplanned visit,
                // LoadRetailerCoroutine otherwise, each reporting to a different LiveData. Once a
                // retailer is found, the next click moves on to the next screen.
                if (!activity.isRetailerFound) {

                    // Surrounding spaces are trimmed, so " A12 " and "A12" give the same lookup.
                    activity.elNumber =
                        StringsKt.trim((CharSequence) ((OwnRetailBinding) activity.getBinding()).etElNumber.getText().toString()).toString();

                    if (activity.isFromUnplannedVisit) {

                        OwnRetailViewModel vm =
                            (OwnRetailViewModel) activity.getViewModel();

                        String elNumber =
                            activity.elNumber;

                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), (MutableLiveData) vm.searchResultLiveData.getValue(), new SearchRetailerCoroutine(elNumber, null));

                    } else {

                        OwnRetailViewModel vm =
                            (OwnRetailViewModel) activity.getViewModel();

                        String elNumber =
                            activity.elNumber;

                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), (MutableLiveData) vm.retailerLiveData.getValue(), new LoadRetailerCoroutine(elNumber, null));

                    }

                } else {

                    if (activity.isFromUnplannedVisit) {

                        // An unplanned visit passes the found retailerData and the flag itself to
                        // RetailPointActivity under request code 4.
                        Bundle bundle =
                            new Bundle();

                        bundle.putParcelable("SURVEY_RETAILER_DATA", activity.retailerData);
                        bundle.putBoolean("IS_FROM_UNPLANNED_MARKET_VISIT", activity.isFromUnplannedVisit);

                        Navigator.navigateForResult(activity, RetailPointActivity.class, bundle, 4);

                    } else {

                        // Builds RetailerData from the stored elNumber and the name field's
                        // current text, with null and false for the last two arguments.
                        RetailerData retailerData =
                            new RetailerData(activity.elNumber, ((OwnRetailBinding) activity.getBinding()).etRetailerName.getText().toString(), null, false);

                        Bundle bundle =
                            new Bundle();

                        bundle.putParcelable("RETAILER_DATA", retailerData);

                        Navigator.navigate(activity, TradeVisibilityActivity.class, bundle, false);

                        // After navigation starts, the app's external Pictures directory is
                        // deleted recursively. getExternalFilesDir returns null when external
                        // storage is unavailable, so that case is skipped, and exceptions are
                        // printed so they do not undo the navigation.
                        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                        try {
                            if (dir != null) {
                                FilesKt.deleteRecursively(dir);
                            }

                            System.out.println("Directory deleted successfully.");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                break;

            }

            case 26: {

                WithdrawActivity activity =
                    (WithdrawActivity) this.target;

                ArrayList<WithdrawDataModel> dataList =
                    activity.dataList;

                // Clears every item's selected flag, refreshes the adapter if one is attached,
                // then recounts, so the count shown matches the cleared list.
                Iterator iterator =
                    dataList.iterator();

                while (iterator.hasNext()) {

                    ((WithdrawDataModel) iterator.next()).setSelected(false);

                }

                RecyclerView.Adapter adapter =
                    ((WithdrawBinding) activity.getBinding()).rvWithdraw.getAdapter();

                if (adapter != null) {

                    adapter.notifyDataSetChanged();

                }

                activity.updateSelectedCount();

                break;

            }

            case 27: {

                WithdrawConfirmationActivity activity =
                    (WithdrawConfirmationActivity) this.target;

                // Serials are collected only from items still marked selected; if none is selected
                // the list sent is empty.
                ArrayList<String> simSerials =
                    new ArrayList();

                RetailDataModel shopData = activity.shopData;

                // The request is sent only when shopData and its msisdn are both non-null;
                // otherwise the click does nothing.
                if(shopData != null){

                    String msisdn = shopData.getMsisdn();

                    if(msisdn != null){

                        ArrayList<WithdrawDataModel> selectedItems = activity.selectedItems;

                        for (WithdrawDataModel withdrawModel : selectedItems) {

                            if (withdrawModel.isSelected()) {

                                simSerials.add(withdrawModel.getSimSerial());

                            }

                        }

                        WithdrawConfirmationVM withdrawConfirmationVM = (WithdrawConfirmationVM) activity.getViewModel();

                        // WithdrawFromRetailContinuation gets the shop's msisdn and the collected
                        // serials, and the MutableLiveData held by resultLiveData receives the
                        // outcome.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(withdrawConfirmationVM), (MutableLiveData) withdrawConfirmationVM.resultLiveData.getValue(), new WithdrawFromRetailContinuation(msisdn, simSerials, null));

                    }

                }

                break;

            }

            default: {

                // Reached by every code without its own case; dismisses the FailedDialog and then
                // runs onDismiss if it is set.
                FailedDialog dialog =
                    (FailedDialog) this.target;

                dialog.dismiss();

                Function0<Unit> onDismiss =
                    dialog.onDismiss;

                if(onDismiss != null) onDismiss.invoke();

                break;

            }

        }

    }

}
