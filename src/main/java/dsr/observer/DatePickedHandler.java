/*
 * Reacts to a picked date given as epoch milliseconds. It shows the clear button, stores the date
 * in the fragment as a yyyy-MM-dd string, shows it in the start-date label, and reloads stock for
 * that day through the fragment's view model.
 */
package dsr.observer;

import android.view.View;
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel;

import app.binding.InventoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickedHandler extends Lambda implements Function1 {
   public final DsrInventoryFragment fragment;

   public DatePickedHandler(DsrInventoryFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onDatePicked(Long datepicked) {
      DsrInventoryFragment target = this.fragment;
      ((InventoryBinding)target.binding).btnEndDateClear.setVisibility(View.VISIBLE);
      String today = target.dateFormat.format(datepicked);
      target.selectedDate = today;
      ((InventoryBinding)target.binding).tvStartDate.setText(target.selectedDate);
      InventoryViewModel.loadStock((InventoryViewModel)target.getViewModel(), target.selectedDate, 2);
   }

   /**
    * Function1 entry point: it casts the argument to Long, delegates, and returns Unit.
    */
   @Override
   public Object invoke(Object datepicked) {
      this.onDatePicked((Long)datepicked);
      return Unit.INSTANCE;
   }
}
