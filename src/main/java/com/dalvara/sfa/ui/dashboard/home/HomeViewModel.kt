/*
 * Holds the home screen's LiveData and loads today's performance report. A same-day copy cached in
 * shared preferences for the current MSISDN is served unless a refresh is forced; otherwise the
 * report is fetched on the IO dispatcher, and a successful result is cached before the response is
 * posted. Each LiveData is created lazily on first access of value.
 */
package com.dalvara.sfa.ui.dashboard.home

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DataResource
import app.api.RetrofitProvider
import com.google.gson.Gson
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.core.BaseApiResponse
import com.dalvara.sfa.core.BaseViewModel
import com.dalvara.sfa.model.performance.TodayPerformanceReport
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.safeApiCall
import util.logErrorTagged

class HomeViewModel : BaseViewModel() {

    @JvmField
    val attendanceResult: Lazy<MutableLiveData<Any>> = lazy {
        MutableLiveData()
    }

    /**
     * balanceLiveData below points to this same Lazy, so both names share one LiveData.
     */
    @JvmField
    val sessionState: Lazy<MutableLiveData<Any>> = lazy {
        MutableLiveData()
    }

    /** The name the balance click reads sessionState by (the balance check result). */
    @JvmField
    val balanceLiveData: Lazy<MutableLiveData<Any>> = sessionState

    @JvmField
    val reportState: Lazy<MutableLiveData<Any>> = lazy {
        MutableLiveData()
    }

    /** Today's performance report state. */
    @JvmField
    val performanceReport: Lazy<MutableLiveData<Any>> = lazy {
        MutableLiveData()
    }

    /**
     * For example, with forceRefresh false and a report cached today, this posts loading and then
     * the cached success, and makes no network call.
     */
    fun loadTodayReport(forceRefresh: Boolean) {
        val liveData = performanceReport.value
        // postValue coalesces posts made before the main thread runs, so on a cache hit observers
        // may see only the success.
        liveData.postValue(DataResource.loading<Any>())
        val cached = getTodayTrFromPrefs()
        if (!forceRefresh && cached != null) {
            "Performance Report From Cache".logErrorTagged("P_Report")
            liveData.postValue(DataResource.success(BaseApiResponse(result = cached)))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val res =
                safeApiCall(Dispatchers.IO) { RetrofitProvider.getApiService().getTodayPerformanceReport() }
            // The report is cached only when the response wraps a TodayPerformanceReport. Error
            // resources are posted but not cached.
            val tr = (res.data as? BaseApiResponse<*>)?.result as? TodayPerformanceReport
            if (tr != null) saveTodayTrToPrefs(tr)
            liveData.postValue(res)
        }
    }

    /** Saves today's performance report to prefs, keyed by the current MSISDN. */
    private fun saveTodayTrToPrefs(tr: TodayPerformanceReport) {
        // Without a preference store nothing is cached, and the next load fetches again.
        val prefs = AppManager.preferenceStore ?: return
        val msisdn = AppManager.instance.session.currentMsisdn
        prefs.sharedPreferences.edit {
            // Keys carry the MSISDN, so each number keeps its own report and date.
            putString("PREF_KEY_TR_$msisdn", Gson().toJson(tr))
            putString("PREF_KEY_TR_DATE_$msisdn", todayStamp())
        }
    }

    private fun getTodayTrFromPrefs(): TodayPerformanceReport? {
        val prefs = AppManager.preferenceStore ?: return null
        val msisdn = AppManager.instance.session.currentMsisdn
        // A missing key reads as an empty string, which returns null below.
        val json = prefs.sharedPreferences.getString("PREF_KEY_TR_$msisdn", "").orEmpty()
        if (json.isEmpty()) return null
        // A report saved on another day is not today's report.
        if (prefs.sharedPreferences.getString("PREF_KEY_TR_DATE_$msisdn", null) != todayStamp()) return null
        // Malformed stored JSON makes Gson throw, and the exception reaches loadTodayReport's
        // caller.
        return Gson().fromJson(json, TodayPerformanceReport::class.java)
    }

    /**
     * The date is formatted in the default time zone, so a cached report expires at local
     * midnight.
     */
    private fun todayStamp(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
