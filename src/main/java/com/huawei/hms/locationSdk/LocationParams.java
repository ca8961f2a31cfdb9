/*
 * Mutable holder of five request settings, set through chainable setters and joined into one
 * string by toString.
 */
package com.huawei.hms.locationSdk;

public class LocationParams {
    private int priority;
    private int interval;
    private boolean needsSatellite;
    private int maxAge;
    private int expiry;

    /**
     * Returns the stored int widened to float, so after setInterval(1500.7f) it gives 1500.0f.
     */
    public float getInterval() {
        return this.interval;
    }

    /**
     * Float setters truncate toward zero when cast: 2.9f stores 2 and -1.5f stores -1.
     */
    public LocationParams setExpiry(float expiry) {
        this.expiry = (int) expiry;
        return this;
    }

    public LocationParams setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationParams setNeedsSatellite(boolean needsSatellite) {
        this.needsSatellite = needsSatellite;
        return this;
    }

    public LocationParams setInterval(float interval) {
        this.interval = (int) interval;
        return this;
    }

    public LocationParams setMaxAge(float maxAge) {
        this.maxAge = (int) maxAge;
        return this;
    }

    @Override
    public String toString() {
        char[] separatorChars = {(char) (0x59ba ^ 0x59e5)};
        String subString = new String(separatorChars).intern();
        // Fields appear in a fixed order, with the satellite flag written as 1 or 0: priority 100,
        // interval 1000, true, 0, 0 gives 100, 1000, 1, 0, 0 joined by the separator char.
        return priority + subString + interval + subString + (needsSatellite ? 1 : 0) + subString + maxAge + subString + expiry;
    }
}
