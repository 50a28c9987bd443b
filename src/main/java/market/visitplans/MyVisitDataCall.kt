package market.visitplans

import api.ApiService

/** The my-visit-plans load under the name GetMyVisitDataCoroutine calls: the plans of one date. */
suspend fun ApiService.getMyVisitData(date: String?) = getOwnWelneNixPlans(date)
