/*
 * Handles clicks for many screens through one listener, switching on action and acting on the
 * screen, dialog, adapter or view holder stored in target. Most branches follow a few patterns:
 * dialogs that close and then run an optional callback, and PIN checks that stop on a wrong
 * length. Others open activities, reset list selections and redraw the adapter, or read text
 * fields for login and search. Any action without its own case reaches the app update dialog
 * branch, and a target of the wrong type makes the cast throw ClassCastException.
 */
package app.click;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.otp.OtpLoginRequest;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginActivity;
import com.dalvara.sfa.ui.auth.otp_login.OtpLoginViewModel;
import com.dalvara.sfa.ui.auth.reset_password.ForgetPasswordOtpActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;
import com.dalvara.sfa.ui.market_visit.my_visit_plans.retail_point.RetailPointActivity;
import com.dalvara.sfa.ui.no_sales_call.ElviVikActivity;
import com.dalvara.sfa.ui.notification.NotificationActivity;
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity;
import com.dalvara.sfa.ui.profile.ProfileActivity;
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel;
import com.dalvara.sfa.ui.retail_selection.RetailSelectionActivity;
import com.dalvara.sfa.ui.retail_selection.other_retail.OtherRetailActivity;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailActivity;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel;
import com.facemarshal.robi.retail.sdk.RetailVisit;

import app.binding.ForgetPasswordOtpBinding;
import app.binding.OtherRetailBinding;
import app.binding.OtpLoginBinding;
import app.binding.PinEntryBinding;
import app.binding.SimRangeSelectionBinding;
import app.binding.TransactionHistoryBinding;
import app.cart.ElConfirmDialogFragment;
import app.dashboard.HomeSectionAdapter;
import app.faq.FaqAdapter;
import app.others.OthersFragment;
import app.retail.sale.PinConfirmDialog;
import app.routes.SelectRouteFragment;
import app.tordatro.ui.SimListAdapter;
import app.tordatro.ui.SimRangeSelectionFragment;
import app.ui.logout.LogoutDialogFragment;
import app.util.AppUtilsKt;
import app.util.CoroutineLauncher;
import app.util.Navigator;
import binding.PinConfirmBinding;
import bindings.FragmentSimMultipleSelectionBinding;
import dialog.AppUpdateDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import notification.NotificationDialogFragment;
import otplogin.EmployeeSessionCoroutine;
import transactionhistory.listeners.ElPinSubmitDialogFragment;
import ui.retail.simselect.TordaTroFragment;

/**
 * Click listeners of many screens in one class (the app's merged click lambdas): the case number
 * picks the branch, and target must be the type that branch casts it to.
 */
public final class ScreenClickListener implements View.OnClickListener {

    /**
     * For example, action 4 makes onClick close a LogoutDialogFragment and then run its right
     * button callback.
     */
    public final int action;

    public final Object target;

    public ScreenClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 2: {
                // OTP login, step 2: the six digits form the OTP sent to the number entered before.
                OtpLoginActivity activity = (OtpLoginActivity) this.target;
                // Step 1 first: until the OTP is sent (only the number field shows), the button asks for it.
                if (!activity.otpSent) { new otplogin.OtpLoginClickListener(activity, 1).onClick(view); break; }
                OtpLoginBinding binding = (OtpLoginBinding) activity.getBinding();
                // The first part is turned into a String so the plus signs concatenate text; with
                // the digits 1 to 6 typed in order, the OTP is "123456".
                String otp = binding.etOtp1.getText().toString() + binding.etOtp2.getText() + binding.etOtp3.getText()
                        + binding.etOtp4.getText() + binding.etOtp5.getText() + binding.etOtp6.getText();
                OtpLoginViewModel vm = (OtpLoginViewModel) activity.getViewModel();
                // The request runs in the view model's scope, so it is cancelled if the view model
                // is cleared; it sends the activity's otpCode together with the typed OTP.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), (MutableLiveData) vm.loading.getValue(),
                        new EmployeeSessionCoroutine(new OtpLoginRequest(activity.otpCode, otp)));
                break;
            }
            case 3: {
                // Show or hide the EL PIN, keeping the cursor at the end.
                ForgetPasswordOtpActivity activity = (ForgetPasswordOtpActivity) this.target;
                ForgetPasswordOtpBinding binding = (ForgetPasswordOtpBinding) activity.getBinding();
                // The PIN counts as hidden while the field uses PasswordTransformationMethod; the
                // click then shows it as plain single-line text with the ic_visible icon, and the
                // other way round.
                boolean hidden = binding.etElPin.getTransformationMethod() instanceof PasswordTransformationMethod;
                binding.etElPin.setTransformationMethod(hidden ? SingleLineTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.ivEyeEl.setImageResource(hidden ? R.drawable.ic_visible : R.drawable.ic_visibility_off);
                // Swapping the transformation method re-applies the text, which can move the
                // cursor, so the selection is put after the last character again.
                binding.etElPin.setSelection(binding.etElPin.getText().length());
                break;
            }
            case 4: {
                LogoutDialogFragment dialog = (LogoutDialogFragment) this.target;
                // The dialog closes before the optional right button callback runs; with no
                // callback set, the click only closes it.
                dialog.dismiss();
                Function0<Unit> rightButtonCallback = dialog.rightButtonCallback;
                if (rightButtonCallback != null) rightButtonCallback.invoke();
                break;
            }
            case 5: {
                // Reload the performance card.
                Function0<Unit> onReload = ((HomeSectionAdapter) this.target).onSeeMoreClick;
                // The click does nothing when the adapter has no onSeeMoreClick set.
                if (onReload != null) onReload.invoke();
                break;
            }
            case 6: {
                OthersFragment fragment = (OthersFragment) this.target;
                Navigator.navigateTo(fragment.requireActivity(), ProfileActivity.class);
                break;
            }
            case 7: {
                // Expand or collapse the answer; the arrow points the way the card will go next.
                FaqAdapter.FaqViewHolder holder = (FaqAdapter.FaqViewHolder) this.target;
                // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so the
                // click shows the answer with ic_up; a visible answer becomes GONE with ic_down.
                boolean show = holder.binding.answer.getVisibility() != View.VISIBLE;
                holder.binding.answer.setVisibility(show ? View.VISIBLE : View.GONE);
                holder.binding.question.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, show ? R.drawable.ic_up : R.drawable.ic_down, 0);
                break;
            }
            case 8: {
                ((NewVisitPlanActivity) this.target).showSubmitTab();
                break;
            }
            case 9: {
                // The chosen routes go to the host, which moves on to the submit step.
                SelectRouteFragment fragment = (SelectRouteFragment) this.target;
                FragmentActivity host = fragment.requireActivity();
                // With any other host activity, the click does nothing.
                if (host instanceof NewVisitPlanActivity) {
                    NewVisitPlanActivity activity = (NewVisitPlanActivity) host;
                    // The route step holds the host's own list (showRouteTab hands it over): copy before clearing.
                    java.util.ArrayList<Long> picked = new java.util.ArrayList<>(fragment.selectedRouteIds);
                    activity.selectedRouteIds.clear();
                    activity.selectedRouteIds.addAll(picked);
                    // The count is read after the refill, so it is right even when both lists are
                    // the same object; picking routes 3 and 7 gives routeCount 2.
                    activity.routeCount = (long) fragment.selectedRouteIds.size();
                    activity.showSubmitTab();
                }
                break;
            }
            case 11: {
                // Open the survey of this retail point with the extras this screen was opened with.
                RetailPointActivity activity = (RetailPointActivity) this.target;
                // These four keys must match the names the survey screen reads; a null retailer or
                // route is stored as null.
                Bundle bundle = new Bundle();
                bundle.putParcelable("SURVEY_RETAILER_DATA", activity.retailer);
                bundle.putParcelable("RETAIL_ROUTE_DATA", activity.routeData);
                bundle.putString("PLAN_ID_MARKET_VISIT", activity.planId);
                bundle.putBoolean("IS_FROM_UNPLANNED_MARKET_VISIT", activity.isFromUnplannedVisit);
                Navigator.navigate(activity, WelneNixSurveyActivity.class, bundle, false);
                break;
            }
            case 12: {
                // Face-matched visit; its result comes back in ElviVikActivity.onActivityResult.
                ElviVikActivity activity = (ElviVikActivity) this.target;
                String dsr = AppManager.getInstance().session.getCurrentMsisdn();
                String retailer = activity.retailData != null ? activity.retailData.getMsisdn() : null;
                // The session's current number and the retailer's number get the same prefix
                // before RetailVisit is opened on this activity.
                new RetailVisit("+880" + dsr, "+880" + retailer).open(activity);
                break;
            }
            case 13: {
                NotificationDialogFragment dialog = (NotificationDialogFragment) this.target;
                // Same close-then-callback order as the logout dialog; onDismissCallback runs only
                // if it is set.
                dialog.dismiss();
                Function0<Unit> onDismiss = dialog.onDismissCallback;
                if (onDismiss != null) onDismiss.invoke();
                break;
            }
            case 14: {
                Navigator.navigateTo((OwnFFDashboardActivity) this.target, NotificationActivity.class);
                break;
            }
            case 17: {
                // Same check as the stock-return PIN dialog: a required PIN has exactly 4 characters.
                PinConfirmDialog dialog = (PinConfirmDialog) this.target;
                // The PIN stays empty when none is required, so onPinConfirmed then receives an
                // empty string.
                String pin = "";
                if (dialog.pinRequired) {
                    pin = ((PinConfirmBinding) dialog.binding).pinInput.getText().toString();
                    // A wrong length shows a toast and breaks before dismiss, so the dialog stays
                    // open for another try; "123" is rejected and "1234" passes.
                    if (pin.length() != 4) {
                        AppUtilsKt.showToast(dialog.getString(R.string.enter_4_digit_pin));
                        break;
                    }
                }
                dialog.dismiss();
                Function1<? super String, Unit> onPinConfirmed = dialog.onPinConfirmed;
                if (onPinConfirmed != null) onPinConfirmed.invoke(pin);
                break;
            }
            case 19: {
                ElConfirmDialogFragment dialog = (ElConfirmDialogFragment) this.target;
                // Closes the dialog, then runs onConfirm if one was set.
                dialog.dismiss();
                Function0<Unit> onConfirm = dialog.onConfirm;
                if (onConfirm != null) onConfirm.invoke();
                break;
            }
            case 21: {
                TordaTroFragment fragment = (TordaTroFragment) this.target;
                // Every SIM in the fragment's list is deselected; the cast assumes each element is
                // a CartSimModel.
                for (Object sim : fragment.simList) {
                    ((CartSimModel) sim).setSelected(false);
                }
                RecyclerView.Adapter adapter = ((FragmentSimMultipleSelectionBinding) fragment.getBinding()).recyclerViewSimList.getAdapter();
                // The whole list is redrawn because every row may have changed;
                // updateSelectionCount follows so the count shows the cleared state.
                if (adapter != null) adapter.notifyDataSetChanged();
                fragment.updateSelectionCount();
                break;
            }
            case 22: {
                SimRangeSelectionFragment fragment = (SimRangeSelectionFragment) this.target;
                for (Object sim : fragment.simList) {
                    ((CartSimModel) sim).setSelected(false);
                }
                // Both range flags go false and both indexes go to zero, so no range start or end
                // stays recorded.
                fragment.hasRangeStart = false;
                fragment.hasRangeEnd = false;
                fragment.rangeStartIndex = 0;
                fragment.rangeEndIndex = 0;
                RecyclerView.Adapter adapter = ((SimRangeSelectionBinding) fragment.getBinding()).recyclerViewSimList.getAdapter();
                // The adapter's own range bounds are reset only when it is a SimListAdapter, but
                // any adapter is still redrawn.
                if (adapter instanceof SimListAdapter) {
                    ((SimListAdapter) adapter).rangeStart = 0;
                    ((SimListAdapter) adapter).rangeEnd = 0;
                }
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            }
            case 23: {
                // Opens the own retail list for a result with request code 6, which comes back to
                // RetailSelectionActivity.
                Navigator.navigateForResult((RetailSelectionActivity) this.target, OwnRetailActivity.class, null, 6);
                break;
            }
            case 24: {
                // The retailer of another company is known by shop name and landmark.
                OtherRetailActivity activity = (OtherRetailActivity) this.target;
                OtherRetailBinding binding = (OtherRetailBinding) activity.getBinding();
                Bundle bundle = new Bundle();
                // The retailer gets an empty first field and true as its last argument; the shop
                // name and landmark are trimmed, so surrounding spaces are dropped.
                bundle.putParcelable("RETAILER_DATA", new RetailerData("",
                        binding.etShop.getText().toString().trim(), binding.etLand.getText().toString().trim(), true));
                Navigator.navigate(activity, TradeVisibilityActivity.class, bundle, false);
                break;
            }
            case 25: {
                ElPinSubmitDialogFragment dialog = (ElPinSubmitDialogFragment) this.target;
                String pin = String.valueOf(((PinEntryBinding) dialog.binding).pinField.getText());
                // Exactly four characters pass, and a wrong length shows a toast. Unlike the
                // confirm dialog branch, this branch never closes the dialog itself.
                if (pin.length() != 4) {
                    AppUtilsKt.showToast(dialog.getString(R.string.enter_4_digit_pin));
                    break;
                }
                Function1<? super String, Unit> onPinSubmitted = dialog.onPinSubmitted;
                if (onPinSubmitted != null) onPinSubmitted.invoke(pin);
                break;
            }
            case 26: {
                // Filter the loaded rows by the EL number typed in the search box; the clear
                // button restores them from filteredList.
                TransactionHistoryActivity activity = (TransactionHistoryActivity) this.target;
                TransactionHistoryBinding binding = (TransactionHistoryBinding) activity.getBinding();
                String query = binding.etSearch.getText().toString().trim();
                // An empty or all-space query leaves the list as it was.
                if (query.isEmpty()) break;
                activity.dataList.clear();
                // dataList is rebuilt from filteredList, keeping rows whose EL number contains the
                // query anywhere: "45" keeps "0123456" and drops "0123".
                for (TransactionHistoryDataModel item : activity.filteredList) {
                    if (item.getElNumber().contains(query)) activity.dataList.add(item);
                }
                binding.ivFilter.setVisibility(View.GONE);
                // The search box is locked and the filter icon hidden while the filtered rows
                // show; enableClearButton gives the way back.
                binding.etSearch.setEnabled(false);
                RecyclerView.Adapter adapter = binding.rvTransactionHistory.getAdapter();
                if (adapter != null) adapter.notifyDataSetChanged();
                // The total is recalculated only after the list has changed, so it is computed
                // from the matching rows.
                activity.updateTotal();
                activity.enableClearButton();
                break;
            }
            default: {
                // Every action not listed above, for example 1, 10 or 18, lands here, so target
                // must then be an AppUpdateDialog.
                AppUpdateDialog dialog = (AppUpdateDialog) this.target;
                dialog.dismiss();
                Function0<Unit> onConfirm = dialog.onConfirm;
                if (onConfirm != null) onConfirm.invoke();
                break;
            }
        }
    }
}
