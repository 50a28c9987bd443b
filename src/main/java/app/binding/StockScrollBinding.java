/*
 * Holds a ScrollView root and the StockView inside it. Unlike the ConstraintLayout-based bindings,
 * getRoot here returns that ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.dalvara.sfa.view.custom_view.stock_view.StockView;

public final class StockScrollBinding implements ViewBinding {
  public final ScrollView rootView;

  public final StockView stockView;

  public StockScrollBinding(ScrollView rootView, StockView stockView) {
    this.rootView = rootView;
    this.stockView = stockView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
