/*
 * Handles clicks for WelneNixActivity with one listener class whose $r8$classId chooses the screen
 * to open. The id is fixed at construction, and the activity reference is kept for as long as the
 * listener lives.
 */
package bralabex;

import android.os.Bundle;
import android.view.View;

import app.util.Navigator;

import com.dalvara.sfa.ui.market_visit.WelneNixActivity;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansActivity;
import com.dalvara.sfa.ui.retail_selection.own_retail.OwnRetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelneNixClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final WelneNixActivity activity;

    public WelneNixClickListener(WelneNixActivity activity, int i) {
        this.$r8$classId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        WelneNixActivity welneNixActivity = this.activity;
        // Only id 0 opens the plans screen, and every other id falls through to the default
        // branch.
        switch (i) {
            case 0:
                int i2 = WelneNixActivity.initialCount;
                Intrinsics.checkNotNullParameter(welneNixActivity, "this$0");
                Navigator.openActivity(welneNixActivity, WelneNixPlansActivity.class, (Bundle) null, 6);
                return;
            default:
                int i3 = WelneNixActivity.initialCount;
                Intrinsics.checkNotNullParameter(welneNixActivity, "this$0");
                Bundle bundle = new Bundle();
                // This branch marks the launch with IS_FROM_UNPLANNED_MARKET_VISIT set to true,
                // while the plans branch passes no extras at all.
                bundle.putBoolean("IS_FROM_UNPLANNED_MARKET_VISIT", true);
                Navigator.openActivity(welneNixActivity, OwnRetailActivity.class, bundle, 4);
                return;
        }
    }
}
