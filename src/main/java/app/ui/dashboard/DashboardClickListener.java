/*
 * Handles two dashboard buttons in one listener and picks the action by actionType. Type 0 opens
 * WelneNixActivity through Navigator. Any other type shows a logout dialog: its left button runs
 * the no-op EmptyCallback, and its right button runs LogoutClickAction, which starts the logout in
 * the dashboard view model.
 */
package app.ui.dashboard;

import android.view.View;

import app.ui.logout.LogoutDialogFragment;

import app.util.Navigator;

import com.dalvara.sfa.ui.market_visit.WelneNixActivity;
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity;
import kotlin.jvm.internal.Intrinsics;


public final class DashboardClickListener implements View.OnClickListener {
    public final int actionType;
    public final OwnFFDashboardActivity activity;

    public DashboardClickListener(OwnFFDashboardActivity ownFFDashboardActivity, int type) {
        this.actionType = type;
        this.activity = ownFFDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        int typeId = this.actionType;
        OwnFFDashboardActivity activity = this.activity;

        switch (typeId) {
            case 0:
                int i = OwnFFDashboardActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Navigator.navigateTo(activity, WelneNixActivity.class, null, 6);
                break;
            default:
                int j = OwnFFDashboardActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LogoutDialogFragment instance = new LogoutDialogFragment(EmptyCallback.INSTANCE, new LogoutClickAction(activity));
                // The "logoutDialog" tag names this fragment in the activity's support fragment
                // manager.
                instance.show(activity.getSupportFragmentManager(), "logoutDialog");
                break;
        }
    }
}
