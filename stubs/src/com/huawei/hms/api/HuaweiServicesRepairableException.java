package com.huawei.hms.api;

import android.content.Intent;

/**
 * Stand-in for Huawei HMS HuaweiServicesRepairableException: HMS Core is on the device but must be updated or
 * enabled first; carries the ConnectionResult code and the intent that repairs it.
 */
public class HuaweiServicesRepairableException extends Exception {
    private final int connectionStatusCode;
    private final Intent intent;

    public HuaweiServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
        this.intent = intent;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
