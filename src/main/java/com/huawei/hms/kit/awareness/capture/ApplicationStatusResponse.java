/*
 * Wraps an ApplicationStatus in the generic HHI base class and exposes it through a typed getter.
 * The constructor stores the status via the superclass, and getApplicationStatus reads it back
 * through getStatus. getErrorMsg is independent of the status: it rebuilds one fixed string from a
 * 27-element char array each time and returns the interned instance.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.ApplicationStatus;

public class ApplicationStatusResponse extends HHI<ApplicationStatus> {
    /**
     * The status is forwarded to the superclass as given; no validation happens here.
     */
    public ApplicationStatusResponse(ApplicationStatus status) {
        super(status);
    }

    /**
     * Returns the inherited status already typed as ApplicationStatus.
     */
    public ApplicationStatus getApplicationStatus() {
        return this.getStatus();
    }

    /**
     * The seed at index 24 comes from XORing two constants. Every other element is XORed from one
     * set on an earlier line, so the statement order must be kept. Because of interning, equal
     * results across calls share one String reference.
     */
    @Override
    public String getErrorMsg() {
        char[] chars = new char[27];
        chars[24] = ((char) (0xffffcdec ^ 0xffffcd80));
        chars[15] = ((char) (chars[24] ^ 24));
        chars[18] = ((char) (chars[24] ^ 25));
        chars[9] = ((char) (chars[18] ^ 20));
        chars[17] = ((char) (chars[24] ^ 24));
        chars[5] = ((char) (chars[17] ^ 4));
        chars[22] = ((char) (chars[9] ^ 0));
        chars[10] = ((char) (chars[18] ^ 1));
        chars[6] = ((char) (chars[17] ^ 24));
        chars[14] = ((char) (chars[10] ^ 39));
        chars[23] = ((char) (chars[24] ^ 5));
        chars[11] = ((char) (chars[14] ^ 58));
        chars[13] = ((char) (chars[15] ^ 26));
        chars[3] = ((char) (chars[13] ^ 47));
        chars[26] = ((char) (chars[22] ^ 5));
        chars[0] = ((char) (chars[17] ^ 19));
        chars[12] = ((char) (chars[26] ^ 11));
        chars[19] = ((char) (chars[26] ^ 23));
        chars[1] = ((char) (chars[17] ^ 17));
        chars[16] = ((char) (chars[13] ^ 15));
        chars[20] = ((char) (chars[18] ^ 85));
        chars[21] = ((char) (chars[15] ^ 18));
        chars[8] = ((char) (chars[16] ^ 2));
        chars[2] = ((char) (chars[19] ^ 7));
        chars[7] = ((char) (chars[26] ^ 13));
        chars[4] = ((char) (chars[2] ^ 4));
        chars[25] = ((char) (chars[8] ^ 6));
        return new String(chars).intern();
    }
}
