/*
 * Builds the VIP page query: cmd get_vip_page with client_type fixed at "2110".
 */
package com.telralor.base.network.request;

public class VipInfoRequest extends BaseRequest {

    public VipInfoRequest() {
        super();
        this.params.put("cmd", "get_vip_page");
        this.params.put("client_type", "2110");
    }
}
