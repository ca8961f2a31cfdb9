package com.huawei.hms.kit.awareness.status;

/** Stand-in for Awareness Kit's CapabilityStatus (the device-context service is a host service): the captured status type. */
public interface CapabilityStatus {
}
