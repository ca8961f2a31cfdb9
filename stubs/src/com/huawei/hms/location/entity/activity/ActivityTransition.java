package com.huawei.hms.location.entity.activity;

/** Stand-in for Huawei Location Kit's ActivityTransition (host activity-recognition service). */
public class ActivityTransition {
}
