package j5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.dalvara.sfa.model.stock.StockSummary;
import com.dalvara.sfa.model.stock.StockViewData;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewUtils;

/**
 * The static holder the screens call under this name: the binding view look-up and the app's own
 * amount text and stock rows.
 */
public final class b_2 {
    private b_2() {
    }

    /** The child of rootView with this id, or null. */
    public static <T extends View> T I(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Amount text, e.g. 12,345.5. */
    public static String M(double value) {
        return ViewUtils.formatAmount(value);
    }

    /** Per stock summary a section row, then one row per inventory item. */
    public static ArrayList<StockViewData> P(List<StockSummary> summaries) {
        return ViewUtils.toViewData(summaries);
    }
}
