package prefs

import android.content.SharedPreferences
import com.dalvara.sfa.application.AppManager

/** The app's shared preferences ("SFA_Pref"), read under either name. */
class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences) {
    val preferences: SharedPreferences get() = sharedPreferences
}

/** The brand (1 and 2: the two operator brands) and section the user works in, kept in the app's preferences. */
object BrandPrefs {
    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        AppManager.preferenceStore?.sharedPreferences?.edit()?.apply(block)?.apply()
    }

    @JvmStatic
    fun setBrand(brand: Int) = edit { putInt("PREF_KEY_BRAND", brand) }

    @JvmStatic
    fun saveSection(section: String) = edit { putString("PREF_KEY_SECTION", section) }

    @JvmStatic
    fun clear(key: String) = edit { remove(key) }
}
