package click;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.ui.hq_dashboard.HQDashboardActivity;
import com.dalvara.sfa.ui.hq_dashboard.HQDashboardViewModel;
import com.dalvara.sfa.ui.retail_selection.RetailSelectionActivity;

import app.others.LogoutCoroutine;
import app.ui.dashboard.EmptyCallback;
import app.ui.logout.LogoutDialogFragment;
import app.util.CoroutineLauncher;
import app.util.Navigator;
import kotlin.Unit;

/**
 * The HQ home's action entries: 0 opens trade visibility (as the seller's home menu does), any
 * other value asks to log out; the right button runs the logout call into userLiveData, whose
 * observer then logs the user out.
 */
public final class DashboardActionListener implements View.OnClickListener {
    public final HQDashboardActivity activity;
    public final int type;

    public DashboardActionListener(HQDashboardActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            Navigator.navigateTo(activity, RetailSelectionActivity.class);
            return;
        }
        new LogoutDialogFragment(EmptyCallback.INSTANCE, () -> {
            HQDashboardViewModel viewModel = (HQDashboardViewModel) activity.getViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData) viewModel.userLiveData.getValue(), new LogoutCoroutine());
            return Unit.INSTANCE;
        }).show(activity.getSupportFragmentManager(), "logoutDialog");
    }
}
