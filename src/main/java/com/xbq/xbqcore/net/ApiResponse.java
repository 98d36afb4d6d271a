/*
 * Base result of each CommonApiService method: an int code where 0 means success, plus a message;
 * HttpUtils also builds these with code -1 for network or HTTP failures.
 */
package com.xbq.xbqcore.net;

/**
 * 接口返回：code 为 0 表示成功，其余为失败，message 为说明
 */
public class ApiResponse {
    public static final int SUCCESS = 0;

    private int code;
    private String message;

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean success() {
        return code == SUCCESS;
    }
}
