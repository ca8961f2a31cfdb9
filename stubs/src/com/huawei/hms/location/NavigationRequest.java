package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's NavigationRequest: passed through the location API unread (no caller reads a field of it). */
public class NavigationRequest {
}
