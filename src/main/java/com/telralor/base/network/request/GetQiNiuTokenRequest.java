/*
 * Builds the upload-token request, which carries only its cmd and takes no arguments.
 */
package com.telralor.base.network.request;

/**
 * 获取七牛token
 */
public class GetQiNiuTokenRequest extends BaseRequest {

    public GetQiNiuTokenRequest() {
        super();
        this.params.put("cmd", "get_qiniu_upload_token_new");
    }
}
