/*
 * Request parameters for the discovery tab list; only cmd is set.
 */
package com.telralor.base.network.request;

/**
 * 供给资讯和推荐的tab标签页数据
 */
public class DiscoveryTabListRequest extends BaseRequest {

    public DiscoveryTabListRequest() {
        params.put("cmd", "list_discovery");
    }
}
