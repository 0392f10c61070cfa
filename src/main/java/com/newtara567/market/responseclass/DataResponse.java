package com.newtara567.market.responseclass;

/**
 * What every API answer holds: code ("505" ends the session), status, message and its data.
 */
public class DataResponse<T> {
    private String code;
    private String status;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
