/*
 * Wraps a request failure with a numeric code (an HTTP status or one of the constants below) and a
 * message meant for the user.
 */
package com.network.exception;

/**
 * 请求失败：code为HTTP状态码或下列错误码，message为给用户看的说明
 */
public class ApiException extends Exception {

    /** 连接失败或超时 */
    public static final int NETWORK_ERROR = 1002;
    /** 返回数据无法解析 */
    public static final int PARSE_ERROR = 1001;
    /** 其他错误 */
    public static final int UNKNOWN = 1000;

    /**
     * Public and mutable, so callers may read or change the code directly.
     */
    public int code;

    public String message;

    /**
     * The message goes to super as well, so getMessage() and the message field start out the same.
     */
    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
