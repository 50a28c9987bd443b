/*
 * Callback run by the logout dialog: it takes the owning fragment's OthersViewModel and launches a
 * LogoutCoroutine in that view model's scope. It hands the coroutine the MutableLiveData held in
 * the view model's liveData field, which is the same LiveData OthersFragment observes.
 */
package app.others;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.ui.dashboard.others.OthersViewModel;

import app.util.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class LogoutAction extends Lambda implements Function0 {
    public final OthersFragment fragment;

    public LogoutAction(OthersFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OthersViewModel viewModel = (OthersViewModel) fragment.getViewModel();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.liveData.getValue(),
                new LogoutCoroutine(1, null)
        );
        return Unit.INSTANCE;
    }
}
