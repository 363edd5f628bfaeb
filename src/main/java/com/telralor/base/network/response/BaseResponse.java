/*
 * Fields have no setters here, so subclasses and callers can only read them.
 */
package com.telralor.base.network.response;

/**
 * 返回结果基类：code 为 0 表示成功，其他值时 msg 为提示信息
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
