package app.survey

import app.api.RetrofitProvider

class SurveyQuestionsLoader {


    /**
     * Not wrapped in safeApiCall, so failures reach the caller.
     */
    suspend fun load()
    = RetrofitProvider.apiService.getSurveyQuestions()
}

/** SurveyQuestionsLoader's load as a block for CoroutineLauncher. */
class SurveyQuestionsLoadBlock : suspend () -> Any? {
    override suspend fun invoke(): Any? = SurveyQuestionsLoader().load()
}
