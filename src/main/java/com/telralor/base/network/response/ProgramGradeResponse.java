/*
 * Models a two-level grouped response: each RespBean carries a history title and a list of dated
 * groups, and each group reuses ProgramResponse.RespBean.ProgramListBean for its entries, so one
 * item type serves both responses. Only accessors are defined, with no defaults or checks.
 */
package com.telralor.base.network.response;

import java.util.List;

public class ProgramGradeResponse extends BaseResponse {
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        private String history_title;
        private List<ProgramListBean> program_list;

        public String getHistory_title() {
            return history_title;
        }

        public void setHistory_title(String history_title) {
            this.history_title = history_title;
        }

        public List<ProgramListBean> getProgram_list() {
            return program_list;
        }

        public void setProgram_list(List<ProgramListBean> program_list) {
            this.program_list = program_list;
        }


        /**
         * This nested ProgramListBean is a date group, not an item. Its own program_list holds the
         * item type of the same simple name from ProgramResponse, so the fully qualified name is
         * needed to keep the two apart.
         */
        public static class ProgramListBean {
            private String curr_date;
            private String program_title;
            private List<ProgramResponse.RespBean.ProgramListBean> program_list;

            public String getCurr_date() {
                return curr_date;
            }

            public void setCurr_date(String curr_date) {
                this.curr_date = curr_date;
            }

            public String getProgram_title() {
                return program_title;
            }

            public void setProgram_title(String program_title) {
                this.program_title = program_title;
            }

            public List<ProgramResponse.RespBean.ProgramListBean> getProgram_list() {
                return program_list;
            }

            public void setProgram_list(List<ProgramResponse.RespBean.ProgramListBean> program_list) {
                this.program_list = program_list;
            }
        }
    }
}
