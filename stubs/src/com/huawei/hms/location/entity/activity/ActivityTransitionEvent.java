package com.huawei.hms.location.entity.activity;

/** Stand-in for Huawei Location Kit's ActivityTransitionEvent (host activity-recognition service). */
public class ActivityTransitionEvent {
}
