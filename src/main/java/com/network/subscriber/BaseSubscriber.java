/*
 * Turns any error from a request stream into an ApiException with a code and user-facing message
 * before it reaches subclasses. Checks run from most specific to least specific, so a subclass
 * exception must be tested before its parent type.
 */
package com.network.subscriber;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.network.exception.ApiException;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 把请求中的各种异常统一转换为ApiException交给onError(ApiException)
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        // Overload resolution sends the converted exception to the abstract onError(ApiException),
        // not back to this method.
        onError(toApiException(e));
    }

    protected abstract void onError(ApiException e);

    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            // Already converted exceptions pass through, so their code and message are kept.
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            // Keeps the HTTP status (e.g. 404 or 500) as the code.
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        }
        // Gson报告格式错误的MalformedJsonException也是IOException，须先于网络错误判断
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof MalformedJsonException) {
            return new ApiException(e, ApiException.PARSE_ERROR, "数据解析错误");
        }
        // SocketTimeoutException is an IOException, so it has to be checked before the general
        // network case to get its own message.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ApiException.NETWORK_ERROR, "网络连接超时");
        }
        if (e instanceof IOException) {
            return new ApiException(e, ApiException.NETWORK_ERROR, "网络连接失败");
        }
        // Anything not matched above, including runtime exceptions from the subscriber's own code,
        // ends up here.
        return new ApiException(e, ApiException.UNKNOWN, "未知错误");
    }
}
