package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's LocationSettingsRequest: the location settings an app asks to check (sent as the app fills it). */
public class LocationSettingsRequest {
}
