/*
 * Binds a plan submission layout: a submit button, the rvSubmitRoute list and the tvRouteCount
 * text inside a LinearLayout root.
 */
package app.binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_submit_plan.
 */
public final class FragmentSubmitPlanBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnSubmit;
    public final RecyclerView rvSubmitRoute;
    public final AppCompatTextView tvRouteCount;

    public FragmentSubmitPlanBinding(LinearLayout root, MaterialButton btnSubmit, RecyclerView rvSubmitRoute, AppCompatTextView tvRouteCount) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.rvSubmitRoute = rvSubmitRoute;
        this.tvRouteCount = tvRouteCount;
    }

    /**
     * This overrides the ViewBinding return type View with LinearLayout, which Java allows as a
     * covariant return, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
