/*
 * Wraps a BluetoothStatus in the generic HHI base class, exposes it through a typed getter, and
 * replaces the error message with a fixed string. The constructor stores the status through the
 * superclass, and getBluetoothStatus reads it back via getStatus. getErrorMsg ignores the status,
 * rebuilding the same string from a 27-element char array on each call.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.BluetoothStatus;

public class BluetoothStatusResponse extends HHI<BluetoothStatus> {
    /**
     * The status goes to the superclass unchanged, with no null check here.
     */
    public BluetoothStatusResponse(BluetoothStatus status) {
        super(status);
    }

    /**
     * Typed accessor over the inherited getStatus.
     */
    public BluetoothStatus getBluetoothStatus() {
        return this.getStatus();
    }

    /**
     * Index 2 holds the seed; every later assignment reads an element already set, so the
     * statements cannot be reordered freely. Interning returns one shared String instance for all
     * calls.
     */
    @Override
    public String getErrorMsg() {
        char[] chars = new char[27];
        chars[2] = ((char) (0xffffbaf4 ^ 0xffffba80));
        chars[19] = ((char) (chars[2] ^ 18));
        chars[25] = ((char) (chars[19] ^ 92));
        chars[23] = ((char) (chars[2] ^ 17));
        chars[13] = ((char) (chars[19] ^ 18));
        chars[3] = ((char) (chars[23] ^ 39));
        chars[5] = ((char) (chars[23] ^ 16));
        chars[15] = ((char) (chars[13] ^ 0));
        chars[17] = ((char) (chars[5] ^ 6));
        chars[22] = ((char) (chars[2] ^ 24));
        chars[1] = ((char) (chars[13] ^ 17));
        chars[8] = ((char) (chars[2] ^ 27));
        chars[12] = ((char) (chars[17] ^ 32));
        chars[10] = ((char) (chars[13] ^ 0));
        chars[24] = ((char) (chars[12] ^ 55));
        chars[0] = ((char) (chars[24] ^ 3));
        chars[6] = ((char) (chars[25] ^ 95));
        chars[7] = ((char) (chars[1] ^ 17));
        chars[14] = ((char) (chars[22] ^ 13));
        chars[11] = ((char) (chars[13] ^ 28));
        chars[4] = ((char) (chars[12] ^ 63));
        chars[21] = ((char) (chars[8] ^ 6));
        chars[20] = ((char) (chars[13] ^ 21));
        chars[9] = ((char) (chars[5] ^ 26));
        chars[26] = ((char) (chars[7] ^ 84));
        chars[16] = ((char) (chars[11] ^ 29));
        chars[18] = ((char) (chars[6] ^ 69));
        return new String(chars).intern();
    }
}
