/*
 * Shows a list of stock entries with a total amount. The constructor inflates the layout, creates
 * an adapter whose item clicks pass through a forwarder, and attaches it to the list. setData
 * later puts in the entries, the click callback and the total, while setTotal and updateTotal
 * refresh only the total text.
 */
package com.dalvara.sfa.view.custom_view.stock_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.dalvara.sfa.R;
import com.dalvara.sfa.model.stock.StockViewData;

import java.util.ArrayList;


import kotlin.collections.CollectionsKt;

import stock_list.StockClickForwarder;
import stock_list.StockListAdapter;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class StockView extends ConstraintLayout {

    public static final int NO_VALUE = 0;

    public final AppCompatTextView totalAmount;
    public final StockListAdapter adapter;

    public Function1<? super StockViewData, Unit> onItemClick;

    public StockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.layout_stock, this);
        RecyclerView rvStock = findViewById(R.id.rvStock);
        totalAmount = findViewById(R.id.tvTotalAmountValue);

        // item clicks are routed to onDataClicked through a function reference
        StockClickForwarder clickForwarder = new StockClickForwarder(1, this, StockView.class, "onDataClicked",
                "onDataClicked(Lcom/dalvara/sfa/model/stock/StockViewData;)V", 0);
        StockListAdapter stockAdapter = new StockListAdapter();
        // Starting with an empty list lets the list draw before setData supplies any entries.
        stockAdapter.stocks = CollectionsKt.emptyList();
        stockAdapter.onStockClick = (Function1) clickForwarder;
        adapter = stockAdapter;

        if (rvStock != null) {
            rvStock.setAdapter(adapter);
        }
    }

    public final void setData(ArrayList<StockViewData> stocks, double total, Function1<? super StockViewData, Unit> onItemClick) {
        this.onItemClick = onItemClick;
        if (adapter != null) {
            // The whole list is replaced by reference, and notifyDataSetChanged then redraws every
            // row, because the adapter is not told which items changed.
            adapter.stocks = stocks;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateTotal(total);
    }

    public final void updateTotal(double total) {
        if (totalAmount != null) {
            totalAmount.setText(getContext().getString(R.string.total_inventory, total));
        }
        if (totalAmount != null) {
            // The text left showing is the formatted total, followed by " /-" and the currency
            // string from resources.
            totalAmount.setText(ViewUtils.formatNumber(total) + " /-" + getContext().getString(R.string.bdt));
        }
    }

    public final void setTotal(double total) {
        updateTotal(total);
    }
}
