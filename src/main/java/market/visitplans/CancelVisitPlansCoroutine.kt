/*
 * Suspend function object that wraps the given visit plan ids in a cancel request and returns the
 * API service's response.
 */
package market.visitplans

import app.api.RetrofitProvider
import com.dalvara.sfa.model.my_visit_plans.CancelMyVisitPlansRequest

class CancelVisitPlansCoroutine(
    private val visitPlanIds: ArrayList<Long>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val payload = CancelMyVisitPlansRequest(visitPlanIds)
        return RetrofitProvider.apiService.cancelWelneNixPlan(payload)
    }
}
