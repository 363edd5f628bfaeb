/*
 * Builds the Retrofit instance: an OkHttp client with a disk cache, ten-second timeouts and three
 * interceptors, pointed at a base address read from preferences or taken from ApiUrls. Each
 * createRetrofit call builds a new client and cache. createSslContext separately returns a TLS
 * context with default managers, or null on failure.
 */
package com.telralor.base.network;

import android.os.Build;
import android.text.TextUtils;

import com.telralor.base.constants.UserPrefKeys;
import com.commonutil.AppUtils;
import com.commonutil.DensityUtils;
import com.commonutil.LogUtil;
import com.commonutil.SpUtils;
import com.network.core.ApiServiceFactory;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {

    private final static int DEFAULT_TIMEOUT_SECONDS = 10;

    protected static Retrofit createRetrofit() {
        // getExternalCacheDir can return null; File then treats the folder name alone as a
        // relative path.
        File file = new File(AppUtils.getContext().getExternalCacheDir(), "ZhiBookCache");
        // 50 * 1024 * 1024 is 52,428,800 bytes, the most this cache keeps before OkHttp evicts
        // entries.
        Cache cache = new Cache(file, 50 * 1024 * 1024);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        // addHeader appends, so a request that already carries one of these
                        // headers ends up with two. With device name X on release 11, the
                        // User-Agent reads sportsclient/4.3(X/11) Client/2110.
                        Request request = chain.request().newBuilder()
                                .addHeader("User-Agent", "sportsclient/4.3" + "(" + DensityUtils.getDeviceName() + "/" + android.os.Build.VERSION.RELEASE + ") Client/2110")
                                .addHeader("Content-Type", "application/x-www-form-urlencoded").build();

                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new CacheInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtil.log("RetrofitLog", "retrofitBack = " + message);

                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .retryOnConnectionFailure(true) // 设置出现错误进行重新连接。
                .build();

        // An empty stored apiUrl, including the "" default when none is saved, selects
        // ApiUrls.baseUrl. A stored value must end with a slash, or Retrofit's Builder throws.
        String url = (String) SpUtils.get(AppUtils.getContext(), UserPrefKeys.apiUrl, "");

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(TextUtils.isEmpty(url) ? ApiUrls.baseUrl : url)
                .addConverterFactory(ApiServiceFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static SSLContext createSslContext() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults. Any
            // exception yields null, so callers must check the result.
            sc.init(null, null, new SecureRandom());
            return sc;
        } catch (Exception e) {
            return null;
        }
    }
}
