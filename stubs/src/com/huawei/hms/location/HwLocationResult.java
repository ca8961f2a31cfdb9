package com.huawei.hms.location;

import android.location.Location;

/** Stand-in for Huawei HMS HwLocationResult: one location answer of the device location service, with a result code. */
public class HwLocationResult {
    private Location location;
    private int code;
    private String message;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
