/*
 * Wraps a BehaviorStatus in the generic HHI base class and overrides the error message. The status
 * passes through the constructor to the superclass and comes back through getStatus in the typed
 * getter. getErrorMsg builds one fixed string from a 28-element char array on each call, without
 * reading the status, and returns the pooled instance.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.BehaviorStatus;

public class BehaviorResponse extends HHI<BehaviorStatus> {
    /**
     * Hands the status to the superclass as is; a null is not rejected here.
     */
    public BehaviorResponse(BehaviorStatus status) {
        super(status);
    }

    /**
     * Returns the inherited status typed as BehaviorStatus, saving callers a cast.
     */
    public BehaviorStatus getBehaviorStatus() {
        return this.getStatus();
    }

    /**
     * The seed at index 20 comes from two constants with identical upper bits, so the char cast
     * keeps only their low-bit difference. The remaining elements chain from earlier ones, so line
     * order matters. Interning yields the same reference on each call.
     */
    @Override
    public String getErrorMsg() {
        char[] chars = new char[28];
        chars[20] = ((char) (0xffffb48b ^ 0xffffb4ed));
        chars[21] = ((char) (chars[20] ^ 7));
        chars[17] = ((char) (chars[21] ^ 13));
        chars[27] = ((char) (chars[20] ^ 70));
        chars[24] = ((char) (chars[27] ^ 69));
        chars[4] = ((char) (chars[17] ^ 21));
        chars[7] = ((char) (chars[27] ^ 72));
        chars[16] = ((char) (chars[21] ^ 20));
        chars[11] = ((char) (chars[21] ^ 14));
        chars[25] = ((char) (chars[16] ^ 17));
        chars[10] = ((char) (chars[27] ^ 73));
        chars[2] = ((char) (chars[21] ^ 4));
        chars[0] = ((char) (chars[20] ^ 23));
        chars[19] = ((char) (chars[11] ^ 79));
        chars[12] = ((char) (chars[19] ^ 82));
        chars[18] = ((char) (chars[25] ^ 16));
        chars[22] = ((char) (chars[11] ^ 6));
        chars[13] = ((char) (chars[25] ^ 54));
        chars[23] = ((char) (chars[11] ^ 3));
        chars[1] = ((char) (chars[23] ^ 25));
        chars[14] = ((char) (chars[4] ^ 28));
        chars[8] = ((char) (chars[0] ^ 16));
        chars[9] = ((char) (chars[25] ^ 18));
        chars[5] = ((char) (chars[11] ^ 45));
        chars[3] = ((char) (chars[19] ^ 82));
        chars[6] = ((char) (chars[24] ^ 0));
        chars[26] = ((char) (chars[21] ^ 91));
        chars[15] = ((char) (chars[12] ^ 1));
        return new String(chars).intern();
    }
}
