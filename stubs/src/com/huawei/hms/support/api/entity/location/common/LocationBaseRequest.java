package com.huawei.hms.support.api.entity.location.common;

import android.content.Context;

import java.util.UUID;

/** Stand-in for Huawei HMS LocationBaseRequest: the base of every location kit request: a transaction id and the calling package. */
public class LocationBaseRequest {
    private String tid;
    private String packageName;

    public LocationBaseRequest() {
        this.tid = UUID.randomUUID().toString();
    }

    public LocationBaseRequest(Context context) {
        this();
        if (context != null) {
            this.packageName = context.getPackageName();
        }
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
