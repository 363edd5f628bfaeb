/*
 * Request parameters to close an advert slot, identified by its operate id.
 */
package com.telralor.base.network.request;

/**
 * 关闭广告
 */

public class CloseAdvertRequest extends BaseRequest {


    public CloseAdvertRequest(String operateId) {
        params.put("cmd", "close_operate_info");
        params.put("operate_id", operateId);//运营位id
    }
}
