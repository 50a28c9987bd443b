/*
 * Shows progress toward a target. The constructor inflates the layout and looks up the progress
 * bar and labels once, and bindModel fills them from a data model. The achieved and remaining
 * shares come from the achieved and target values, and are written as formatted numbers with
 * percentages.
 */
package com.dalvara.sfa.view.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvara.sfa.R;
import com.dalvara.sfa.model.performance.ProgressViewDataModel;
import app.util.ViewUtils;


public final class ProgressBarView extends ConstraintLayout {

    public final ProgressBar progressBar;
    public final TextView performanceCategoryText;
    public final TextView targetText;
    public final TextView targetValue;
    public final TextView achieveValue;
    public final TextView remainingValue;

    public ProgressBarView(Context context, AttributeSet attributes) {
        super(context, attributes);
                // The lookups must run after inflation, because the child views exist only once
                // the layout is attached to this view.
                View.inflate(context, R.layout.layout_progressbar_with_components, this);
                progressBar = findViewById(R.id.customProgressBar);
                performanceCategoryText = findViewById(R.id.performanceCategoryText);
                targetText = findViewById(R.id.targetText);
                targetValue = findViewById(R.id.targetValue);
                TextView achieveText = findViewById(R.id.achieveText);
                achieveValue = findViewById(R.id.achieveValue);
                TextView remainingText = findViewById(R.id.remainingText);
                remainingValue = findViewById(R.id.remainingValue);
    }

    /**
     * This method sets dynamic data to singular progress bar and related components
     */
    public final void bindModel(ProgressViewDataModel dataModel) {

        double value = dataModel.getAchieveValue();
        double targetValue = dataModel.getTargetValue();
        // achieved share capped at 100%, the rest is the remaining share
        double achievePercentage = 0.0;
        double remainingPercentage = 0.0;
        // Target 120 with 30 achieved gives 25% and 75%. Achieving 150 against a target of 100 is
        // capped at 100%, which leaves 0%. A zero or negative target keeps both shares at zero.
        if (targetValue > 0.0) {
            achievePercentage = Math.min(100.0, (value / targetValue) * 100.0);
            remainingPercentage = 100.0 - achievePercentage;
        }
        if (progressBar != null) {
            // The cast truncates, so 66.7% is drawn as 66.
            progressBar.setProgress((int) achievePercentage);
        }
        if (performanceCategoryText != null) {
            performanceCategoryText.setText(dataModel.getPerformanceCategoryValue());
        }
        if (targetText != null) {
            targetText.setText(dataModel.getTargetText());
        }
        // The field needs this. because the local targetValue holds the number.
        if (this.targetValue != null) {
            this.targetValue.setText(ViewUtils.formatNumber(dataModel.getTargetValue()));
        }
        if (achieveValue != null) {
            achieveValue.setText(ViewUtils.formatNumber(dataModel.getAchieveValue()));
        }
        // Without a positive target (or with a negative achieved share), fixed zero texts are
        // shown instead of the computed difference.
        if (targetValue > 0.0 && achievePercentage >= 0) {
            // Shows the amount still to go and its share: target 120 with 30 achieved gives the
            // formatted 90 followed by (75%). Past the target, the amount turns negative while the
            // share stays at 0.
            if (remainingValue != null) {
                remainingValue.setText(ViewUtils.formatNumber(dataModel.getTargetValue() - dataModel.getAchieveValue()) + " (" + ViewUtils.formatNumber(remainingPercentage) + "%)");
            }
            if (achieveValue != null) {
                // This replaces the achieved amount set just above, so the label ends up showing
                // only the achieved share in parentheses.
                achieveValue.setText(" (" + ViewUtils.formatNumber(achievePercentage) + "%)");
            }
        } else {
            if (remainingValue != null) {
                remainingValue.setText("0.0");
            }
            if (achieveValue != null) {
                achieveValue.setText(" (0%)");
            }
        }

    }


}
