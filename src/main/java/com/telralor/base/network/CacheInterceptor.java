/*
 * Rewrites cache rules around each call as an OkHttp interceptor. With no connection it forces the
 * request onto the cache, and in both cases it stamps the returned response's Cache-Control header
 * according to connectivity.
 */
package com.telralor.base.network;

import android.support.annotation.NonNull;

import com.commonutil.AppUtils;
import com.commonutil.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // Get the request
        Request request = chain.request();

        // Without network, the request is served from the cache only.
        if (!NetworkUtils.isConnected(AppUtils.getContext())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .url(request.url())
                    .build();
        }

        // Connectivity is checked again after the call, so if it changes in between, the request
        // and the response can take different branches.
        Response response = chain.proceed(request);
        if (NetworkUtils.isConnected(AppUtils.getContext())) {
            int maxAge = 60 * 60; // '60 seconds' times '60 minutes' (1 hours)
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();
        }
        // Offline responses get max-stale=2419200 (60 × 60 × 24 × 28 seconds). Under FORCE_CACHE
        // with no cached entry, OkHttp answers with a 504, which is also rewritten here.
        int maxStale = 60 * 60 * 24 * 28; // Stale for 4 weeks
        response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                .build();
        return response;
    }

}
