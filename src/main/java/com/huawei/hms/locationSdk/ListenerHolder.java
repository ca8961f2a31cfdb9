package com.huawei.hms.locationSdk;

/** A location-updates request the app made with a PendingIntent, kept until the app removes it. */
public class ListenerHolder extends BaseIntentRequest {
}
