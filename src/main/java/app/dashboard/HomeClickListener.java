/*
 * Handles two dashboard taps, chosen by kind. Kind 0 reveals the balance once by starting a
 * balance request in the view model's scope. Any other kind switches the home screen to the Airtel
 * account and does nothing if that account is missing or already selected. The switch flips the
 * fragment's two brand flags and restyles both switch buttons. It then reads the Airtel number and
 * name from the fragment's switchData, using empty strings when missing, resets the cached
 * Retrofit clients, writes the number and the brand "AIRTEL" to the session, and ends with
 * initData.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.login.BrandInfo;
import com.dalvara.sfa.model.login.SwitchData;
import com.dalvara.sfa.ui.dashboard.home.HomeViewModel;

import app.api.RetrofitProvider;
import app.binding.DashboardBinding;
import app.util.CoroutineLauncher;
import androidx.core.content.ContextCompat;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 handles the balance tap, and every other value handles the
     * Airtel switch.
     */
    public final int kind;

    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = this.fragment;
                // isBalanceVisible is set before the launch and is not reset here, so repeated
                // taps start at most one request.
                if (!fragment.isBalanceVisible) {
                    fragment.isBalanceVisible = true;
                    HomeViewModel model = (HomeViewModel) fragment.getViewModel();
                    // The request result goes to the MutableLiveData held as the current value of
                    // balanceLiveData, and each tap that passes the guard gets a new coroutine
                    // object.
                    CoroutineLauncher.launchRequest(ViewModelKt.getViewModelScope(model), (MutableLiveData) model.balanceLiveData.getValue(), new LoadCurrentBalanceCoroutine(1, null));
                }
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;

                // Switch to the Airtel account when it exists and is not selected yet
                if (fragment.hasAirtel && !fragment.isAirtelSelected) {
                    // Clearing the Robi flag first leaves exactly one brand marked as selected.
                    fragment.isRobiSelected = false;
                    fragment.isAirtelSelected = true;
                    ((DashboardBinding) fragment.binding).robiSwitch.setBackgroundColor(Color.WHITE);
                    ((DashboardBinding) fragment.binding).robiSwitch.setTextColor(Color.BLACK);
                    ((DashboardBinding) fragment.binding).airtelSwitch.setTextColor(Color.WHITE);

                    View airtelSwitch = ((DashboardBinding) fragment.binding).airtelSwitch;
                    Context context = fragment.requireContext();
                    airtelSwitch.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_switch_button));

                    SwitchData switchData = fragment.switchData;
                    BrandInfo airtel;
                    String elNumber;
                    // Any null along the switchData, Airtel and number chain gives an empty
                    // string, so the session and the label never get null; the name lookup below
                    // uses the same fallback.
                    if (switchData == null || (airtel = switchData.getAirtel()) == null || (elNumber = airtel.getElNumber()) == null) {
                        elNumber = "";
                    }

                    SwitchData switchData1 = fragment.switchData;
                    BrandInfo airtel1;
                    String name;
                    if (switchData1 == null || (airtel1 = switchData1.getAirtel()) == null || (name = airtel1.getName()) == null) {
                        name = "";
                    }

                    // Both cached clients are cleared, as on the other brand switch.
                    RetrofitProvider.retrofitClient = null;
                    RetrofitProvider.multipartRetrofitClient = null;
                    // The MSISDN and brand are stored after the clients are reset and before
                    // initData, so the reload sees the Airtel account.
                    AppManager.Companion.getInstance().session.setCurrentMsisdn(elNumber);
                    AppManager.Companion.getInstance().session.setCurrentBrand("AIRTEL");

                    ((DashboardBinding) fragment.binding).airtelNumber.setText(elNumber);
                    ((DashboardBinding) fragment.binding).airtelName.setText(name);
                    // initData runs last, after the session and both labels already hold the
                    // Airtel values.
                    fragment.initData();
                }
                return;
            }
        }
    }
}
