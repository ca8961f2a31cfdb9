package com.huawei.hms.kit.awareness.status.weather;

/** Stand-in for Awareness Kit's weather type LiveInfo (the weather service is a host service). */
public interface LiveInfo {
}
