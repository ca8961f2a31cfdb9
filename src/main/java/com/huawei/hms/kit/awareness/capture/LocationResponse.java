package com.huawei.hms.kit.awareness.capture;

import android.location.Location;

import com.huawei.hms.kit.awareness.client.HHI;

/**
 * LocationResponse contains the result of the location status capture API.
 *
 */
public class LocationResponse extends HHI<Location> {

    /**
     * Constructor.
     *
     * @param location Location
     */
    public LocationResponse(Location location) {
        // The location is handed to HHI as is; a null is not rejected here.
        super(location);
    }

    /**
     * Gets location.
     *
     * @return The location.
     */
    public Location getLocation() {
        return getStatus();
    }

    /**
     * Gets the error information.
     *
     * @return Error information
     */
    @Override
    public String getErrorMsg() {
        // The message is assembled from XOR-encoded characters.
        char[] cs = new char[20];
        // Seed for the chain below. Every other slot reads it or a slot derived from it, so
        // statement order matters.
        cs[7] = (char) (0x137f ^ 0x130b);
        cs[0] = (char) (cs[7] ^ 0x13);
        cs[4] = (char) (cs[0] ^ 8);
        cs[16] = (char) (cs[0] ^ 2);
        cs[12] = (char) (cs[0] ^ 1);
        cs[11] = (char) (cs[12] ^ 0x46);
        cs[10] = (char) (cs[11] ^ 0x4e);
        cs[17] = (char) (cs[10] ^ 0xa);
        cs[13] = (char) (cs[7] ^ 0x15);
        cs[3] = (char) (cs[17] ^ 0x28);
        cs[5] = (char) (cs[13] ^ 2);
        cs[1] = (char) (cs[12] ^ 3);
        cs[9] = (char) (cs[16] ^ 0xa);
        cs[18] = (char) (cs[7] ^ 0x4e);
        cs[14] = (char) (cs[3] ^ 0x25);
        cs[2] = (char) (cs[9] ^ 0x1b);
        cs[6] = (char) (cs[14] ^ 8);
        cs[19] = (char) (cs[7] ^ 0x54);
        cs[15] = (char) (cs[18] ^ 0x56);
        cs[8] = (char) (cs[12] ^ 0xf);
        return new String(cs).intern();
    }
}
