/*
 * Each request object carries its own form map and builds fresh headers on every getSign call.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

import com.telralor.base.constants.UserPrefKeys;
import com.telralor.base.network.ApiEndpoints;
import com.telralor.base.network.RequestParams;
import com.telralor.base.utils.ChannelUtils;
import com.commonutil.AppUtils;
import com.commonutil.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求基类：子类把 cmd 和各自的字段放进 params，作为表单提交；getSign 给出每个请求都带的请求头
 */
public class BaseRequest {

    /**
     * getRequestMap hands out this very map, not a copy, so any edit by the caller changes what is
     * sent.
     */
    protected Map<String, String> params = new HashMap<>();

    /**
     * @return 表单字段
     */
    public Map<String, String> getRequestMap() {
        return params;
    }

    /**
     * @return 请求头：登录用户的 token、客户端类型和版本、渠道
     */
    public Map<String, String> getSign() {
        Map<String, String> headers = new HashMap<>();
        // The token is read on every call, so the headers reflect the latest stored login; when it
        // is empty the token header is left out.
        String token = (String) SpUtils.get(AppUtils.getContext(), UserPrefKeys.token, "");
        if (!TextUtils.isEmpty(token)) {
            headers.put(RequestParams.token, token);
        }
        headers.put(RequestParams.clientType, ApiEndpoints.clientFour);
        headers.put(RequestParams.versionCode, ApiEndpoints.clientVersion2110);
        headers.put(RequestParams.channel, ChannelUtils.getChannelName(AppUtils.getContext()));
        return headers;
    }
}
