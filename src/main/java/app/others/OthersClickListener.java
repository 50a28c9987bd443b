/*
 * One listener class serves two OthersFragment buttons, and the action code picks the behaviour.
 * Code 0 opens a logout confirmation dialog wired to LogoutAction, and any other code opens the
 * FAQ screen.
 */
package app.others;

import android.view.View;

import app.ui.logout.LogoutDialogFragment;
import app.util.Navigator;

import com.dalvara.sfa.ui.faq.FaqActivity;
import kotlin.jvm.internal.Intrinsics;


public final class OthersClickListener implements View.OnClickListener {
    public final int action;
    public final OthersFragment owner;

    public OthersClickListener(OthersFragment ownerVal, int actionVal) {
        this.action = actionVal;
        this.owner = ownerVal;
    }

    @Override
    public final void onClick(View view) {
        int actionVal = this.action;
        OthersFragment ownerVal = this.owner;
        // OthersFragment passes 0 for the logout button and 1 for the FAQ button, so code 1 falls
        // to the default branch.
        switch (actionVal) {
            case 0: {
                int defaultPosition = OthersFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(ownerVal, "this$0");
                LogoutAction logoutAction = new LogoutAction(ownerVal);
                EmptyDialogCallback emptyCallback = EmptyDialogCallback.INSTANCE;
                // The dialog gets the do-nothing callback and the LogoutAction. It is shown in the
                // fragment's child fragment manager under the tag logoutDialog.
                new LogoutDialogFragment(
                        emptyCallback,
                        logoutAction
                ).show(ownerVal.getChildFragmentManager(), "logoutDialog");
                break;
            }
            default: {
                int defaultPosition = OthersFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(ownerVal, "this$0");
                Navigator.openActivityDefault(ownerVal.requireActivity(), FaqActivity.class, null, 6);
                break;
            }
        }
    }
}
