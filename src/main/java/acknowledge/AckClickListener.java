/*
 * Click handler for a row's submit button. When the row's acknowledgement checkbox is ticked, it
 * passes the row position to the adapter's submit callback; otherwise it shows a toast asking the
 * user to tick the box.
 */
package acknowledge;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AckClickListener implements View.OnClickListener {
    public final AcknowledgementAdapter.AcknowledgementViewHolder holder;
    public final AcknowledgementAdapter adapter;
    /**
     * The position captured at bind time; this is the value the callback receives.
     */
    public final int position;

    public AckClickListener(AcknowledgementAdapter.AcknowledgementViewHolder holder, AcknowledgementAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Submitting is only allowed once the acknowledgement box is ticked
        if (((AppCompatCheckBox) this.holder.binding.cbAcknowledge).isChecked()) {
            // The callback is read at click time, so one assigned after binding is still used. If
            // none is set, a ticked click does nothing.
            Function1<? super Integer, Unit> function12 = this.adapter.onSubmitClick;
            if (function12 != null) {
                function12.invoke(this.position);
            }
        } else {
            AppUtilsKt.showToast("Please check the box to acknowledge.");
        }
    }

}
