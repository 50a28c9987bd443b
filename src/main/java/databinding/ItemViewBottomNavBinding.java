/*
 * Inflates the bottom-navigation cell layout and looks up its icon and label views. A binding is
 * returned only when both views are found; otherwise inflate throws. The private constructor makes
 * inflate the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.R;

/** Binding of item_view_bottom_nav: the icon and label of one bottom-navigation cell. */
public final class ItemViewBottomNavBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivMenu;
    public final TextView tvMenuName;

    private ItemViewBottomNavBinding(LinearLayout rootView, ImageView ivMenu, TextView tvMenuName) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvMenuName = tvMenuName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemViewBottomNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand below means
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_bottom_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view currently being looked up, so the exception names whichever required
        // view was missing first.
        int id = R.id.ivMenu;
        ImageView ivMenu = ViewBindings.findChildViewById(root, id);
        if (ivMenu != null) {
            id = R.id.tvMenuName;
            TextView tvMenuName = ViewBindings.findChildViewById(root, id);
            if (tvMenuName != null) {
                return new ItemViewBottomNavBinding((LinearLayout) root, ivMenu, tvMenuName);
            }
        }
        // For example, if ivMenu is found but tvMenuName is not, id holds R.id.tvMenuName here,
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
