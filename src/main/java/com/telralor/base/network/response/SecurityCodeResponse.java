/*
 * Here resp is a plain list of strings rather than nested beans.
 */
package com.telralor.base.network.response;

import java.util.List;

public class SecurityCodeResponse extends BaseResponse {

    private List<String> resp;

    public List<String> getResp() {
        return resp;
    }
}
