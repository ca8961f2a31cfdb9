package com.huawei.hms.api;

/**
 * Stand-in for Huawei HMS HuaweiServicesNotAvailableException: HMS Core is not on the device (or not usable), with
 * the ConnectionResult error code.
 */
public class HuaweiServicesNotAvailableException extends Exception {
    public final int errorCode;

    public HuaweiServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
