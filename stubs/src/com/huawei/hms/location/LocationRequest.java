package com.huawei.hms.location;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Huawei HMS LocationRequest: the parameters of a location request: priority, intervals, displacement, count, extras. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;
    public static final int PRIORITY_HD_ACCURACY = 200;
    public static final int PRIORITY_INDOOR = 300;
    public static final int PRIORITY_HIGH_ACCURACY_AND_INDOOR = 400;
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private long expirationTime = Long.MAX_VALUE;
    private long maxWaitTime;
    private int numUpdates = Integer.MAX_VALUE;
    private float smallestDisplacement;
    private int coordinateType = COORDINATE_TYPE_WGS84;
    private boolean needAddress;
    private String language = "";
    private String countryCode = "";
    private final Map<String, String> extras = new HashMap<>();

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        if (fastestInterval > interval) {
            fastestInterval = interval;
        }
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public LocationRequest setExpirationDuration(long millis) {
        long now = SystemClock.elapsedRealtime();
        this.expirationTime = millis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + millis;
        if (this.expirationTime < 0) {
            this.expirationTime = 0;
        }
        return this;
    }

    public long getMaxWaitTime() {
        return maxWaitTime;
    }

    public LocationRequest setMaxWaitTime(long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("numUpdates must be positive: " + numUpdates);
        }
        this.numUpdates = numUpdates;
        return this;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    public LocationRequest setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
        return this;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public LocationRequest setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
        return this;
    }

    public boolean getNeedAddress() {
        return needAddress;
    }

    public LocationRequest setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public LocationRequest setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public LocationRequest setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public LocationRequest putExtras(String key, String value) {
        extras.put(key, value);
        return this;
    }
}
