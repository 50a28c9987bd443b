/*
 * Offers a choice between two retail options, bound to a layout with two clickable text views and
 * a title. The screen stays registered with the default EventBus from initListeners until
 * onDestroy. When a sticky PlanSubmitEvent arrives, it closes for any user type other than
 * EMPLOYEE. For employees it stays open, and every resume clears all sticky events instead.
 */
package com.dalvara.sfa.ui.retail_selection;

import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseWithBackActivity;
import app.binding.TextPairBinding;
import app.click.ClickHandler;

import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;

import event.PlanSubmitEvent;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class RetailSelectionActivity extends BaseWithBackActivity<RetailSelectionViewModel, TextPairBinding> {

    @Override
    public TextPairBinding createBinding() {
        // Lookups run in order and the first missing view ends the chain; tvTitle is only checked
        // for presence and is not kept in the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_retail_selection, null, false);
        // Id of the view checked last, reported when it is missing from the layout
        int missingId = R.id.tvOtherRetail;
        TextView tvOtherRetail = (TextView) ViewBindings.findChildViewById(root, R.id.tvOtherRetail);
        if (tvOtherRetail != null) {
            missingId = R.id.tvOwnRetail;
            AppCompatTextView tvOwnRetail = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvOwnRetail);
            if (tvOwnRetail != null) {
                missingId = R.id.tvTitle;
                if (ViewBindings.findChildViewById(root, R.id.tvTitle) != null) {
                    return new TextPairBinding((ConstraintLayout) root, tvOtherRetail, tvOwnRetail);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setTitle(TextView tittleView) {
        tittleView.setText(R.string.retail_point);
    }

    @Override
    public void initViews() {

    }

    /**
     * Both listeners receive this activity and a numeric code, 23 and 24; what each code does is
     * decided inside those listener classes.
     */
    @Override
    public void initObservers() {
        ((TextPairBinding) getBinding()).value.setOnClickListener(
                new ScreenClickListener(23, this));

        ((TextPairBinding) getBinding()).label.setOnClickListener(new ClickHandler(24, this));
    }

    @Override
    public void initListeners() {
        // Pairs with unregister in onDestroy. Because the subscriber is sticky, a PlanSubmitEvent
        // posted before this call is delivered right after registration.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(PlanSubmitEvent event) {
        // Users of any type other than EMPLOYEE leave this screen once a plan is submitted;
        // employees stay on it.
        if (!"EMPLOYEE".equals(AppManager.Companion.getInstance().session.getUserType())) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // For employees every sticky event is dropped on each resume, so a PlanSubmitEvent kept
        // from earlier reaches neither this subscriber nor any later sticky one.
        if ("EMPLOYEE".equals(AppManager.Companion.getInstance().session.getUserType())) {
            org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without unregistering, the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
