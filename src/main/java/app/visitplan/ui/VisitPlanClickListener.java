/*
 * Forwards a click to one of two NewVisitPlanActivity handlers, chosen by the type code given at
 * construction.
 */
package app.visitplan.ui;

import android.view.View;

import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.NewVisitPlanActivity;

import kotlin.jvm.internal.Intrinsics;

// Type 0 triggers the activity's first button action, any other type the second one.
public final class VisitPlanClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested for. Every other value, including negative ones, goes to the second
     * handler.
     */
    public final int type;
    public final NewVisitPlanActivity activity;

    public VisitPlanClickListener(NewVisitPlanActivity newVisitPlanActivity, int i) {
        this.type = i;
        this.activity = newVisitPlanActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        NewVisitPlanActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                int position = NewVisitPlanActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onFirstButtonClick();
                return;
            }
            default: {
                int position = NewVisitPlanActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onSecondButtonClick();
                return;
            }
        }
    }
}
