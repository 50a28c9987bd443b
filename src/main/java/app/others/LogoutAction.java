package app.others;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.ui.dashboard.others.OthersViewModel;

import app.util.CoroutineLauncher;

import cb.a_2;

import db.l_2;

import ra.i_2;

/**
 * Starts the logout coroutine for the fragment's view model.
 */
public final class LogoutAction extends l_2 implements a_2 {
    public final OthersFragment fragment;

    public LogoutAction(OthersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OthersViewModel viewModel = (OthersViewModel) fragment.getViewModel();
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // It gets the same MutableLiveData that OthersFragment observes.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(viewModel),
                (MutableLiveData) viewModel.liveData.getValue(),
                new LogoutCoroutine(1, null)
        );
        return i_2.a;
    }
}
