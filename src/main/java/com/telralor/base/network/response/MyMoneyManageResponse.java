/*
 * Holds a response as a list of RespBean rows, each a flat set of text values grouped into left,
 * middle and right slots, plus an id, a name, a period id, a status and a start time. The outer
 * class inherits from BaseResponse and adds only the resp list with its accessors. Nothing here
 * checks, converts or copies values, so callers get back exactly the references that were set.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MyMoneyManageResponse extends BaseResponse {


    /**
     * Stays null until setResp is called, so callers that iterate it need a null check; an empty
     * list is kept as it is.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * One row of the list. Every field except status is a String, so values that look numeric,
     * such as left_num, are never parsed here and reach the caller exactly as they were set; unset
     * strings read as null.
     */
    public static class RespBean {

        /**
         * Field and accessor names keep the snake_case spelling (getModel_id and so on); renaming
         * a field changes the name that any reflection-based mapping would match against.
         */
        private String model_id;
        private String name;
        private String period_id;
        /**
         * The only primitive field: if it is never set, getStatus returns 0 rather than null, so
         * an explicit 0 cannot be told apart from a missing value.
         */
        private int status;
        private String status_name;
        /**
         * left_num, left_desc, left_color and left_info form one slot; the middle_ and right_
         * groups repeat the same four-part shape field for field.
         */
        private String left_num;
        private String left_desc;
        private String left_color;
        private String middle_num;
        private String middle_desc;
        private String middle_color;
        private String right_num;
        private String right_desc;
        private String right_color;
        private String begin_time;
        private String left_info;
        private String middle_info;
        private String right_info;

        public String getModel_id() {
            return model_id;
        }

        public void setModel_id(String model_id) {
            this.model_id = model_id;
        }

        public String getPeriod_id() {
            return period_id;
        }

        public void setPeriod_id(String period_id) {
            this.period_id = period_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getLeft_num() {
            return left_num;
        }

        public void setLeft_num(String left_num) {
            this.left_num = left_num;
        }

        public String getLeft_desc() {
            return left_desc;
        }

        public void setLeft_desc(String left_desc) {
            this.left_desc = left_desc;
        }

        public String getLeft_color() {
            return left_color;
        }

        public void setLeft_color(String left_color) {
            this.left_color = left_color;
        }

        public String getMiddle_num() {
            return middle_num;
        }

        public void setMiddle_num(String middle_num) {
            this.middle_num = middle_num;
        }

        public String getMiddle_desc() {
            return middle_desc;
        }

        public void setMiddle_desc(String middle_desc) {
            this.middle_desc = middle_desc;
        }

        public String getMiddle_color() {
            return middle_color;
        }

        public void setMiddle_color(String middle_color) {
            this.middle_color = middle_color;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public String getRight_desc() {
            return right_desc;
        }

        public void setRight_desc(String right_desc) {
            this.right_desc = right_desc;
        }

        public String getRight_color() {
            return right_color;
        }

        public void setRight_color(String right_color) {
            this.right_color = right_color;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getLeft_info() {
            return left_info;
        }

        public void setLeft_info(String left_info) {
            this.left_info = left_info;
        }

        public String getMiddle_info() {
            return middle_info;
        }

        public void setMiddle_info(String middle_info) {
            this.middle_info = middle_info;
        }

        public String getRight_info() {
            return right_info;
        }

        public void setRight_info(String right_info) {
            this.right_info = right_info;
        }
    }
}
