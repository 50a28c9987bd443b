/*
 * Filters the transaction list when a spinner item is chosen. dataList is emptied and refilled
 * from filteredList, either in full or with only the entries whose category matches the chosen
 * position. The RecyclerView adapter is then notified and the activity total is recomputed. All
 * state lives on the activity passed in: dataList is what is displayed, and filteredList is the
 * source every filter starts from. Choosing one filter after another therefore never narrows a
 * list that is already narrowed.
 */
package transactionhistory.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransactionHistoryBinding;

import com.dalvara.sfa.ui.transaction_history.TransactionHistoryActivity;
import com.dalvara.sfa.ui.transaction_history.TransactionHistoryDataModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterListener implements AdapterView.OnItemSelectedListener {
    public final TransactionHistoryActivity activity;

    public CategoryFilterListener(TransactionHistoryActivity transactionHistoryActivity) {
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        TransactionHistoryActivity transactionHistoryActivity = this.activity;
        // Position 1 keeps "CT" entries, position 2 keeps "CR" entries, anything else shows all.
        if (position != 1) {
            // Example: if filteredList holds categories CT, CR, CT, position 0 gives three rows,
            // position 1 gives two and position 2 gives one.
            if (position != 2) {
                transactionHistoryActivity.dataList.clear();
                transactionHistoryActivity.dataList.addAll(transactionHistoryActivity.filteredList);
                CharSequence text = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).etSearch.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etSearch.text");
                // Showing everything disables the clear button only when the search box is also
                // empty. If search text is present, the button keeps its current state.
                if (text.length() == 0) {
                    transactionHistoryActivity.disableClearButton();
                }
            } else {
                transactionHistoryActivity.dataList.clear();
                ArrayList<TransactionHistoryDataModel> arrayList = transactionHistoryActivity.dataList;
                ArrayList<TransactionHistoryDataModel> arrayList2 = transactionHistoryActivity.filteredList;
                // Matching uses exact, case-sensitive equality, so a category of "cr" or null is
                // dropped here and also by the CT branch. Such an entry appears only under
                // position 0.
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : arrayList2) {
                    if (Intrinsics.areEqual(((TransactionHistoryDataModel) obj).getCategory(), "CR")) {
                        arrayList3.add(obj);
                    }
                }
                arrayList.addAll(arrayList3);
                transactionHistoryActivity.enableClearButton();
            }
        } else {
            transactionHistoryActivity.dataList.clear();
            ArrayList<TransactionHistoryDataModel> arrayList4 = transactionHistoryActivity.dataList;
            ArrayList<TransactionHistoryDataModel> arrayList5 = transactionHistoryActivity.filteredList;
            ArrayList arrayList6 = new ArrayList();
            for (Object obj2 : arrayList5) {
                if (Intrinsics.areEqual(((TransactionHistoryDataModel) obj2).getCategory(), "CT")) {
                    arrayList6.add(obj2);
                }
            }
            arrayList4.addAll(arrayList6);
            transactionHistoryActivity.enableClearButton();
        }
        int initialPosition = TransactionHistoryActivity.initialPosition;
        RecyclerView.Adapter adapter = ((TransactionHistoryBinding) transactionHistoryActivity.getBinding()).recyclerView.getAdapter();
        // The adapter is null until one is attached to the RecyclerView, and in that case only the
        // total is refreshed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        transactionHistoryActivity.updateTotal();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // When nothing is selected, dataList and the clear button stay as they were.
        Intrinsics.checkNotNullParameter(adapterView, "parent");
    }
}
