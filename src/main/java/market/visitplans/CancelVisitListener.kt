package market.visitplans

import com.dalvara.sfa.ui.market_visit.my_visit_plans.MyVisitPlansActivity

/**
 * Closing the cancel-success dialog: the selection is dropped and the plans of the date reload.
 */
class CancelVisitListener(private val activity: MyVisitPlansActivity) : () -> Unit {
    override fun invoke() {
        activity.selectedVisitIds.clear()
        activity.loadVisitPlans()
    }
}
