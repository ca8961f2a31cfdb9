package com.huawei.hms.kit.awareness.status;

/** Stand-in for Awareness Kit's DarkModeStatus (the device-context service is a host service): the captured status type. */
public interface DarkModeStatus {
}
