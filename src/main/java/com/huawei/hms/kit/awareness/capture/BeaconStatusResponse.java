/*
 * Wraps a BeaconStatus in the generic HHI base class, exposes it through a typed getter, and
 * supplies a fixed error message. The constructor hands the status to the superclass, and
 * getBeaconStatus returns it through getStatus. getErrorMsg never looks at the status and builds
 * the same string from a 24-element char array on every call.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.BeaconStatus;

public class BeaconStatusResponse extends HHI<BeaconStatus> {
    /**
     * Forwards the status to the superclass without checking it.
     */
    public BeaconStatusResponse(BeaconStatus status) {
        super(status);
    }

    /**
     * Typed view of the inherited getStatus result.
     */
    public BeaconStatus getBeaconStatus() {
        return this.getStatus();
    }

    /**
     * Index 8 is the seed; each other element depends on one assigned above it, so reordering the
     * lines would change the result. The interned string is the same instance on every call.
     */
    @Override
    public String getErrorMsg() {
        char[] chars = new char[24];
        chars[8] = ((char) (0xffffb7c1 ^ 0xffffb7af));
        chars[9] = ((char) (chars[8] ^ 61));
        chars[6] = ((char) (chars[9] ^ 48));
        chars[15] = ((char) (chars[9] ^ 115));
        chars[19] = ((char) (chars[6] ^ 15));
        chars[17] = ((char) (chars[15] ^ 65));
        chars[21] = ((char) (chars[9] ^ 55));
        chars[20] = ((char) (chars[19] ^ 9));
        chars[12] = ((char) (chars[20] ^ 17));
        chars[5] = ((char) (chars[8] ^ 15));
        chars[10] = ((char) (chars[8] ^ 26));
        chars[3] = ((char) (chars[19] ^ 46));
        chars[4] = ((char) (chars[3] ^ 39));
        chars[22] = ((char) (chars[5] ^ 91));
        chars[16] = ((char) (chars[21] ^ 2));
        chars[18] = ((char) (chars[3] ^ 43));
        chars[11] = ((char) (chars[16] ^ 7));
        chars[13] = ((char) (chars[12] ^ 1));
        chars[7] = ((char) (chars[4] ^ 10));
        chars[23] = ((char) (chars[22] ^ 26));
        chars[1] = ((char) (chars[22] ^ 95));
        chars[0] = ((char) (chars[19] ^ 11));
        chars[2] = ((char) (chars[7] ^ 27));
        chars[14] = ((char) (chars[1] ^ 22));
        return new String(chars).intern();
    }
}
