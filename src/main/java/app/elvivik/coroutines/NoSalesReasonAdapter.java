/*
 * Shows no-sales reasons as radio rows, each with a free-text box, and keeps selection and typed
 * text in the NoSalesReason objects themselves. Each view holder sends radio clicks to
 * ViewHolderClickListener with kind 0, which marks one reason selected and rebinds all rows.
 * onBindViewHolder then takes each row's checked state and text-box visibility from those objects.
 * Text typed into a box is written back to the reason at that holder's current adapter position,
 * so the caller reads the results from the list it passed in.
 */
package app.elvivik.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MenuItemsBinding;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.no_sales_call.NoSalesReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.util.ViewUtils;

public final class NoSalesReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself rather than a copy, so selection and otherReason changes show
     * up in the caller's list.
     */
    public final List<NoSalesReason> reasons;
    public Function1<? super Integer, Unit> onItemClick;
    /**
     * Fixed at -1, the value RecyclerView uses for NO_POSITION, so the click handler's comparison
     * only skips holders that have no position.
     */
    public final int selectedPosition = -1;

    public NoSalesReasonAdapter(ArrayList<NoSalesReason> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "dataList");
        this.reasons = arrayList;
    }

    public int getItemCount() {
        return this.reasons.size();
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_no_sales_reason, viewGroup, false);
        // i2 is set to each ID before its lookup, so the exception below names the first required
        // view that the inflated layout lacks.
        int i2 = R.id.etReason;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewUtils.findChildViewById(inflate, R.id.etReason);
        if (appCompatEditText != null) {
            i2 = R.id.rbData;
            RadioButton radioButton = (RadioButton) ViewUtils.findChildViewById(inflate, R.id.rbData);
            if (radioButton != null) {
                // In this binding the quickLinks field holds the radio button and seeMoreButton
                // holds the text box.
                return new ReasonViewHolder(new MenuItemsBinding((ConstraintLayout) inflate, appCompatEditText, radioButton, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) viewHolder;
        NoSalesReason noSalesReason = this.reasons.get(i);
        Intrinsics.checkNotNullParameter(noSalesReason, "data");
        MenuItemsBinding menuItemsBinding = reasonViewHolder.binding;
        ((RadioButton) menuItemsBinding.quickLinks).setText(noSalesReason.getName());
        ((RadioButton) menuItemsBinding.quickLinks).setChecked(noSalesReason.isSelected());
        // hasDetails is compared with Boolean true, so a null value hides the box just as false
        // does; 8 and 0 below are View.GONE and View.VISIBLE.
        AppCompatEditText appCompatEditText = (AppCompatEditText) menuItemsBinding.seeMoreButton;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etReason");
        // Setting the text also fires this holder's TextWatcher, which writes the same text back
        // to the reason at the holder's adapter position.
        appCompatEditText.setText(noSalesReason.getOtherReason());
        // The free-text reason is only shown for the selected reason that asks for details
        appCompatEditText.setVisibility((!Intrinsics.areEqual((Object) noSalesReason.getHasDetails(), (Object) (Boolean) true) || !noSalesReason.isSelected()) ? 8 : 0);
    }

    public final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public final MenuItemsBinding binding;

        /**
         * Listeners are attached once, when the holder is created, and look up the position only
         * when an event happens, so they follow the holder as it is recycled.
         */
        public ReasonViewHolder(MenuItemsBinding menuItemsBinding) {
            super(menuItemsBinding.root);
            this.binding = menuItemsBinding;
            ((RadioButton) menuItemsBinding.quickLinks).setOnClickListener(new ViewHolderClickListener(this, 0, NoSalesReasonAdapter.this));
            AppCompatEditText appCompatEditText = (AppCompatEditText) menuItemsBinding.seeMoreButton;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etReason");
            appCompatEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(@Nullable Editable editable) {
                    // The position is read on each text change, so the text goes to whichever
                    // reason the holder shows at that moment.
                    NoSalesReasonAdapter.this.reasons.get(ReasonViewHolder.this.getAdapterPosition()).setOtherReason(String.valueOf(editable));
                }

                public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
                }
            });
        }
    }
}
