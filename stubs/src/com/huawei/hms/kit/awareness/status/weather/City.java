package com.huawei.hms.kit.awareness.status.weather;

/** Stand-in for Awareness Kit's weather type City (the weather service is a host service). */
public interface City {
}
