/*
 * Runs when logout is confirmed in the dashboard dialog. It gets the activity's
 * OwnFFDashboardViewModel, launches a LogoutCoroutine in that view model's viewModelScope with the
 * current dashboardData value cast to MutableLiveData, and returns Unit. Because the coroutine is
 * tied to viewModelScope, it is cancelled if the view model is cleared.
 */
package app.ui.dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.others.LogoutCoroutine;
import app.util.CoroutineLauncher;

import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardActivity;
import com.dalvara.sfa.ui.own_ff_dashboard.OwnFFDashboardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class LogoutClickAction extends Lambda implements Function0 {
    public final OwnFFDashboardActivity activity;

    public LogoutClickAction(OwnFFDashboardActivity ownFFDashboardActivity) {
        super(0);
        this.activity = ownFFDashboardActivity;
    }

    @Override
    public Object invoke() {
        OwnFFDashboardViewModel viewModel = ((OwnFFDashboardViewModel)this.activity.getViewModel());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (MutableLiveData)viewModel.dashboardData.getValue(), new LogoutCoroutine());
        return Unit.INSTANCE;
    }
}
