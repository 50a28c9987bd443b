package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

/**
 * Starts a screen with the bundle as extras, finishing the caller when asked. The screens call it
 * under several names. Java callers pass as last argument either the finish flag (a Boolean) or an
 * int: the mask of defaulted Kotlin arguments that the decompiled calls kept, which leaves finish
 * false.
 */
object Navigator {
    @JvmStatic
    @JvmOverloads
    fun launchActivity(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) {
        val intent = Intent(context, cls)
        if (bundle != null) intent.putExtras(bundle)
        context.startActivity(intent)
        if (finish == true) (context as? Activity)?.finish()
    }

    @JvmStatic @JvmOverloads
    fun openActivity(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun openActivityDefault(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun navigateTo(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun navigate(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun startActivity(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun navigateForResult(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun openForResult(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    @JvmStatic @JvmOverloads
    fun startActivityForResult(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Any? = false) = launchActivity(context, cls, bundle, finish)

    /** Hides the soft keyboard from the activity's focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Called before leaving a screen or after a PIN entry: the keyboard is hidden.
    @JvmStatic
    fun navigateBack(activity: Activity) = hideKeyboard(activity)

    @JvmStatic
    fun prepare(activity: Activity) = hideKeyboard(activity)

    /** Whether the device has a network that reaches the internet. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context) = isConnected(context)
}

fun launchActivity(context: Context, cls: Class<*>, bundle: Bundle? = null, finish: Boolean = false) =
    Navigator.launchActivity(context, cls, bundle, finish)
