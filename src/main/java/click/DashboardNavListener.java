package click;

import android.view.View;

import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity;
import com.dalvara.sfa.ui.market_visit.WelneNixActivity;
import com.dalvara.sfa.ui.notification.NotificationActivity;

import app.util.Navigator;

/**
 * The HQ home's navigation entries: 0 opens the market visit, any other value the notifications
 * (as the own-field-force home does).
 */
public final class DashboardNavListener implements View.OnClickListener {
    public final HQDashboardActivity activity;
    public final int type;

    public DashboardNavListener(HQDashboardActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Navigator.navigateTo(activity, type == 0 ? WelneNixActivity.class : NotificationActivity.class);
    }
}
