/*
 * Builds and fills a notification detail dialog. inflateBinding looks up each required child view
 * and wraps them in a binding, or throws naming the first missing one. afterViewSetup reads
 * this.binding, so it relies on that binding already being in place. It copies the title, body and
 * timestamp arguments into fields, writes them into the three text views and wires the cancel
 * button.
 */
package notification;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseBindingDialogFragment;
import app.binding.DialogFragmentNotificationBinding;


import com.dalvara.sfa.R;



import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/**
 * Dialog showing a notification's title, body and time taken from the fragment arguments.
 */
public final class NotificationDialogFragment extends BaseBindingDialogFragment {

    public String title = "";
    public String body = "";
    public long timestamp;

    public Function0<Unit> onDismissCallback;

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View layout = layoutInflater.inflate(R.layout.dialog_fragment_notification, null, false);
        // missingId is moved forward just before each lookup, so when one fails it names the first
        // view that was not found.
        int missingId = R.id.btnCancel;
        ImageView cancel = (ImageView) ViewBindings.findChildViewById(layout, R.id.btnCancel);
        if (cancel != null) {
            missingId = R.id.tvBody;
            TextView tvBody = (TextView) ViewBindings.findChildViewById(layout, R.id.tvBody);
            if (tvBody != null) {
                missingId = R.id.tvTime;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(layout, R.id.tvTime);
                if (tvTime != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(layout, R.id.tvTitle);
                    if (tvTitle != null) {
                        return new DialogFragmentNotificationBinding((ConstraintLayout) layout, cancel, tvBody, tvTime, tvTitle);
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if tvTime is absent, missingId is
        // still R.id.tvTime, so the message names that resource.
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void afterViewSetup() {
        BaseBundle bundle = getArguments();
        // Missing arguments and a missing key both end up as an empty string, so the text views
        // never receive null.
        this.title = bundle != null ? bundle.getString("NOTIFICATION_TITLE") : null;
        if (this.title == null) {
            this.title = "";
        }
        bundle = getArguments();
        this.body = bundle != null ? bundle.getString("NOTIFICATION_BODY") : null;
        if (this.body == null) {
            this.body = "";
        }
        bundle = getArguments();
        // The value is read as milliseconds since the epoch. If there are no arguments or no key,
        // it is 0, which formats as the epoch instant in the default time zone.
        this.timestamp = bundle != null ? bundle.getLong("NOTIFICATION_TIMESTAMP") : 0;

        DialogFragmentNotificationBinding binding = (DialogFragmentNotificationBinding)this.binding;
        binding.tvTitle.setText(this.title);
        binding.tvBody.setText(this.body);

        // The pattern gives 12-hour time with an AM/PM marker, followed by day/month/year. The
        // English locale fixes the marker text whatever the device language is.
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a dd/MM/yyyy", new Locale("en"));
        ((DialogFragmentNotificationBinding)this.binding).tvTime.setText(formatter.format(new Date(this.timestamp)));

        ((DialogFragmentNotificationBinding)this.binding).btnCancel.setOnClickListener(new ScreenClickListener(13, this));
    }
}
