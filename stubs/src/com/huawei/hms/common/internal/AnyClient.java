package com.huawei.hms.common.internal;

import com.huawei.hms.core.aidl.IMessageEntity;

/**
 * Stand-in for Huawei HMS AnyClient: a client that posts a request entity to an HMS service and is
 * called back with the response header and body.
 */
public interface AnyClient {
    void post(IMessageEntity request, String package_name, CallBack callback);

    interface CallBack {
        void onCallback(IMessageEntity header, String body);
    }
}
