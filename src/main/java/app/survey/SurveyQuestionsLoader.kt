package app.survey

import app.api.RetrofitProvider

class SurveyQuestionsLoader : suspend () -> Any? {


    /**
     * Not wrapped in safeApiCall, so failures reach the caller.
     */
    suspend fun load()
    = RetrofitProvider.getApiService().getSurveyQuestions()

    /** The load as a block for CoroutineLauncher. */
    override suspend fun invoke(): Any? = load()
}
