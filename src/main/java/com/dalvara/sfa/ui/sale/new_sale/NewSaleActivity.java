/*
 * Hosts one route fragment in a frame container under a back-bar title. createBinding only checks
 * that the container exists before wrapping the root. initObservers then adds the fragment with an
 * argument that selects the today view.
 */
package com.dalvara.sfa.ui.sale.new_sale;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseWithBackActivity;
import app.binding.SimpleBinding;
import app.route.RouteFragment;

import com.dalvara.sfa.R;

public final class NewSaleActivity extends BaseWithBackActivity<NewSaleViewModel, ViewBinding> {
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_new_sale, null, false);
        // The container is looked up only to fail early with its resource name; the found view is
        // not kept.
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer) == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SimpleBinding((ConstraintLayout) view, 0);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        // Arguments are set before the transaction, so the fragment can read them once it is
        // attached.
        Fragment fragment = new RouteFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ARG_ROUTE_VIEW_TYPE", "TODAY");
        fragment.setArguments(bundle);

        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The tag "1" lets the fragment be found again by tag through the fragment manager.
        fragmentTransaction.add(R.id.fragmentContainer, fragment, "1");
        // commit() only schedules the transaction, so the fragment is not yet attached when this
        // method returns.
        fragmentTransaction.commit();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void setTitle(TextView title) {
        title.setText(this.getString(R.string.new_sale));
    }
}
