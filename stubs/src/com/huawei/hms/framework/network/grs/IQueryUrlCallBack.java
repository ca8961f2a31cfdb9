package com.huawei.hms.framework.network.grs;

/**
 * Stand-in for Huawei GRS's IQueryUrlCallBack (not served here): the answer of an asynchronous route lookup,
 * the address found or the SDK's negative error code.
 */
public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}
