/*
 * Binds a SIM list row whose root is a CardView. inflate builds the row under a RecyclerView,
 * requires a guideline, an inner ConstraintLayout and two text views, and keeps all but the
 * guideline. A missing view ends the lookup with a NullPointerException naming its resource. The
 * constructor can also wrap views the caller already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvara.sfa.R;

import app.util.ViewUtils;

public final class SimItemBinding implements androidx.viewbinding.ViewBinding {
    public final CardView root;
    public final ConstraintLayout layout;
    public final AppCompatTextView serialNumber;
    public final AppCompatTextView unitPrice;

    public SimItemBinding(CardView cardView, ConstraintLayout constraintLayout, AppCompatTextView serialNumberView, AppCompatTextView unitPriceView) {
        this.root = cardView;
        this.layout = constraintLayout;
        this.serialNumber = serialNumberView;
        this.unitPrice = unitPriceView;
    }

    /**
     * The same for adapters that pass their onCreateViewHolder parent (the RecyclerView) as a
     * ViewGroup.
     */
    public static SimItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Throws ClassCastException if the parent is not a RecyclerView.
        return inflate(layoutInflater, (RecyclerView) parent);
    }

    public static SimItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // attachToRoot is false, so the list supplies layout parameters without the row being
        // added to it here.
        View inflated = layoutInflater.inflate(R.layout.item_sim, recyclerView, false);
        // id is updated before each lookup; for example, if tvSN is missing, the message names
        // tvSN and tvUnitPrice is never looked up.
        int id = R.id.guideline;
        if (((Guideline) ViewUtils.findView(inflated, id)) != null) {
            id = R.id.layoutSim;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findView(inflated, id);
            if (constraintLayout != null) {
                id = R.id.tvSN;
                AppCompatTextView serialNumberView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                if (serialNumberView != null) {
                    id = R.id.tvUnitPrice;
                    AppCompatTextView unitPriceView = (AppCompatTextView) ViewUtils.findView(inflated, id);
                    if (unitPriceView != null) {
                        // The inflated root must be a CardView, or this cast throws
                        // ClassCastException.
                        return new SimItemBinding((CardView) inflated, constraintLayout, serialNumberView, unitPriceView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The root, under the name the first-commit callers use. */
    public final View a() {
        return getRoot();
    }
}
