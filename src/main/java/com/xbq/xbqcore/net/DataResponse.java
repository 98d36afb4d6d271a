/*
 * Adds a typed data payload to ApiResponse; in failures built by HttpUtils the data is null.
 */
package com.xbq.xbqcore.net;

/**
 * 带数据的接口返回
 */
public class DataResponse<T> extends ApiResponse {
    private T data;

    public DataResponse(int code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
