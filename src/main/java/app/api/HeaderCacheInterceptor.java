/*
 * Adds the app's JSON request headers or relaxes response caching, depending on the mode given at
 * construction, and RetrofitProvider holds one instance of each mode. With mode 0 it copies the
 * outgoing request, appends headers drawn from the session and the device, and passes the copy on.
 * Any other mode lets the request through unchanged and edits only the Cache-Control header of the
 * response.
 */
package app.api;

import android.os.Build;
import android.provider.Settings;

import com.dalvara.sfa.application.AppManager;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderCacheInterceptor implements Interceptor {
    // 0 adds the JSON request headers, any other value rewrites the response's Cache-Control header
    public final int mode;

    public HeaderCacheInterceptor(int i) {
        this.mode = i;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Only 0 is matched; every other value, 1 included, takes the default branch.
        switch (this.mode) {
            case 0:
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // addHeader appends, so a request that already carries Accept or Content-Type ends
                // up with two values for that name.
                builder.addHeader("Accept", "application/json;versions=1");
                builder.addHeader("Content-Type", "application/json");
                AppManager appManager = AppManager.instance;
                builder.addHeader("Accept-Language", AppManager.AppManagerAccess.getInstance().session.getSelectedLanguage());
                HttpUrl originalUrl = chain.call().request().url();
                HttpUrl currentUrl = request.url();
                if (originalUrl.host().equals(currentUrl.host()) && originalUrl.port() == currentUrl.port() && originalUrl.scheme().equals(currentUrl.scheme())) {
                    builder.addHeader("Authorization", AppManager.AppManagerAccess.getInstance().session.getAccessToken());
                }
                String str;
                try {
                    // If reading the Android ID throws, the header is still added with an empty
                    // value instead of failing the request.
                    str = Settings.Secure.getString(AppManager.AppManagerAccess.getInstance().getContentResolver(), "android_id");
                    Intrinsics.checkNotNullExpressionValue(str, "getString(\n             \u2026.ANDROID_ID\n            )");
                } catch (Exception e) {
                    e.printStackTrace();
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
                String header = proceed.header("Cache-Control");
                // The match is a case-sensitive substring search, so "no-cache" or "private,
                // max-age=0" is replaced with a 10 second public lifetime, while "max-age=60" or
                // "NO-CACHE" is left as it is; a missing header is treated like a non-cacheable
                // one.
                if (header == null || StringsKt.contains(header, "no-store", false) || StringsKt.contains(header, "no-cache", false) || StringsKt.contains(header, "must-revalidate", false) || StringsKt.contains(header, "max-age=0", false)) {
                    // header() replaces, so exactly one Cache-Control value is left.
                    proceed = proceed.newBuilder().header("Cache-Control", "public, max-age=10").build();
                }
                return proceed;
        }
    }
}
