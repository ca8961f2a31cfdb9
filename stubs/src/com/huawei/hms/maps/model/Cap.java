package com.huawei.hms.maps.model;

/**
 * Stand-in for Huawei Map Kit's Cap (not served here): how a polyline's end is drawn. A custom cap (type 3)
 * draws an image, scaled by a reference width in units of the line's width. Caps are equal when type,
 * image and width are.
 */
public class Cap {
    private final int type;
    private final BitmapDescriptor bitmapDescriptor;
    private final Float refWidth;

    protected Cap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        this.type = 3;
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cap)) {
            return false;
        }
        Cap cap = (Cap) other;
        return type == cap.type && java.util.Objects.equals(bitmapDescriptor, cap.bitmapDescriptor)
                && java.util.Objects.equals(refWidth, cap.refWidth);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, bitmapDescriptor, refWidth);
    }
}
