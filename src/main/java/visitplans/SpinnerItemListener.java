/*
 * Stores the chosen visit status on the activity and pushes it into VisitPlansAdapter as its
 * filter, then redraws the list.
 */
package visitplans;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity;

import databinding.MarketVisitBinding;

/**
 * Visit-status spinner of the my-visit-plans screen: position 0 shows every plan, any other
 * position only the plans of that status.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final MyVisitPlansActivity activity;

    public SpinnerItemListener(MyVisitPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 stores the empty string, which the adapter reads as no filter; any other
        // position stores the item's text, compared case-insensitively in the adapter.
        activity.selectedStatus = position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position));
        RecyclerView.Adapter<?> adapter = ((MarketVisitBinding) activity.getBinding()).rvMyVisitPlans.getAdapter();
        // When the list has no VisitPlansAdapter yet, only the activity's selectedStatus is
        // updated.
        if (adapter instanceof VisitPlansAdapter) {
            ((VisitPlansAdapter) adapter).statusFilter = activity.selectedStatus;
            // A full refresh is needed because the filter changes the row count and every row's
            // position.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clearing the selection keeps the last filter.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
