/*
 * Static helpers for Android logging, short toasts and a one-character required-field marker. Most
 * logging entry points forward to android.util.Log under either a caller-given tag or the fixed
 * tag "SFA".
 */
package app.util;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import com.dalvara.sfa.application.AppManager;

import kotlin.text.StringsKt;

public final class AppUtilsKt {
    /**
     * Has an empty body, so logDebug$default produces no output.
     */
    public static final void checkLogArgs(String message, String tag) {
        // No-op.
    }

    public static final void logErrorTagged(String message, String tag) {
        Log.e(tag, message);
    }

    public static final void showToast(String message) {
        // Uses the application instance as the Context, so a toast can be shown without an
        // Activity.
        Toast.makeText(AppManager.AppManagerAccess.getInstance(), message, 0).show();
    }

    public static final SpannableString requiredMarkSpan() {
        // Trimming "*" leaves one character, so this branch is not taken and the span path below
        // runs.
        if (StringsKt.trim((CharSequence) "*").toString().length() == 0) {
            return SpannableString.valueOf("*");
        }
        SpannableString spannableString = new SpannableString("*");
        // The span covers indices 0 to 1, which is the whole marker.
        spannableString.setSpan(new ForegroundColorSpan(-65536), 0, 1, 33);
        return spannableString;
    }

    public static void logDebug$default(String message) {
        checkLogArgs(message, "SFA");
    }

    public static void logError$default(String message) {
        logErrorTagged(message, "SFA");
    }

    public static void logDebug(String message, String tag) {
        Log.d(tag, message);
    }

    public static void logDebugTagged(String message, String tag) {
        Log.d(tag, message);
    }

    public static void log(String message, String tag) {
        Log.d(tag, message);
    }

    public static void logMessage(String message, String tag) {
        Log.d(tag, message);
    }

    public static void logMonthList(Object months, String tag) {
        Log.d(tag, String.valueOf(months));
    }

    public static void logInfoTagged(String message, String tag) {
        Log.i(tag, message);
    }

    public static void logError(String message) {
        logErrorTagged(message, "SFA");
    }

    public static void showMessage(String message) {
        showToast(message);
    }
}
