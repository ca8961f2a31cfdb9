package com.huawei.hms.maps.model;

/**
 * Stand-in for Huawei Map Kit's PatternItem: one element of a polyline's stroke pattern, its type
 * (0 = dash) and its length in pixels.
 */
public class PatternItem {
    protected final int type;
    protected final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    public int getType() {
        return type;
    }

    public Float getLength() {
        return length;
    }
}
