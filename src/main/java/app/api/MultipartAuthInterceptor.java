/*
 * Adds the app's headers to multipart requests or reacts to rejected credentials, depending on the
 * mode chosen at construction. Mode 0 rebuilds the outgoing request with language, token and
 * device headers, like HeaderCacheInterceptor's mode 0 but with Authorization always added and a
 * Content-Type taken from the body. Any other mode sends the request unchanged and, when the
 * response code is 401 and the session still counts as logged in, marks the session logged out and
 * opens LoginActivity as a fresh task. In both modes the response comes back to the caller
 * untouched.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.ui.auth.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class MultipartAuthInterceptor implements Interceptor {
    // 0 adds the multipart request headers, any other value sends the user to login on a 401 response
    public final int mode;

    public MultipartAuthInterceptor(int i) {
        this.mode = i;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only 0 is matched; every other value, 1 included, takes the default branch.
        switch (this.mode) {
            case 0:
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                builder.addHeader("Accept", "application/json;versions=1");
                // The Content-Type is taken from the body when it declares one, so the multipart
                // boundary is kept, and header replaces any Content-Type already on the request.
                builder.header("Content-Type", request.body() != null && request.body().contentType() != null
                        ? request.body().contentType().toString() : "multipart/form-data");
                AppManager appManager = AppManager.instance;
                builder.addHeader("Accept-Language", AppManager.AppManagerAccess.getInstance().session.getSelectedLanguage());
                // No same-origin check is made here, unlike the JSON interceptor, so the token is
                // added to every request this interceptor sees, redirected ones included.
                builder.addHeader("Authorization", AppManager.AppManagerAccess.getInstance().session.getAccessToken());
                String str;
                try {
                    str = Settings.Secure.getString(AppManager.AppManagerAccess.getInstance().getContentResolver(), "android_id");
                    Intrinsics.checkNotNullExpressionValue(str, "getString(\n             \u2026.ANDROID_ID\n            )");
                } catch (Exception e) {
                    e.printStackTrace();
                    // As in HeaderCacheInterceptor, a failed lookup leaves an empty device ID
                    // instead of failing the request.
                    str = "";
                }
                builder.addHeader("X-Device-ID", str);
                builder.addHeader("X-App-Version", "1020");
                String str2 = Build.MANUFACTURER;
                Intrinsics.checkNotNullExpressionValue("MANUFACTURER", str2);
                builder.addHeader("X-Device-Vendor", str2);
                String str3 = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue("MODEL", str3);
                builder.addHeader("X-Device-Model", str3);
                builder.addHeader("X-Device-OS-Version", String.valueOf(Build.VERSION.SDK_INT));
                builder.addHeader("X-Current-Msisdn", AppManager.AppManagerAccess.getInstance().session.getCurrentMsisdn());
                return chain.proceed(builder.build());
            default:
                Response proceed = chain.proceed(chain.request());
                int code = proceed.code();
                // Only 401 is handled; 403 and other error codes pass through without touching the
                // session.
                if (code == 401) {
                    AppManager appManager2 = AppManager.instance;
                    if (AppManager.AppManagerAccess.getInstance().session.isLoggedIn()) {
                        // The logged-in flag is cleared before the login screen is started, so a
                        // later 401 on a session that is already logged out returns without
                        // opening LoginActivity again.
                        AppManager.AppManagerAccess.getInstance().session.setLoggedIn(false);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("IS_AUTH_ERROR", true);
                        Context context = AppManager.AppManagerAccess.getInstance();
                        try {
                            Intent intent = new Intent(context, (Class<?>) LoginActivity.class);
                            // The bundle is copied into the intent entry by entry according to
                            // each value's type; here it holds only IS_AUTH_ERROR as a Boolean,
                            // which reaches LoginActivity as a boolean extra, and values of any
                            // type not listed would be dropped.
                            for (String str4 : bundle.keySet()) {
                                Object obj = bundle.get(str4);
                                if (obj instanceof String) {
                                    intent.putExtra(str4, (String) obj);
                                } else if (obj instanceof Boolean) {
                                    intent.putExtra(str4, ((Boolean) obj).booleanValue());
                                } else if (obj instanceof Integer) {
                                    intent.putExtra(str4, ((Number) obj).intValue());
                                } else if (obj instanceof Double) {
                                    intent.putExtra(str4, ((Number) obj).doubleValue());
                                } else if (obj instanceof Float) {
                                    intent.putExtra(str4, ((Number) obj).floatValue());
                                } else if (obj instanceof Parcelable) {
                                    intent.putExtra(str4, (Parcelable) obj);
                                } else if (obj instanceof ArrayList) {
                                    intent.putExtra(str4, (Serializable) obj);
                                }
                            }
                            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                            intent.setFlags(268468224);
                            // Any exception from building or starting the intent is swallowed, so
                            // the 401 response still goes back to the caller, which has to handle
                            // the error itself.
                            context.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }
                return proceed;
        }
    }
}
