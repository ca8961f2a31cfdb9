package com.huawei.hms.locationSdk;

/** An activity identification or activity conversion request, delivered to the app's PendingIntent. */
public class ActivityIntentRequest extends BaseIntentRequest {
}
