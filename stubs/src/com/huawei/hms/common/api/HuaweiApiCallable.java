package com.huawei.hms.common.api;

import com.huawei.hms.common.HuaweiApi;

/** Stand-in for Huawei HMS HuaweiApiCallable: names the HuaweiApi a caller waits on. */
public class HuaweiApiCallable {
    private final HuaweiApi<?> huaweiApi;

    public HuaweiApiCallable(HuaweiApi<?> huaweiApi) {
        this.huaweiApi = huaweiApi;
    }

    public HuaweiApi<?> getHuaweiApi() {
        return huaweiApi;
    }
}
