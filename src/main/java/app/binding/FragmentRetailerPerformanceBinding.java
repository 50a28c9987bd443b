/*
 * Binds a performance summary inside a ScrollView. It has btnMonthly, btnMtd and btnWeekly, a
 * month spinner, a clear button, and six text views for C2C received amount and count, C2S
 * transaction amount, and GA, lifting and replacement counts. The constructor stores all twelve
 * views once, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one layout, looked up by the screen that inflates it; getRoot() returns the ScrollView root.
 */
public final class FragmentRetailerPerformanceBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatTextView btnClear;
    /**
     * The three period buttons are declared as the wider TextView type, while btnClear is an
     * AppCompatTextView.
     */
    public final TextView btnMonthly;
    public final TextView btnMtd;
    public final TextView btnWeekly;
    /**
     * As an AppCompatSpinner, its selection reaches callers through the standard AdapterView
     * item-selected listener they set on it.
     */
    public final AppCompatSpinner spMonths;
    public final AppCompatTextView tvC2cReceivedAmount;
    public final AppCompatTextView tvC2cReceivedCount;
    public final AppCompatTextView tvC2sTransactionAmount;
    public final AppCompatTextView tvGaCount;
    public final AppCompatTextView tvLiftingCount;
    public final AppCompatTextView tvReplacementCount;

    /**
     * Seven parameters share the AppCompatTextView type: btnClear and the six figures. Argument
     * order alone maps each figure to its field, so a swapped call shows one count under another's
     * label.
     */
    public FragmentRetailerPerformanceBinding(ScrollView root, AppCompatTextView btnClear, TextView btnMonthly, TextView btnMtd, TextView btnWeekly, AppCompatSpinner spMonths, AppCompatTextView tvC2cReceivedAmount, AppCompatTextView tvC2cReceivedCount, AppCompatTextView tvC2sTransactionAmount, AppCompatTextView tvGaCount, AppCompatTextView tvLiftingCount, AppCompatTextView tvReplacementCount) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnMonthly = btnMonthly;
        this.btnMtd = btnMtd;
        this.btnWeekly = btnWeekly;
        this.spMonths = spMonths;
        this.tvC2cReceivedAmount = tvC2cReceivedAmount;
        this.tvC2cReceivedCount = tvC2cReceivedCount;
        this.tvC2sTransactionAmount = tvC2sTransactionAmount;
        this.tvGaCount = tvGaCount;
        this.tvLiftingCount = tvLiftingCount;
        this.tvReplacementCount = tvReplacementCount;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
