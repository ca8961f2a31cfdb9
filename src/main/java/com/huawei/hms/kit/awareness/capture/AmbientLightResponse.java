/*
 * Wraps an AmbientLightStatus in the generic HHI base class, exposes it through a typed getter,
 * and overrides the error message with a fixed string. The status goes to the superclass
 * constructor and is read back through getStatus. getErrorMsg ignores the status and builds the
 * same string from a 24-element char array on each call.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.AmbientLightStatus;

public class AmbientLightResponse extends HHI<AmbientLightStatus> {
    /**
     * The status is passed to the superclass unchanged; nothing here checks it for null.
     */
    public AmbientLightResponse(AmbientLightStatus status) {
        super(status);
    }

    /**
     * Typed accessor over the inherited getStatus, so callers need no cast.
     */
    public AmbientLightStatus getAmbientLightStatus() {
        return this.getStatus();
    }

    /**
     * Each element is derived from the seed at index 21 or from an element set above it. Moving a
     * line before the one it reads would use a zero char. Interning makes repeated calls return
     * the same instance.
     */
    @Override
    public String getErrorMsg() {
        char[] chars = new char[24];
        chars[21] = ((char) (0xfffff927 ^ 0xfffff94b));
        chars[4] = ((char) (chars[21] ^ 5));
        chars[17] = ((char) (chars[4] ^ 73));
        chars[23] = ((char) (chars[21] ^ 8));
        chars[11] = ((char) (chars[4] ^ 12));
        chars[19] = ((char) (chars[11] ^ 4));
        chars[6] = ((char) (chars[19] ^ 9));
        chars[1] = ((char) (chars[21] ^ 9));
        chars[13] = ((char) (chars[23] ^ 23));
        chars[18] = ((char) (chars[6] ^ 14));
        chars[10] = ((char) (chars[4] ^ 29));
        chars[15] = ((char) (chars[18] ^ 18));
        chars[0] = ((char) (chars[21] ^ 11));
        chars[14] = ((char) (chars[0] ^ 14));
        chars[3] = ((char) (chars[21] ^ 32));
        chars[12] = ((char) (chars[18] ^ 8));
        chars[5] = ((char) (chars[6] ^ 15));
        chars[8] = ((char) (chars[15] ^ 61));
        chars[7] = ((char) (chars[4] ^ 29));
        chars[2] = ((char) (chars[17] ^ 84));
        chars[16] = ((char) (chars[0] ^ 30));
        chars[22] = ((char) (chars[11] ^ 0));
        chars[9] = ((char) (chars[8] ^ 39));
        chars[20] = ((char) (chars[4] ^ 0));
        return new String(chars).intern();
    }
}
