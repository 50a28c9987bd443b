/*
 * Acts as the Android application object: it publishes itself through a static instance as soon as
 * it is constructed, and it owns the session data, the shared preferences and a lazily built Room
 * database. It also applies the session's language to its context. The framework calls
 * attachBaseContext before onCreate, so the locale is applied from session data while
 * sharedPreferences is still null. preferenceStore and getPreferenceStore return null until
 * onCreate has run, and they build a new PreferenceStore on each call. The database is built only
 * on the first read of database.value, and an existing SfaDB.instance is reused.
 */
package com.dalvara.sfa.application

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.util.Log

import com.dalvara.sfa.storage.database.SfaDB
import com.dalvara.sfa.utils.session.SessionData

import java.util.Locale

import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import androidx.room.Room

import prefs.PreferenceStore

class AppManager : Application() {
    /**
     * Runs during construction, before attachBaseContext and onCreate, so the companion instance
     * is set before any lifecycle callback or static accessor reads it.
     */
    init {
        instance = this
    }
    ///region Localization
    var localizedContext: Context? = null
    /**
     * Created with the application object itself, so it already exists when attachBaseContext
     * reads selectedLanguage from it.
     */
    @JvmField
     val session = SessionData()
    // Read by some callers under this name
    @JvmField val preferences = session

    ///endregion

    object AppManagerAccess {
        @JvmStatic
        val instance: AppManager
            get() = AppManager.instance as AppManager

        // Safe getter to get PreferenceStore
        fun getPreferenceStore(): PreferenceStore? {
            // Gives null before onCreate has assigned sharedPreferences, and a fresh wrapper on
            // each call after that.
            return sharedPreferences?.let { PreferenceStore(it) }
        }

    }
    object AppManagerHolder {
        @JvmStatic val instance: AppManager get() = AppManager.instance
    }
    // Lazy initialization of SfaDB
    @JvmField
    val database: Lazy<SfaDB> = lazy {
        // Returns SfaDB.instance when it is already set; otherwise builds the database under the
        // SfaDB.Companion lock and stores it there so later lookups share it.
        SfaDB.instance ?: synchronized(SfaDB.Companion) {
            val builder = Room.databaseBuilder(applicationContext, SfaDB::class.java, "sfa_db")
            // When the schema version changes with no migration, Room drops and recreates the
            // tables, so stored data is lost instead of the open failing.
            builder.fallbackToDestructiveMigration()
            val db = builder.build()
            SfaDB.instance = db
            db
        }
    }

    val prefsName = "SFA_Pref"

    ///region SharedPreference

    /**
     * Called when the application is starting, before any activity, service, or receiver objects (excluding content providers) have been created.
     */
    override fun onCreate() {
        super.onCreate()
        // Until this runs, the companion sharedPreferences is null, and so is every
        // PreferenceStore lookup.
        sharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // The Firebase project comes from the google_app_id, google_api_key, ... strings (values/strings_core.xml).
        FirebaseApp.initializeApp(this)
    }

    ///endregion

    ///region Localization

    fun wrapWithLocale(d: Context?): Context? {
        if (d == null) return null
        // Kept so that onConfigurationChanged can apply the language again to the same context.
        localizedContext = d    // used if config change

        val language = session.selectedLanguage
        val locale = Locale(language)
        // Also changes the process-wide default Locale, which affects formatting everywhere, not
        // only the returned context.
        Locale.setDefault(locale)

        val config = Configuration(d.resources.configuration)
        config.setLocale(locale)

        return d.createConfigurationContext(config)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(wrapWithLocale(base))
        // MultiDex installation
        Log.i("MultiDex", "Installing application")
        // ART (API 21+) loads every dex file itself
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the runtime loads every dex file itself, so MultiDex.install is skipped.
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                val applicationInfo: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    // Leaves without installing; the base context has already been attached above.
                    return
                }
                MultiDex.install(this)
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Rethrows so that startup stops instead of going on with classes that cannot be
                // loaded.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    /** Support runtime config change  */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called for its side effect of setting the default Locale back to the session language
        // after the system changes configuration.
        wrapWithLocale(localizedContext)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("instance")
        lateinit var instance: AppManager

        @JvmStatic
        fun getInstance(): AppManager = instance

        @JvmStatic
        fun getAppManagerAccess(): AppManager = instance

        // Shared preferences instance
        var sharedPreferences: SharedPreferences? = null

        val preferenceStore: PreferenceStore?
            get() = sharedPreferences?.let { PreferenceStore(it) }
    }
}
