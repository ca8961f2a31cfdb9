package com.huawei.hms.framework.network.grs;

import android.content.Context;

/**
 * Stand-in for Huawei GRS's GrsClient (the route server is a host service that is not reachable here):
 * a synchronous lookup that answers "" like the SDK does when no route can be fetched, and an asynchronous
 * one that fails with the SDK's -8 (no GRS client behind it) for the same reason.
 */
public class GrsClient {
    private final Context context;
    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.context = context;
        this.baseInfo = baseInfo;
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }

    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        callBack.onCallBackFail(-8);
    }
}
