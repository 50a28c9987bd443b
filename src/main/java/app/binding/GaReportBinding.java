/*
 * Inflates fragment_today_ga and binds four TextViews, failing before construction if any is
 * absent. inflate looks up each ID in a fixed order and throws on the first missing one. It then
 * passes the views to the constructor in that same order, so the ids array and the constructor
 * call must stay aligned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.R;

/**
 * View binding of fragment_today_ga: the date and the three GA figures of today's report.
 */
public final class GaReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView dateText;
    public final TextView totalGaText;
    public final TextView oneGaPosText;
    public final TextView otherGaPosText;

    public GaReportBinding(ConstraintLayout root, TextView dateText, TextView totalGaText, TextView oneGaPosText, TextView otherGaPosText) {
        this.root = root;
        this.dateText = dateText;
        this.totalGaText = totalGaText;
        this.oneGaPosText = oneGaPosText;
        this.otherGaPosText = otherGaPosText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static GaReportBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root gets no layout
        // params from a container until the caller attaches it.
        View root = inflater.inflate(R.layout.fragment_today_ga, null, false);
        // Array order matters: indexes 0 to 3 feed dateText, totalGaText, oneGaPosText and
        // otherGaPosText in the constructor call below.
        int[] ids = {R.id.dateText, R.id.totalGaText, R.id.oneGaPosText, R.id.otherGaPosText};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById is generic, so the result is cast to TextView on assignment. A
            // view of another type under one of these IDs throws ClassCastException here.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName puts the missing ID's full resource name into the message, so
                // the error says which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // This cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
        return new GaReportBinding((ConstraintLayout) root, views[0], views[1], views[2], views[3]);
    }
}
