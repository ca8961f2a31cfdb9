package com.huawei.hms.hatool;

/**
 * Which device identifier an analytics id holder carries: the UDID (also used for the aaid), the IMEI,
 * the serial number, or none (EMPTY).
 */
public enum KeyMaterial {
    UDID,
    IMEI,
    SN,
    EMPTY
}
