/*
 * Wraps a CapabilityStatus in the generic HHI base class and supplies a fixed error message. The
 * constructor passes the status to the superclass, and getCapabilityStatus returns it through the
 * inherited getStatus. getErrorMsg, the longest of these messages, is built from a 34-element char
 * array. It is rebuilt on every call without consulting the status and returned as the interned
 * instance.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.CapabilityStatus;

public class CapabilityResponse extends HHI<CapabilityStatus> {
    /**
     * Forwards the status to the superclass without validating it.
     */
    public CapabilityResponse(CapabilityStatus status) {
        super(status);
    }

    /**
     * Returns the inherited status already typed as CapabilityStatus.
     */
    public CapabilityStatus getCapabilityStatus() {
        return this.getStatus();
    }

    /**
     * The seed at index 30 comes from XORing two constants. Each other element is derived from the
     * seed or an element assigned earlier, so a line moved above its source would read a zero
     * char. Interning means every call returns the same String reference.
     */
    @Override
    public String getErrorMsg() {
        char[] chars = new char[34];
        chars[30] = ((char) (0xfffff1eb ^ 0xfffff182));
        chars[19] = ((char) (chars[30] ^ 11));
        chars[5] = ((char) (chars[30] ^ 58));
        chars[33] = ((char) (chars[19] ^ 6));
        chars[4] = ((char) (chars[5] ^ 42));
        chars[6] = ((char) (chars[4] ^ 12));
        chars[16] = ((char) (chars[30] ^ 8));
        chars[18] = ((char) (chars[4] ^ 24));
        chars[0] = ((char) (chars[5] ^ 34));
        chars[1] = ((char) (chars[18] ^ 20));
        chars[12] = ((char) (chars[1] ^ 28));
        chars[28] = ((char) (chars[30] ^ 15));
        chars[25] = ((char) (chars[12] ^ 12));
        chars[24] = ((char) (chars[28] ^ 15));
        chars[22] = ((char) (chars[4] ^ 16));
        chars[23] = ((char) (chars[19] ^ 22));
        chars[10] = ((char) (chars[19] ^ 16));
        chars[20] = ((char) (chars[28] ^ 15));
        chars[11] = ((char) (chars[19] ^ 22));
        chars[2] = ((char) (chars[28] ^ 3));
        chars[21] = ((char) (chars[23] ^ 24));
        chars[26] = ((char) (chars[30] ^ 26));
        chars[7] = ((char) (chars[25] ^ 21));
        chars[15] = ((char) (chars[18] ^ 34));
        chars[27] = ((char) (chars[30] ^ 73));
        chars[13] = ((char) (chars[0] ^ 31));
        chars[29] = ((char) (chars[2] ^ 4));
        chars[31] = ((char) (chars[0] ^ 29));
        chars[3] = ((char) (chars[31] ^ 30));
        chars[14] = ((char) (chars[15] ^ 36));
        chars[9] = ((char) (chars[11] ^ 27));
        chars[8] = ((char) (chars[18] ^ 17));
        chars[32] = ((char) (chars[25] ^ 0));
        chars[17] = ((char) (chars[3] ^ 2));
        return new String(chars).intern();
    }
}
