/*
 * Builds the system parameters query, sending only cmd get_system_params.
 */
package com.telralor.base.network.request;

/**
 * 获取动态数据
 */
public class SystemParamsRequest extends BaseRequest {

    public SystemParamsRequest() {
        super();
        this.params.put("cmd", "get_system_params");
    }
}
