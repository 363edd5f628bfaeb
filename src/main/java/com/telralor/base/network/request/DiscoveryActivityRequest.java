/*
 * Request parameters for recommended activities.
 */
package com.telralor.base.network.request;

/**
 * 请求推荐活动
 */
public class DiscoveryActivityRequest extends BaseRequest {


    /**
     * The paged form sends page and discovery_id exactly as given.
     */
    public DiscoveryActivityRequest(String page, String discoveryId) {
        params.put("cmd", "list_mojie_activities");
        params.put("page", page);
        params.put("discovery_id", discoveryId);
    }

    /**
     * The no-argument form sends only cmd, without page or discovery_id.
     */
    public DiscoveryActivityRequest() {
        params.put("cmd", "list_mojie_activities");
    }
}
