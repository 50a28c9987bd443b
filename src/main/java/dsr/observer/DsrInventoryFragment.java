/*
 * Shows one of three DSR inventory screens, chosen by an InventoryViewType read from the fragment
 * arguments. initViews picks a view model class from that type. initObservers sets which controls
 * are visible and attaches the click handlers, and initListeners attaches the LiveData observers.
 * onResume starts the first load once per instance. selectedDate is shared state: it is set on
 * resume or by a picked date, drives dated stock loads, and is forwarded to the details screen
 * when a stock item is clicked.
 */
package dsr.observer;

import app.click.ScreenCallback;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseFragment;
import app.binding.InventoryBinding;
import app.login.handlers.ScreenEventObserver;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.model.stock.StockSummary;
import com.dalvara.sfa.ui.dsr_inventory.MyStockDsrInventoryViewModel;
import com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel;
import com.dalvara.sfa.ui.dsr_inventory.ReturnStockDsrInventoryViewModel;
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel;
import com.dalvara.sfa.view.custom_view.stock_view.StockView;

import stock.InventoryViewType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBinding;
import app.util.ViewUtils;
import kotlin.NoWhenBranchMatchedException;

public final class DsrInventoryFragment extends BaseFragment<InventoryViewModel, ViewBinding> {
   public static final int DEFAULT_INDEX;
   // Read by stock.StockPagerAdapter (a class-initialization read).
   public static final int classInitTrigger = 0;
   /**
    * Guards onResume so the initial stock load runs once per fragment instance, not on every
    * return to the screen.
    */
   public boolean inventoryLoaded;
   /**
    * Defaults to MY_STOCK and is replaced in initViews when the arguments carry a type name; it
    * decides the view model, the visible controls and the initial loads.
    */
   public InventoryViewType viewType;
   public final ResultObserver stockObserver;
   public final ScreenEventObserver dateObserver;
   public final ResultObserver pendingObserver;
   /**
    * Fixed yyyy-MM-dd pattern with an English locale, so today's date and picked dates are
    * formatted the same way whatever the device locale.
    */
   public final SimpleDateFormat dateFormat;
   /**
    * Empty until onResume sets today for the receive or return view, or a date is picked; it is
    * passed to loadStock and sent to the details screen as INVENTORY_HISTORY_DATE.
    */
   public String selectedDate;
   public final ActivityResultLauncher<Intent> documentTreeLauncher;

   public DsrInventoryFragment() {
      new ArrayList();
      this.viewType = InventoryViewType.MY_STOCK;
      // The observers are built once here, so initListeners registers these same instances on each
      // view lifecycle.
      this.stockObserver = new ResultObserver(this, 0);
      this.dateObserver = new ScreenEventObserver(7, this);
      this.pendingObserver = new ResultObserver(this, 1);
      this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      this.selectedDate = "";
      // The Activity Result API requires registration before the fragment reaches the CREATED
      // state, so the launcher is created in the constructor and not on demand.
      this.documentTreeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(16, this));
   }

   @Override
   public void onResume() {
      super.onResume();
      // The flag is set first, so every later resume of this instance skips the loads below.
      if (!this.inventoryLoaded) {
         this.inventoryLoaded = true;
         // the last argument is the default-argument mask
         if (this.viewType == InventoryViewType.MY_STOCK) {
            // The own-stock view passes no date, while the receive and return branch below passes
            // today's date with mask 2.
            InventoryViewModel.loadStock((InventoryViewModel)this.getViewModel(), (String)null, 3);
         }

         // Receive and return views start on today's date as a yyyy-MM-dd string, stored in
         // selectedDate so stock clicks send that same day to the details screen.
         if (this.viewType == InventoryViewType.RECEIVE_STOCK || this.viewType == InventoryViewType.RETURN_STOCK) {
            Date today = Calendar.getInstance(Locale.ENGLISH).getTime();
            String today_ = this.dateFormat.format(today);
            this.selectedDate = today_;
            InventoryViewModel.loadStock((InventoryViewModel)this.getViewModel(), this.selectedDate, 2);
         }

         // Only the receive view also loads receive stock, after the dated stock load.
         if (this.viewType == InventoryViewType.RECEIVE_STOCK) {
            ((InventoryViewModel)this.getViewModel()).loadReceiveStock();
         }
      }

   }

   @Override
   public void initData() {
   }

   @Override
   public ViewBinding createBinding() {
      // Inflated with no parent; the root is cast to ConstraintLayout when the binding is built.
      View root = getLayoutInflater().inflate(R.layout.fragment_inventory, null, false);
      // missingId always holds the ID about to be checked, so the exception below names the first
      // absent view; for example, if tvDate is absent the message ends with its resource name.
      int missingId = R.id.btnDownload;
      MaterialButton btnDownload = (MaterialButton) ViewUtils.findChildViewById(root, R.id.btnDownload);
      if (btnDownload != null) {
         missingId = R.id.btnEndDateClear;
         AppCompatTextView btnEndDateClear = (AppCompatTextView) ViewUtils.findChildViewById(root, R.id.btnEndDateClear);
         if (btnEndDateClear != null) {
            missingId = R.id.clDate;
            ConstraintLayout dateLayout = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.clDate);
            if (dateLayout != null) {
               missingId = R.id.clDateSelect;
               // clDateSelect, the three guidelines and tvDate are only checked for presence and
               // are not kept in the binding.
               if ((ConstraintLayout) ViewUtils.findChildViewById(root, R.id.clDateSelect) != null) {
                  missingId = R.id.guideline;
                  if ((Guideline) ViewUtils.findChildViewById(root, R.id.guideline) != null) {
                     missingId = R.id.guideline_60;
                     if ((Guideline) ViewUtils.findChildViewById(root, R.id.guideline_60) != null) {
                        missingId = R.id.guideline_80;
                        if ((Guideline) ViewUtils.findChildViewById(root, R.id.guideline_80) != null) {
                           missingId = R.id.stockView;
                           StockView stockView = (StockView) ViewUtils.findChildViewById(root, R.id.stockView);
                           if (stockView != null) {
                              missingId = R.id.tvDate;
                              if ((AppCompatTextView) ViewUtils.findChildViewById(root, R.id.tvDate) != null) {
                                 missingId = R.id.tvStartDate;
                                 AppCompatTextView tvStartDate = (AppCompatTextView) ViewUtils.findChildViewById(root, R.id.tvStartDate);
                                 if (tvStartDate != null) {
                                    missingId = R.id.tvYetTobeAcknowledge;
                                    AppCompatTextView tvYetTobeAcknowledge = (AppCompatTextView) ViewUtils.findChildViewById(root, R.id.tvYetTobeAcknowledge);
                                    if (tvYetTobeAcknowledge != null) {
                                       return new InventoryBinding((ConstraintLayout)root, btnDownload, btnEndDateClear, dateLayout, stockView, tvStartDate, tvYetTobeAcknowledge);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void initViews() {
      // With no arguments, viewType keeps its MY_STOCK default; with arguments but no type name,
      // it also falls back to MY_STOCK.
      Bundle args = getArguments();
      if (args != null) {
         String typeName = args.getString("ARG_DSR_INVENTORY_VIEW_TYPE");
         InventoryViewType type;
         if (typeName != null) {
            // valueOf matches enum constant names, so the stored string must equal a constant's
            // name.
            type = InventoryViewType.valueOf(typeName);
            if (type == null) {
               type = InventoryViewType.MY_STOCK;
            }
         } else {
            type = InventoryViewType.MY_STOCK;
         }

         this.viewType = type;
      }

      InventoryViewModel model;
      // Ordinals 0, 1 and 2 each get their own view model class; any other ordinal throws
      // NoWhenBranchMatchedException.
      switch (this.viewType.ordinal()) {
         case 0:
            model = new MyStockDsrInventoryViewModel();
            break;
         case 1:
            // The receive model gets the application context, which outlives this fragment.
            Context appCon = requireContext().getApplicationContext();
            model = new ReceiveStockDsrInventoryViewModel(appCon);
            break;
         case 2:
            model = new ReturnStockDsrInventoryViewModel();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      this.viewModel = model;
   }

   @Override
   public void initObservers() {
      // Same ordinal mapping as initViews; the return view also hides the yet-to-be-acknowledged
      // counter.
      switch (this.viewType.ordinal()) {
         // Ordinal 0 hides the date block and the download button, ordinal 1 shows both, and
         // ordinal 2 shows the date block only.
         case 0:
            ((InventoryBinding)this.binding).clDate.setVisibility(View.GONE);
            ((InventoryBinding)this.binding).btnDownload.setVisibility(View.GONE);
            break;
         case 1:
            ((InventoryBinding)this.binding).clDate.setVisibility(View.VISIBLE);
            ((InventoryBinding)this.binding).btnDownload.setVisibility(View.VISIBLE);
            break;
         case 2:
            ((InventoryBinding)this.binding).clDate.setVisibility(View.VISIBLE);
            ((InventoryBinding)this.binding).tvYetTobeAcknowledge.setVisibility(View.GONE);
            ((InventoryBinding)this.binding).btnDownload.setVisibility(View.GONE);
      }

      ((InventoryBinding)this.binding).tvStartDate.setOnClickListener(new ActionClickListener(this, 0));
      ((InventoryBinding)this.binding).tvYetTobeAcknowledge.setOnClickListener(new StockClickListener(this, 1));
      ((InventoryBinding)this.binding).btnDownload.setOnClickListener(new ActionClickListener(this, 1));
      ((InventoryBinding)this.binding).btnEndDateClear.setOnClickListener(new StockClickListener(this, 0));
      // Starts the counter at 0, so it reads the label, a space and 0.
      this.setPendingCount(0);
   }

   /**
    * Each holder's getValue() gives the MutableLiveData to observe. Tying each observer to the
    * view lifecycle owner removes it when the view is destroyed, so a recreated view does not keep
    * stale observers.
    */
   @Override
   public void initListeners() {
      ((MutableLiveData)((InventoryViewModel)this.getViewModel()).stockLiveData.getValue()).observe(getViewLifecycleOwner(), this.stockObserver);
      ((MutableLiveData)((InventoryViewModel)this.getViewModel()).sharedLiveData.getValue()).observe(getViewLifecycleOwner(), this.dateObserver);
      ((InventoryViewModel)this.getViewModel()).getUriLiveData().observe(getViewLifecycleOwner(), this.pendingObserver);
   }

   /**
    * Reuses the first persisted permission that allows writing, if it has a URI, handing it to the
    * view model and returning. Otherwise it opens the system folder picker, whose result comes
    * back through documentTreeLauncher's callback.
    */
   @TargetApi(33)
   public final void restoreDocumentAccess() {
      List<UriPermission> permissions = requireContext().getContentResolver().getPersistedUriPermissions();
      UriPermission writable = null;
      Iterator<UriPermission> iterator = permissions.iterator();
      while (iterator.hasNext()) {
         UriPermission permission = iterator.next();
         if (permission.isWritePermission()) {
            writable = permission;
            break;
         }
      }

      if (writable != null) {
         Uri uri = writable.getUri();
         if (uri != null) {
            ((InventoryViewModel)this.getViewModel()).onUriGranted(uri);
            return;
         }
      }

      Intent it = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
      this.documentTreeLauncher.launch(it);
   }

   /**
    * Converts the summaries to view data and hands them to the stock view, together with the
    * unacknowledged amount and a StockClickHandler bound to this fragment as an onStockClicked
    * reference.
    */
   public final void showStocks(List<StockSummary> stockSummary, double yetToBeAcknowledged) {
      ArrayList stockViewData = ViewUtils.toViewData(stockSummary);
      StockClickHandler clickHandler = new StockClickHandler(1, this, DsrInventoryFragment.class, "onStockClicked", "onStockClicked(Lcom/dalvara/sfa/model/stock/StockViewData;)V", 0);
      ((InventoryBinding)this.binding).stockView.setData(stockViewData, yetToBeAcknowledged, clickHandler);
   }

   /**
    * Builds the counter text from the string resource, a space and the number; for example, 3
    * gives the label followed by " 3".
    */
   public final void setPendingCount(int count) {
      String pendedCount = getString(R.string.yet_to_be_acknowledged) + " " + count;
      ((InventoryBinding)this.binding).tvYetTobeAcknowledge.setText(pendedCount);
   }

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Builds a fragment whose arguments carry the type's value string under
    * ARG_DSR_INVENTORY_VIEW_TYPE, the key initViews reads. Ordinals 0 to 2 all get the same
    * arguments, with ordinal 2 returning early; any other ordinal throws.
    */
   public static final class Factory {
      public static DsrInventoryFragment newInstance(InventoryViewType type) {
         DsrInventoryFragment fragment;
         Bundle configBundle;
         switch (type.ordinal()) {
            case 0:
               fragment = new DsrInventoryFragment();
               configBundle = new Bundle();
               break;
            case 1:
               fragment = new DsrInventoryFragment();
               configBundle = new Bundle();
               break;
            case 2:
               fragment = new DsrInventoryFragment();
               Bundle args = new Bundle();
               args.putString("ARG_DSR_INVENTORY_VIEW_TYPE", type.value);
               fragment.setArguments(args);
               return fragment;
            default:
               throw new NoWhenBranchMatchedException();
         }

         configBundle.putString("ARG_DSR_INVENTORY_VIEW_TYPE", type.value);
         fragment.setArguments(configBundle);
         return fragment;
      }
   }
}
