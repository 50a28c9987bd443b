/*
 * Builds and caches the two Retrofit clients for ApiService, one for JSON calls and one for
 * multipart uploads, and exposes them through static proxies. Each getter builds its client on its
 * first call, stores it in a static field and reads baseUrl() only then, and on every call returns
 * a new ApiService created from that client. The two clients differ only in the network
 * interceptor that adds headers; both use the same application interceptors for 401 handling and
 * Cache-Control rewriting.
 */
package app.api;

import com.google.gson.Gson;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
    public static Retrofit retrofitClient;
    public static Retrofit multipartRetrofitClient;
    /**
     * The interceptors keep no state apart from their mode, so one instance of each is shared by
     * both clients.
     */
    public static final HeaderCacheInterceptor headerInterceptor = new HeaderCacheInterceptor(0);
    public static final MultipartAuthInterceptor multipartHeaderInterceptor = new MultipartAuthInterceptor(0);
    public static final HeaderCacheInterceptor cacheInterceptor = new HeaderCacheInterceptor(1);
    public static final MultipartAuthInterceptor authErrorInterceptor = new MultipartAuthInterceptor(1);
    /**
     * Kotlin callers read the services as these fields: each call goes to the client built on first use.
     */
    public static final ApiService apiService = forward(false);
    public static final ApiService multipartApiService = forward(true);

    private static ApiService forward(boolean multipart) {
        // Every method call on the proxy first fetches the service, building the client if needed,
        // and then invokes the same method on it; unwrapping InvocationTargetException makes
        // callers see the service's own exception instead of the reflection wrapper.
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
            try {
                return method.invoke(multipart ? getMultipartApiService() : getApiService(), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /**
     * The backend's address: the system property sfa.api.base_url, else a server on this machine.
     */
    public static String baseUrl() {
        // Retrofit rejects a base URL whose path does not end in '/', and the default does end in
        // one. The getters read this only when they first build a client, so changing the property
        // afterwards has no effect.
        return System.getProperty("sfa.api.base_url", "http://localhost:8080/");
    }

    public static ApiService getMultipartApiService() {
        Retrofit retrofit = multipartRetrofitClient;
        if (retrofit == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run once per call in the order they were added: the request
            // passes authErrorInterceptor and then cacheInterceptor, and the response comes back
            // the other way, so the Cache-Control rewrite is done before the 401 check sees the
            // response.
            builder.interceptors().add(authErrorInterceptor);
            builder.interceptors().add(cacheInterceptor);
            // The first commit lost the timeout value: 60 s each.
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(60, timeUnit);
            builder.readTimeout(60, timeUnit);
            builder.writeTimeout(60, timeUnit);
            // Network interceptors run for each request actually sent, redirects included; putting
            // the header interceptor before the logger means the logger sees the request as it
            // finally goes out.
            builder.networkInterceptors().add(multipartHeaderInterceptor);
            builder.networkInterceptors().add(httpLoggingInterceptor);
            OkHttpClient okHttpClient = builder.build();
            Retrofit.Builder builder2 = new Retrofit.Builder();
            builder2.baseUrl(baseUrl());
            Gson gson = new Gson();
            builder2.addConverterFactory(GsonConverterFactory.create(gson));
            builder2.client(okHttpClient);
            retrofit = builder2.build();
            multipartRetrofitClient = retrofit;
        }
        // create runs on every getter call, so what is cached is the Retrofit instance, not the
        // service.
        Object create = retrofit.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "getMultipartRetrofitClie\u2026e(ApiService::class.java)");
        return (ApiService) create;
    }

    public static ApiService getApiService() {
        Retrofit retrofit = retrofitClient;
        if (retrofit == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.interceptors().add(authErrorInterceptor);
            builder.interceptors().add(cacheInterceptor);
            // The first commit lost the timeout value: 60 s each.
            TimeUnit timeUnit = TimeUnit.SECONDS;
            builder.connectTimeout(60, timeUnit);
            builder.readTimeout(60, timeUnit);
            builder.writeTimeout(60, timeUnit);
            // Only this interceptor differs from the multipart client: it adds JSON headers and
            // sends Authorization only to the origin the call started with.
            builder.networkInterceptors().add(headerInterceptor);
            builder.networkInterceptors().add(httpLoggingInterceptor);
            OkHttpClient okHttpClient = builder.build();
            Retrofit.Builder builder2 = new Retrofit.Builder();
            builder2.baseUrl(baseUrl());
            Gson gson = new Gson();
            builder2.addConverterFactory(GsonConverterFactory.create(gson));
            builder2.client(okHttpClient);
            retrofit = builder2.build();
            retrofitClient = retrofit;
        }
        Object create = retrofit.create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(create, "getRetrofitClient().create(ApiService::class.java)");
        return (ApiService) create;
    }
}
