/*
 * Screen that lists the routes chosen for a visit plan and shows how many there are above a submit
 * button. Each resume replaces the contents of submitRouteList with the shared session's route
 * list and then refreshes the adapter and the count text. initObservers wires the submit button
 * and gives the adapter that same list, and initListeners observes the view model's submitResult
 * with planObserver. Because the fragment and the adapter share one list, every change to it must
 * be followed by updateRouteCount so that the rows and the count stay in step.
 */
package app.submitplan;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.FragmentSubmitPlanBinding;
import app.click.ClickHandler;
import app.login.handlers.ScreenEventObserver;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;
import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel;
import com.dalvara.sfa.ui.market_visit.market_visit_plans.new_visit_plan.submit_plan.SubmitPlanViewModel;

import java.util.ArrayList;
import java.util.Collection;
import androidx.viewbinding.ViewBinding;

public final class SubmitPlanFragment extends BaseFragment<SubmitPlanViewModel, ViewBinding> {
    public Long dsrCount;
    public final ScreenEventObserver planObserver;
    public Long planCount;
    public String remark;
    public Long routeCount;
    public ArrayList<Long> selectedRouteIds;
    /**
     * Owned by this fragment and shared with SubmitPlanAdapter; it is cleared and refilled in
     * place, never replaced, so the adapter always sees the current items.
     */
    public final ArrayList<WelneNixPlansDataModel> submitRouteList;
    public Long visitCount;
    public static final int defaultValue = 0;

    public SubmitPlanFragment() {
        this.routeCount = 0L;
        this.dsrCount = 0L;
        this.visitCount = 0L;
        this.planCount = 0L;
        this.selectedRouteIds = new ArrayList<>();
        this.submitRouteList = new ArrayList<>();
        this.planObserver = new ScreenEventObserver(8, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing first stops rows piling up across resumes; a session list of three routes gives
        // three rows every time, not six after a second resume.
        this.submitRouteList.clear();
        AppManager appManager = AppManager.instance;
        this.submitRouteList.addAll((Collection) AppManager.AppManagerAccess.getInstance().session.getSubmitRouteDataList());
        updateRouteCount();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_submit_plan, null, false);
        // Each lookup records its id so a missing view can be reported by name.
        int missingId = R.id.btnSubmit;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubmit);
        if (button != null) {
            missingId = R.id.rvSubmitRoute;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSubmitRoute);
            if (recyclerView != null) {
                missingId = R.id.tvRouteCount;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRouteCount);
                if (textView != null) {
                    // The root of fragment_submit_plan must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new FragmentSubmitPlanBinding((LinearLayout) view, button, recyclerView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initObservers() {
        ((FragmentSubmitPlanBinding) this.binding).btnSubmit.setOnClickListener(new ClickHandler(11, this));
        FragmentSubmitPlanBinding fragmentSubmitPlanBinding = (FragmentSubmitPlanBinding) this.binding;
        // The adapter holds submitRouteList itself, so rows refilled in onResume appear once
        // updateRouteCount notifies it.
        SubmitPlanAdapter submitPlanAdapter = new SubmitPlanAdapter(this.submitRouteList);
        RecyclerView recyclerView = fragmentSubmitPlanBinding.rvSubmitRoute;
        recyclerView.setAdapter(submitPlanAdapter);
    }

    @Override
    public final void initListeners() {
        ((MutableLiveData) ((SubmitPlanViewModel) getViewModel()).submitResult.getValue()).observe(getViewLifecycleOwner(), this.planObserver);
    }

    /**
     * Text is the you_submit string, a space, the list size, a space and the for_your_visit
     * string; three routes give "<you_submit> 3 <for_your_visit>".
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateRouteCount() {
        // The adapter is null until one has been set on the RecyclerView; the count text is still
        // updated in that case.
        RecyclerView.Adapter adapter = ((FragmentSubmitPlanBinding) this.binding).rvSubmitRoute.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((FragmentSubmitPlanBinding) this.binding).tvRouteCount.setText(getString(R.string.you_submit) + " " + this.submitRouteList.size() + " " + getString(R.string.for_your_visit));
    }
}
