/*
 * Handles clicks on two home-dashboard controls with one listener class, picking the behaviour
 * from the action code given at construction. Action 0 switches the fragment to the primary brand.
 * It flips the selection flags, restyles the switch buttons, drops the shared Retrofit clients,
 * writes the brand's number and a fixed brand key to the app session, shows them, and then calls
 * initData. Any other code opens the notification screen.
 */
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
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means brand switch, and every other value means open
     * notifications.
     */
    public final int action;
    /**
     * Fragment whose flags, binding and switchData the listener reads and changes. It must be
     * attached when clicked, because requireContext and requireActivity throw otherwise.
     */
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

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Select the primary brand and reload the dashboard for its number
                if (fragment.hasRobi) {
                    // Already selected: returning here keeps a repeated tap from clearing the
                    // clients and reloading again.
                    if (fragment.isRobiSelected) {
                        return;
                    }
                    // Both flags are set together so that only one brand is marked as selected.
                    fragment.isRobiSelected = true;
                    fragment.isAirtelSelected = false;
                    ViewBinding binding = fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ((DashboardBinding) binding).otherBrandButton.setBackgroundColor(-1);
                    ViewBinding binding2 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding2);
                    ((DashboardBinding) binding2).otherBrandButton.setTextColor(-16777216);
                    ViewBinding binding3 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding3);
                    ((DashboardBinding) binding3).primaryBrandButton.setTextColor(-1);
                    ViewBinding binding4 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding4);
                    ((DashboardBinding) binding4).tvBrandRobi.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_red_switch_button));
                    // Nulls both shared client fields in RetrofitProvider, so no code reading them
                    // after the switch gets a client that existed before it.
                    RetrofitProvider.retrofitClient = null;
                    RetrofitProvider.multipartRetrofitClient = null;
                    SwitchData switchData = fragment.switchData;
                    BrandInfo brandInfo;
                    String elNumber;
                    // A missing switchData, brand entry or number all fall back to an empty
                    // string, so setCurrentMsisdn and setText never receive null here.
                    if (switchData == null || (brandInfo = switchData.getRobi()) == null || (elNumber = brandInfo.getElNumber()) == null) {
                        elNumber = "";
                    }
                    SwitchData switchData2 = fragment.switchData;
                    BrandInfo brandInfo2;
                    String name;
                    if (switchData2 == null || (brandInfo2 = switchData2.getRobi()) == null || (name = brandInfo2.getName()) == null) {
                        name = "";
                    }


                    AppManager appManager = AppManager.instance;
                    // The session gets the number, possibly empty, and a fixed brand key before
                    // initData is called below.
                    AppManager.AppManagerAccess.getInstance().session.setCurrentMsisdn(elNumber);
                    AppManager.AppManagerAccess.getInstance().session.setCurrentBrand("ROBI");

                    ViewBinding binding5 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    ((DashboardBinding) binding5).msisdnText.setText(elNumber);
                    ViewBinding binding6 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    ((DashboardBinding) binding6).brandNameText.setText(name);
                    fragment.initData();
                }
                // When the fragment has no primary brand, a click with action 0 changes nothing.
                return;
            default:
                final HomeFragment fragment2 = this.owner;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Every action code other than 0 ends here and opens NotificationActivity, passing
                // null and 6 to Navigator unchanged.
                Navigator.openActivity(fragment2.requireActivity(), NotificationActivity.class, null, 6);
                return;
        }
    }
}
