package com.huawei.hms.location.entity.activity;

/** Stand-in for Huawei Location Kit's ActivityTransitionResult (host activity-recognition service). */
public class ActivityTransitionResult {
}
