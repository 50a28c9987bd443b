package app.faq

import app.api.RetrofitProvider

/** Loads every FAQ entry; the raw service response is returned. */
class FaqFetchTask : suspend () -> Any? {
    override suspend fun invoke(): Any? = RetrofitProvider.getApiService().getFaqs()
}
