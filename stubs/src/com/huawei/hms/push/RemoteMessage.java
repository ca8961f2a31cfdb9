package com.huawei.hms.push;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Huawei Push Kit's push message (not served here): the message's data, key by key,
 * as the sender put it.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new LinkedHashMap<>(data);
    }

    public Map<String, String> getDataOfMap() {
        return Collections.unmodifiableMap(data);
    }
}
