/*
 * Function reference bound to a DsrInventoryFragment that opens the inventory details screen when
 * a stock item is clicked. It passes the fragment's view type, the item's product name and the
 * fragment's selected date.
 */
package dsr.observer;

import android.content.Intent;

import com.dalvara.sfa.model.stock.StockViewData;
import com.dalvara.sfa.ui.dsr_inventory.inventory.details.InventoryDetailsActivity;

import stock.InventoryViewType;
import stock.StockType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StockClickHandler extends FunctionReferenceImpl implements Function1 {
   public StockClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   /**
    * Function1 entry point: it casts the argument to StockViewData and delegates.
    */
   @Override
   public Object invoke(Object data) {
      this.invoke((StockViewData)data);
      return Unit.INSTANCE;
   }

   /**
    * Items whose stock type is EL are ignored; every other type starts InventoryDetailsActivity
    * from the fragment's activity.
    */
   public final void invoke(StockViewData p0) {
      DsrInventoryFragment fragment = (DsrInventoryFragment)this.receiver;
      if (p0.getStockType() != StockType.EL) {
         Intent intent = new Intent(fragment.requireActivity(), InventoryDetailsActivity.class);
         intent.putExtra(InventoryViewType.class.getName(), fragment.viewType);
         intent.putExtra("INVENTORY_ITEM_NAME", p0.getProductName());
         intent.putExtra("INVENTORY_HISTORY_DATE", fragment.selectedDate);
         fragment.startActivity(intent);
      }
   }
}
