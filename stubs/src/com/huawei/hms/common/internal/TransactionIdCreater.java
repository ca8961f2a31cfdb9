package com.huawei.hms.common.internal;

import java.util.UUID;

/**
 * Stand-in for HMS base's TransactionIdCreater (not served): a new transaction id for one call of an
 * API by an app: the app id, the API name and a random part, so no two calls share one.
 */
public final class TransactionIdCreater {
    private TransactionIdCreater() {
    }

    public static String getId(String appId, String apiName) {
        return appId + "." + apiName + "." + UUID.randomUUID().toString().replace("-", "");
    }
}
