/*
 * Shows the user's campaigns in a list. createBinding inflates a layout that needs a guideline and
 * a RecyclerView. initObservers attaches a CampaignAdapter that reads the activity's campaigns
 * list and loads images through a lazily built Coil ImageLoader. initViews watches the view
 * model's campaign live data with campaignObserver. initData launches LoadCampaignsCoroutine
 * against that same live data object. Lazy returns one value per view model, so the observer and
 * the loader always share that object.
 */
package com.dalvara.sfa.ui.my_campaign;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseWithBackActivity;
import app.binding.ListBinding2;
import app.observers.ScreenStateObserver;
import app.util.CoroutineLauncher;

import campaign.CampaignAdapter;
import campaign.CampaignClickHandler;
import campaign.LoadCampaignsCoroutine;

import com.dalvara.sfa.R;


import coil.ImageLoader;
import com.dalvara.sfa.model.campaign.Campaign;



import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyCampaignActivity extends BaseWithBackActivity<MyCampaignViewModel, ViewBinding> {
    public static final int $stable;
    /**
     * The adapter is given this same list object, not a copy, so it shows whatever this list holds
     * when it is asked to draw.
     */
    public final ArrayList<Campaign> campaigns = new ArrayList<>();
    public final ScreenStateObserver campaignObserver = new ScreenStateObserver(15, this);
    /**
     * The first getValue call builds the loader, here inside initObservers; every later call
     * returns that same instance.
     */
    public final Lazy imageLoader;

    static {
        $stable = 0;
    }

    public MyCampaignActivity() {
        // Builds the image loader lazily on first use
        final class ImageLoaderFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new ImageLoader.Builder(MyCampaignActivity.this).build();
            }

            public ImageLoaderFactory() {
                super(0);
            }
        }
        imageLoader = LazyKt.lazy(new ImageLoaderFactory());
    }

    @Override
    public final void initData() {
        MyCampaignViewModel myCampaignViewModel = (MyCampaignViewModel) getViewModel();
        // The launcher gets the view model scope, so the load is cancelled when the view model is
        // cleared. It also gets the live data that campaignObserver watches.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(myCampaignViewModel), (MutableLiveData) myCampaignViewModel.campaignsLiveData.getValue(), new LoadCampaignsCoroutine(1, null));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
        ListBinding2 listBinding2 = (ListBinding2) getBinding();
        ArrayList arrayList = campaigns;
        // A one-argument function reference with this activity as receiver; the adapter calls it
        // as onItemClick with the position that was tapped.
        CampaignClickHandler clickHandler = new CampaignClickHandler(1, this, MyCampaignActivity.class, "onItemClicked", "onItemClicked(I)V", 0);
        ImageLoader loader = (ImageLoader) imageLoader.getValue();
        // Fields are set straight on the new adapter; it is attached to the RecyclerView only
        // after all three are set.
        CampaignAdapter campaignAdapter = new CampaignAdapter();
        campaignAdapter.campaigns = arrayList;
        campaignAdapter.onItemClick = clickHandler;
        campaignAdapter.imageLoader = loader;
        listBinding2.recyclerView.setAdapter(campaignAdapter);
    }

    /**
     * LiveData.observe with this activity as LifecycleOwner sends updates only while the activity
     * is started and removes the observer when it is destroyed.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData) ((MyCampaignViewModel) getViewModel()).campaignsLiveData.getValue()).observe(this, campaignObserver);
    }

    @Override
    public final ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_my_campaign, null, false);
        // missingId always holds the view checked last, so the exception names the first missing
        // one: guideline first, then recyclerView.
        int missingId = R.id.guideline;
        // The guideline is only checked for presence; the binding keeps just the root and the
        // RecyclerView.
        if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline)) != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                return new ListBinding2((ConstraintLayout) rootView, recyclerView);
            }
        }
        // A layout without either required view fails here, when the binding is created, instead
        // of later on a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.menu_title_my_campaign));
    }
}
