/*
 * Wraps a HeadsetStatus in the generic HHI base so callers can read it back through a typed
 * getter, and supplies a fixed error text that is built at run time. The constructor hands the
 * status to the superclass, getHeadsetStatus returns the inherited getStatus value without further
 * work, and getErrorMsg rebuilds its 25-character string on every call.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.HeadsetStatus;

/**
 * HeadsetStatusResponse contains the result from the headset status capture API.
 *
 */
public class HeadsetStatusResponse extends HHI<HeadsetStatus> {

    /**
     * Constructor.
     *
     * @param headsetStatus HeadsetStatus
     */
    public HeadsetStatusResponse(HeadsetStatus headsetStatus) {
        super(headsetStatus);
    }

    /**
     * Gets headset status.
     *
     * @return HeadsetStatus
     */
    public HeadsetStatus getHeadsetStatus() {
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
        char[] cs = new char[25];
        // Only this element comes from literals. Each later line XORs a small key into an element
        // already assigned above it, so reordering these lines would make some read a still-zero
        // char. All 25 slots get filled.
        cs[22] = (char) (0x1c14 ^ 0x1c70);
        cs[19] = (char) (cs[22] ^ 0xd);
        cs[20] = (char) (cs[22] ^ 8);
        cs[21] = (char) (cs[22] ^ 1);
        cs[7] = (char) (cs[21] ^ 0x16);
        cs[12] = (char) (cs[19] ^ 8);
        cs[1] = (char) (cs[19] ^ 0xc);
        cs[9] = (char) (cs[1] ^ 0x11);
        cs[6] = (char) (cs[20] ^ 8);
        cs[8] = (char) (cs[7] ^ 0x16);
        cs[18] = (char) (cs[8] ^ 4);
        cs[0] = (char) (cs[9] ^ 0x13);
        cs[14] = (char) (cs[8] ^ 0x10);
        cs[11] = (char) (cs[19] ^ 0x1d);
        cs[24] = (char) (cs[21] ^ 0x45);
        cs[17] = (char) (cs[7] ^ 0x15);
        cs[10] = (char) (cs[1] ^ 0x36);
        cs[4] = (char) (cs[7] ^ 0x16);
        cs[5] = (char) (cs[0] ^ 6);
        cs[13] = (char) (cs[1] ^ 0x11);
        // An XOR key of 0 copies the source, so slots 2 and 13 always hold the same character.
        cs[2] = (char) (cs[13] ^ 0);
        cs[16] = (char) (cs[5] ^ 0x41);
        cs[23] = (char) (cs[20] ^ 0x56);
        cs[3] = (char) (cs[2] ^ 0x3c);
        cs[15] = (char) (cs[19] ^ 0x1a);
        // intern returns the pooled instance, so repeated calls yield the same String reference.
        return new String(cs).intern();
    }

}
