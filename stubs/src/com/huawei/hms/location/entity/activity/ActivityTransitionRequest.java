package com.huawei.hms.location.entity.activity;

/** Stand-in for Huawei Location Kit's ActivityTransitionRequest (host activity-recognition service). */
public class ActivityTransitionRequest {
}
