/*
 * Carries a list of title entries, with one title string per RespBean that callers can also
 * overwrite through setTitle.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MyMoneyTitleResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
