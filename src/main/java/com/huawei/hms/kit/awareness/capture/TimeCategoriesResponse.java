/*
 * Carries a TimeCategories result inside the generic HHI base and exposes it under a typed
 * accessor, plus a constant error message assembled when asked for. The constructor passes the
 * value upward, getTimeCategories simply returns what the inherited getStatus gives back, and
 * getErrorMsg builds a fresh 26-character array each time before interning it.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.TimeCategories;

/**
 * TimeCategoriesResponse contains the result from the time category capture API.
 *
 */
public class TimeCategoriesResponse extends HHI<TimeCategories> {

    /**
     * Constructor.
     *
     * @param timeCategories TimeCategories
     */
    public TimeCategoriesResponse(TimeCategories timeCategories) {
        super(timeCategories);
    }

    /**
     * Gets time category.
     *
     * @return TimeCategories
     */
    public TimeCategories getTimeCategories() {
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
        char[] cs = new char[26];
        // This seed is the only element taken from literals. Every following assignment derives
        // its character from an index already set earlier in this sequence. Moving a line above
        // its source would read the default zero char.
        cs[5] = (char) (0x7140 ^ 0x712d);
        cs[24] = (char) (cs[5] ^ 0x57);
        cs[21] = (char) (cs[5] ^ 1);
        cs[15] = (char) (cs[24] ^ 0x5f);
        cs[11] = (char) (cs[21] ^ 0xb);
        cs[6] = (char) (cs[21] ^ 9);
        cs[9] = (char) (cs[21] ^ 0x18);
        cs[23] = (char) (cs[24] ^ 0x5e);
        cs[17] = (char) (cs[5] ^ 0x4d);
        cs[18] = (char) (cs[24] ^ 0x5c);
        cs[1] = (char) (cs[24] ^ 0x5f);
        // A key of 0 makes this a plain copy; the same holds for slot 10 copying slot 1 below.
        cs[2] = (char) (cs[9] ^ 0);
        cs[13] = (char) (cs[18] ^ 0x14);
        cs[4] = (char) (cs[18] ^ 0xf);
        cs[14] = (char) (cs[18] ^ 0xf);
        cs[8] = (char) (cs[13] ^ 0x13);
        cs[12] = (char) (cs[6] ^ 0xa);
        cs[20] = (char) (cs[15] ^ 0xc);
        cs[0] = (char) (cs[8] ^ 6);
        cs[22] = (char) (cs[24] ^ 0x5f);
        cs[25] = (char) (cs[13] ^ 0x52);
        cs[10] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[25] ^ 0x74);
        cs[7] = (char) (cs[17] ^ 0x63);
        cs[19] = (char) (cs[20] ^ 8);
        cs[16] = (char) (cs[23] ^ 0x17);
        // The String built from the array is interned, so every call returns one shared instance.
        return new String(cs).intern();
    }
}
