/*
 * Shows a retailer's stock summary in a scrolling StockView and starts the stock load at most once
 * per fragment instance, unless a reload is requested. initViews reads the retailer data from the
 * fragment arguments, and initListeners attaches stockObserver to the view model's stock LiveData.
 * onResume then launches the load on the view model's scope for the retailer's msisdn. The
 * stockLoaded flag stops later resumes from loading again, except when the shared session's reload
 * flag is set; onResume consumes that flag by resetting it. Nothing is loaded while no retailer
 * data was passed in.
 */
package app.ixsano;

import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseFragment;
import app.binding.StockScrollBinding;
import app.util.CoroutineLauncher;
import app.observers.ScreenStateObserver;
import app.profile.IntentExtrasKt;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.retail_point.retailer_stock.IxsaNoViewModel;
import com.dalvara.sfa.ui.sale.route.RetailDataModel;
import com.dalvara.sfa.model.stock.StockViewData;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class IxsaNoFragment extends BaseFragment<IxsaNoViewModel, StockScrollBinding> {
    public static final int DEFAULT_POSITION = 0;
    public static final int initialFlag = 0;
    /**
     * True once a load has been launched; it is set before the coroutine runs, so only the session
     * reload flag lets a later resume load again.
     */
    public boolean stockLoaded;
    /**
     * Retailer whose stock is shown; it stays null when there are no arguments, and then onResume
     * never loads.
     */
    public RetailDataModel retailData;
    public final ScreenStateObserver stockObserver;

    public IxsaNoFragment() {
        new ArrayList();
        this.stockObserver = new ScreenStateObserver(22, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppManager appManager = AppManager.instance;
        // The session flag is a one-shot request: it is cleared here so only this resume reloads,
        // and clearing stockLoaded lets the check below fall through.
        if (AppManager.AppManagerAccess.getInstance().session.getShouldReloadIxsaNo()) {
            AppManager.AppManagerAccess.getInstance().session.setShouldReloadIxsaNo(false);
            this.stockLoaded = false;
        }
        if (this.stockLoaded) {
            return;
        }
        RetailDataModel retailDataModel = this.retailData;
        if (retailDataModel != null) {
            // Marked before launching so that a second resume arriving quickly does not start a
            // duplicate load.
            this.stockLoaded = true;
            IxsaNoViewModel ixsaNoViewModel = (IxsaNoViewModel) getViewModel();
            String msisdn = retailDataModel.getMsisdn();
            Intrinsics.checkNotNullParameter(msisdn, "retailerElNumber");
            // The launch gets the view model scope and the stock LiveData as its target, the same
            // LiveData that stockObserver watches from initListeners.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ixsaNoViewModel), (MutableLiveData) ixsaNoViewModel.stockLiveData.getValue(), new LoadIxsaNoLambda(msisdn, null));
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final StockScrollBinding createBinding() {
        // Inflated without a parent; the root must be a ScrollView holding a stockView child, or
        // the missing id is reported by its resource name.
        View view = getLayoutInflater().inflate(R.layout.fragment_retailer_stock, null, false);
        StockView stockView = (StockView) ViewBindings.findChildViewById(view, R.id.stockView);
        if (stockView == null) {
            String resourceName = view.getResources().getResourceName(R.id.stockView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new StockScrollBinding((ScrollView) view, stockView);
    }

    @Override
    public final void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // API 33 and above go through IntentExtrasKt.getRetailData, while older versions read
            // the parcelable stored under ARG_RETAIL_DATA directly.
            if (Build.VERSION.SDK_INT >= 33) {
                this.retailData = (RetailDataModel) IntentExtrasKt.getRetailData(arguments);
            } else {
                this.retailData = (RetailDataModel) arguments.getParcelable("ARG_RETAIL_DATA");
            }
        }
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void initListeners() {
        ((MutableLiveData) ((IxsaNoViewModel) getViewModel()).stockLiveData.getValue()).observe(getViewLifecycleOwner(), this.stockObserver);
    }

    /**
     * Row taps of the stock summary: nothing to do on this tab.
     */
    public final void onStockClicked(StockViewData stockViewData) {
    }
}
