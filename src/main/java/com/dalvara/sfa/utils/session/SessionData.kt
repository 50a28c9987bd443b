/*
 * Keeps the signed-in user's session values in shared preferences reached through
 * AppManager.preferenceStore, and holds some screen state only in memory. Each persisted property
 * reads with an empty default and writes through its own editor, so when the store or its
 * preferences is null, reads give "" or false and writes are skipped. Switch info is saved as Gson
 * JSON, distributor name and EL are mirrored in public in-memory fields, and resetOnLogout clears
 * the persisted values but leaves the language, flag, lists and SIM selection type as they are.
 */
package com.dalvara.sfa.utils.session

import com.google.gson.Gson
import com.dalvara.sfa.application.AppManager
import com.dalvara.sfa.model.login.SwitchData
import com.dalvara.sfa.ui.market_visit.market_visit_plans.WelneNixPlansDataModel
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartDataModel
import com.dalvara.sfa.ui.retail_new_sale.cart_adapter.CartSimModel
import sim.SimSelectionType

/**
 * Only appName is a constructor value, so equals, hashCode and copy() look at appName alone; a
 * copy shares the same preferences but starts with empty caches and new lists.
 */
data class SessionData(val appName: String ="SFA"){
    var accessToken: String
        get() {
            // The elvis default covers a null store or null preferences, as well as a missing key.
            return AppManager.preferenceStore?.preferences?.getString("PREF_KEY_ACCESS_TOKEN", "") ?: ""
        }
        set(token) {
            // The first apply is Kotlin's scope function that fills the editor; the second is the
            // editor's own apply(), which saves without waiting for the disk write.
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_ACCESS_TOKEN", token)
            }?.apply()
        }



    var msisdn: String
        get() {
            return AppManager.preferenceStore?.preferences?.getString("PREF_KEY_MSISDN", "") ?: ""
        }
        set(data) {
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_MSISDN", data)
            }?.apply()
        }
    /**
     * Stored under its own key, apart from msisdn; the two are read and cleared on their own.
     */
    var currentMsisdn: String
        get() {
            return AppManager.preferenceStore?.preferences?.getString("PREF_KEY_CURRENT_MSISDN", "") ?: ""
        }
        set(data) {
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_CURRENT_MSISDN", data)
            }?.apply()
        }

    var currentBrand: String
        get() {
            return AppManager.preferenceStore?.preferences?.getString("PREF_KEY_CURRENT_BRAND", "") ?: ""
        }
        set(data) {
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_CURRENT_BRAND", data)
            }?.apply()
        }

    var name: String
        get() {
            return AppManager.preferenceStore?.preferences?.getString("PREF_KEY_NAME", "") ?: ""
        }
        set(data) {
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_NAME", data)
            }?.apply()
        }

    // Cached in pCurrentDistributorName; falls back to the stored preference when empty
    var currentDistributorName: String
        get() {
            // An empty cache means a read goes to preferences; after setting "A" the getter
            // returns "A" from memory.
            return if(pCurrentDistributorName.isEmpty()) {
                AppManager.preferenceStore?.preferences?.getString("PREF_KEY_CURRENT_DISTRIBUTOR_NAME", "") ?: ""
            } else pCurrentDistributorName
        }
        set(data) {
            // The cache is set before the write, so this instance returns the new value even if
            // the store is null.
            pCurrentDistributorName = data
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_CURRENT_DISTRIBUTOR_NAME", data)
            }?.apply()
        }

    // Cached in pCurrentDistributorEL; falls back to the stored preference when empty
    var currentDistributorEL: String
        get() {
            return if(pCurrentDistributorEL.isEmpty()) {
                AppManager.preferenceStore?.preferences?.getString("PREF_KEY_CURRENT_DISTRIBUTOR_EL", "") ?: ""
            } else pCurrentDistributorEL
        }
        set(data) {
            pCurrentDistributorEL = data
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_CURRENT_DISTRIBUTOR_EL", data)
            }?.apply()
        }

    var switchData: SwitchData?
        get(){
            val switchJsonData=AppManager.preferenceStore?.preferences?.getString("PREF_KEY_SWITCH_INFO", "") ?: ""

            // An empty stored string stands for no switch info, which is also what the setter
            // writes for null.
            return if (switchJsonData.isNotEmpty()) {
                val converter = Gson()
                val switchResponse: SwitchData? = converter.fromJson(switchJsonData, SwitchData::class.java)
                switchResponse
            } else {
                null
            }


        }
        set(value) {
            // Both branches assign, so the initial value is never what gets stored.
            var jsonString:String =""
            if(value==null){
                jsonString=""
            }else {
                val converter = Gson()
                jsonString= converter.toJson(value)
            }
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_SWITCH_INFO", jsonString)
            }?.apply()
        }

    var userType: String
        get() {
            return AppManager.preferenceStore?.preferences?.getString("PREF_KEY_USER_TYPE", "") ?: ""
        }
        set(data) {
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putString("PREF_KEY_USER_TYPE", data)
            }?.apply()
        }

    var isLoggedIn: Boolean
        get() {
            // False when the key is absent or the store is unavailable.
            return AppManager.preferenceStore?.preferences?.getBoolean("PREF_KEY_IS_LOGGED_IN", false) ?: false
        }
        set(value) {
            AppManager.preferenceStore?.preferences?.edit()?.apply {
                putBoolean("PREF_KEY_IS_LOGGED_IN", value)
            }?.apply()
        }
    /**
     * Each assignment goes through its setter and opens its own editor, so the values are written
     * one at a time rather than together.
     */
    fun resetOnLogout() {
        accessToken=""
        msisdn=""
        name=""
        userType=""
        isLoggedIn=false
        switchData=null
        currentMsisdn=""
        currentBrand=""
        // Setting these through the properties also clears the in-memory caches, so the next
        // read falls back to the now-empty preference.
        currentDistributorName=""
        currentDistributorEL=""
    }

    /**
     * Held only in memory with "bn" as default, and not reset on logout.
     */
    var selectedLanguage: String ="bn"

    /**
     * Assigning these directly changes what the getters return but writes nothing to preferences.
     */
    var pCurrentDistributorName: String = ""
    var pCurrentDistributorEL: String = ""

    var shouldReloadIxsaNo: Boolean = false

    /**
     * Callers change these lists in place, and resetOnLogout does not clear them.
     */
    var cartDataList: MutableList<CartDataModel> =ArrayList()
    var submitRouteDataList: MutableList<WelneNixPlansDataModel> =ArrayList()
    var routeList: MutableList<WelneNixPlansDataModel> =ArrayList()
    var selectedCartSimList: MutableList<CartSimModel> = ArrayList()
    /**
     * The type is inferred from SimSelectionType.RANGE, which is also the starting selection.
     */
    var tordaTroType= SimSelectionType.RANGE

}
