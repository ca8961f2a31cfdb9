package com.huawei.hms.kit.awareness.status.weather;

/** Stand-in for Awareness Kit's weather type Situation (the weather service is a host service). */
public interface Situation {
}
