package app.dashboard;

import android.view.View;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.model.login.BrandInfo;
import com.dalvara.sfa.model.login.SwitchData;
import com.dalvara.sfa.ui.notification.NotificationActivity;

import app.api.RetrofitProvider;
import app.binding.DashboardBinding;
import app.util.Navigator;

/**
 * Click handler whose action picks the behaviour: 0 switches the dashboard to the primary brand,
 * any other value opens NotificationActivity.
 */
public final class HomeClickListener2 implements View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public HomeClickListener2(HomeFragment homeFragment, int i) {
        this.action = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeFragment fragment = this.owner;

                db.k_2.f("this$0", fragment);
                // Select the primary brand and reload the dashboard for its number
                if (fragment.canSwitchBrand) {
                    // Re-selecting the brand that is already selected returns before any reload,
                    // so repeated taps cost nothing.
                    if (fragment.isPrimaryBrandSelected) {
                        return;
                    }
                    fragment.isPrimaryBrandSelected = true;
                    fragment.isOtherBrandSelected = false;
                    x1.a_2 binding = fragment.binding;
                    db.k_2.c(binding);
                    ((DashboardBinding) binding).otherBrandButton.setBackgroundColor(-1);
                    x1.a_2 binding2 = fragment.binding;
                    db.k_2.c(binding2);
                    ((DashboardBinding) binding2).otherBrandButton.setTextColor(-16777216);
                    x1.a_2 binding3 = fragment.binding;
                    db.k_2.c(binding3);
                    ((DashboardBinding) binding3).primaryBrandButton.setTextColor(-1);
                    x1.a_2 binding4 = fragment.binding;
                    db.k_2.c(binding4);
                    ((DashboardBinding) binding4).primaryBrandButton.setBackground(b0.a_2.c_2.b(fragment.M(), R.drawable.bg_red_switch_button));
                    // Both cached clients are cleared on every brand switch, before the session is
                    // changed and initData() runs.
                    RetrofitProvider.retrofitClient = null;
                    RetrofitProvider.multipartRetrofitClient = null;
                    SwitchData switchData = fragment.data;
                    BrandInfo brandInfo;
                    String elNumber;
                    // A missing data object, brand entry or number all fall back to an empty
                    // string, so the session can receive an empty MSISDN.
                    if (switchData == null || (brandInfo = switchData.getRobi()) == null || (elNumber = brandInfo.getElNumber()) == null) {
                        elNumber = "";
                    }
                    SwitchData switchData2 = fragment.data;
                    BrandInfo brandInfo2;
                    String name;
                    // The name follows the same null fallback as the number.
                    if (switchData2 == null || (brandInfo2 = switchData2.getRobi()) == null || (name = brandInfo2.getName()) == null) {
                        name = "";
                    }


                    AppManager appManager = AppManager.instance;
                    // The session MSISDN and brand are updated before initData(), so the reload
                    // starts only after the switch is recorded.
                    AppManager.AppManagerAccess.getInstance().session.setCurrentMsisdn(elNumber);
                    AppManager.AppManagerAccess.getInstance().session.setCurrentBrand("ROBI");

                    x1.a_2 binding5 = fragment.binding;
                    db.k_2.c(binding5);
                    ((DashboardBinding) binding5).msisdnText.setText(elNumber);
                    x1.a_2 binding6 = fragment.binding;
                    db.k_2.c(binding6);
                    ((DashboardBinding) binding6).brandNameText.setText(name);
                    fragment.initData();
                }
                return;
            default:
                final HomeFragment fragment2 = this.owner;

                db.k_2.f("this$0", fragment2);
                Navigator.openActivity(fragment2.L(), NotificationActivity.class, null, 6);
                return;
        }
    }
}
