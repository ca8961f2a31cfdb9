package com.huawei.location.lite.common.http.response;

/**
 * Stand-in for the Huawei location-lite SDK's BaseResponse (not served): the common part of the location
 * server's JSON answers, its result code and message. Each answer type says which code means success.
 */
public abstract class BaseResponse {
    protected String code;
    protected String msg;

    public abstract String getApiCode();

    public abstract boolean isSuccess();

    public String getMsg() {
        return msg;
    }
}
