/*
 * Runs when the user confirms the survey success dialog. It posts a sticky plan-submit event
 * tagged as a market-visit submission, finishes the survey activity, and, if a retailer is
 * attached, opens the trade visibility screen for that retailer with a flag marking it as coming
 * from a visit. With no retailer it only logs an error.
 */
package app.survey;

import android.os.Bundle;

import app.util.AppUtilsKt;
import app.util.Navigator;

import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixRetailerDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_survey.WelneNixSurveyActivity;
import com.dalvara.sfa.ui.retail_selection.other_retail.RetailerData;
import com.dalvara.sfa.ui.trade_visibility.TradeVisibilityActivity;

import event.PlanSubmitEvent;

import enums.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.collections.SetsKt;

public final class SubmitAndOpenTradeVisibility extends Lambda implements Function0 {
    public final WelneNixSurveyActivity activity;

    public SubmitAndOpenTradeVisibility(WelneNixSurveyActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        EventBus bus = EventBus.getDefault();
        bus.postSticky(new PlanSubmitEvent(SetsKt.setOf(EventType.SUBMIT_PLAN_FROM_MARKET_VISIT)));
        activity.finish();
        // unit stays null only when retailer is null, which is how the later check detects the
        // missing-retailer case.
        WelneNixRetailerDataModel welneNixRetailerDataModel = activity.retailer;
        Unit unit = null;
        if (welneNixRetailerDataModel != null) {
            String name = welneNixRetailerDataModel.getName();
            String msisdn = welneNixRetailerDataModel.getMsisdn();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FROM_SALES_OR_VISIT", true);
            // Only the msisdn and name are carried over; the third field is null and the flag is
            // false. The target screen reads this object under the RETAILER_DATA key.
            bundle.putParcelable("RETAILER_DATA", new RetailerData(msisdn, name, (String) null, false));
            Navigator.openActivity(activity, TradeVisibilityActivity.class, bundle);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AppUtilsKt.logError("Trade Visibility Failed. Invalid Retailer");
        }
        return Unit.INSTANCE;
    }
}
