/*
 * Builds a cart button in its empty state by inflating the empty add-to-cart layout straight into
 * this ConstraintLayout as its children.
 */
package com.dalvara.sfa.view.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvara.sfa.R;

public final class EmptyCartButton extends ConstraintLayout {
    public EmptyCartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_empty_add_cart, this);
    }
}
