/*
 * Maps one of four fixed key strings to one of four AnalyticsConfig slots. resolve compares its
 * argument with each key in a set order and returns the first matching slot. For an argument that
 * matches no key, it logs an error that includes the argument and returns null. Only the first and
 * second slots have setters, so the third and fourth stay null within the code shown.
 */
package com.huawei.hms.hatool;

public class HandlerRouter {
    /**
     * All four slots start as null. The getters return whatever is currently stored, which may
     * still be null.
     */
    private AnalyticsConfig first;
    private AnalyticsConfig forth;
    private AnalyticsConfig second;
    private AnalyticsConfig third;

    /**
     * The argument is ignored: nothing is stored, and every slot keeps its null default.
     */
    public HandlerRouter(String str) {
    }

    public AnalyticsConfig getFirst() {
        return this.first;
    }

    public AnalyticsConfig getSecond() {
        return this.second;
    }

    public AnalyticsConfig getThird() {
        return this.third;
    }

    public AnalyticsConfig getFourth() {
        return this.forth;
    }

    /**
     * str must not be null, because it is the receiver of each equals call and a null argument
     * throws NullPointerException. The keys are checked in the order second, first, third, fourth,
     * and the first match returns immediately.
     */
    public AnalyticsConfig resolve(String str) {
        // Each key is rebuilt from XOR steps and interned on every call before it is compared.
        char[] secondKey = new char[4];
        secondKey[3] = (char) (0xffff9780 ^ 0xffff97f2);
        secondKey[2] = (char) (secondKey[3] ^ 0x17);
        secondKey[1] = (char) (secondKey[2] ^ 0x15);
        secondKey[0] = (char) (secondKey[3] ^ 0x1d);
        if (str.equals(new String(secondKey).intern())) {
            return getSecond();
        }
        char[] firstKey = new char[5];
        firstKey[1] = (char) (0x1ef2 ^ 0x1e93);
        firstKey[2] = (char) (firstKey[1] ^ 8);
        firstKey[0] = (char) (firstKey[2] ^ 4);
        firstKey[4] = (char) (firstKey[1] ^ 0x15);
        firstKey[3] = (char) (firstKey[2] ^ 7);
        if (str.equals(new String(firstKey).intern())) {
            return getFirst();
        }
        char[] thirdKey = new char[11];
        thirdKey[10] = (char) (0xffffac52 ^ 0xffffac2b);
        thirdKey[2] = (char) (thirdKey[10] ^ 0x1f);
        thirdKey[9] = (char) (thirdKey[2] ^ 5);
        thirdKey[3] = (char) (thirdKey[2] ^ 0);
        thirdKey[6] = (char) (thirdKey[10] ^ 0x10);
        thirdKey[5] = (char) (thirdKey[9] ^ 0x11);
        thirdKey[8] = (char) (thirdKey[6] ^ 8);
        thirdKey[0] = (char) (thirdKey[8] ^ 5);
        thirdKey[1] = (char) (thirdKey[10] ^ 0x10);
        thirdKey[7] = (char) (thirdKey[6] ^ 0x1f);
        thirdKey[4] = (char) (thirdKey[3] ^ 0x16);
        if (str.equals(new String(thirdKey).intern())) {
            return getThird();
        }
        char[] fourthKey = new char[6];
        fourthKey[4] = (char) (0x7f82 ^ 0x7fec);
        fourthKey[2] = (char) (fourthKey[4] ^ 0xb);
        fourthKey[5] = (char) (fourthKey[4] ^ 0x1d);
        fourthKey[3] = (char) (fourthKey[4] ^ 7);
        fourthKey[1] = (char) (fourthKey[5] ^ 1);
        fourthKey[0] = (char) (fourthKey[5] ^ 3);
        if (str.equals(new String(fourthKey).intern())) {
            return getFourth();
        }
        // Reached only when none of the four keys matched. For an input of "x", the error text is
        // this fixed message followed by "x", so the log names the key that failed to match.
        char[] messageChars = new char[49];
        messageChars[22] = (char) (0xffffda55 ^ 0xffffda21);
        messageChars[3] = (char) (messageChars[22] ^ 0x1a);
        messageChars[40] = (char) (messageChars[3] ^ 0);
        messageChars[2] = (char) (messageChars[22] ^ 0x35);
        messageChars[11] = (char) (messageChars[22] ^ 0x3d);
        messageChars[24] = (char) (messageChars[2] ^ 0x2e);
        messageChars[0] = (char) (messageChars[2] ^ 9);
        messageChars[30] = (char) (messageChars[3] ^ 0x1a);
        messageChars[28] = (char) (messageChars[3] ^ 9);
        messageChars[8] = (char) (messageChars[28] ^ 0xe);
        messageChars[47] = (char) (messageChars[8] ^ 0x53);
        messageChars[10] = (char) (messageChars[28] ^ 0x14);
        messageChars[7] = (char) (messageChars[28] ^ 0x13);
        messageChars[37] = (char) (messageChars[8] ^ 0x1e);
        messageChars[41] = (char) (messageChars[7] ^ 0x13);
        messageChars[4] = (char) (messageChars[28] ^ 6);
        messageChars[14] = (char) (messageChars[37] ^ 3);
        messageChars[43] = (char) (messageChars[37] ^ 3);
        messageChars[27] = (char) (messageChars[2] ^ 0x28);
        messageChars[42] = (char) (messageChars[7] ^ 0x54);
        messageChars[26] = (char) (messageChars[10] ^ 0x15);
        messageChars[39] = (char) (messageChars[8] ^ 6);
        messageChars[20] = (char) (messageChars[39] ^ 8);
        messageChars[17] = (char) (messageChars[27] ^ 0x1d);
        messageChars[19] = (char) (messageChars[26] ^ 0x48);
        messageChars[38] = (char) (messageChars[2] ^ 0x33);
        messageChars[6] = (char) (messageChars[38] ^ 0xb);
        messageChars[5] = (char) (messageChars[26] ^ 0xa);
        messageChars[25] = (char) (messageChars[28] ^ 9);
        messageChars[36] = (char) (messageChars[0] ^ 0x68);
        messageChars[35] = (char) (messageChars[26] ^ 0x5c);
        messageChars[44] = (char) (messageChars[39] ^ 0x16);
        messageChars[32] = (char) (messageChars[38] ^ 2);
        messageChars[21] = (char) (messageChars[2] ^ 0x24);
        messageChars[1] = (char) (messageChars[25] ^ 7);
        messageChars[16] = (char) (messageChars[25] ^ 0xf);
        messageChars[29] = (char) (messageChars[43] ^ 0x5c);
        messageChars[45] = (char) (messageChars[24] ^ 0x1f);
        messageChars[33] = (char) (messageChars[7] ^ 0x11);
        messageChars[18] = (char) (messageChars[3] ^ 0xf);
        messageChars[23] = (char) (messageChars[2] ^ 2);
        messageChars[12] = (char) (messageChars[0] ^ 0x26);
        messageChars[15] = (char) (messageChars[18] ^ 0x25);
        messageChars[9] = (char) (messageChars[3] ^ 0xd);
        messageChars[31] = (char) (messageChars[11] ^ 0x30);
        messageChars[46] = (char) (messageChars[5] ^ 9);
        messageChars[34] = (char) (messageChars[40] ^ 0x47);
        messageChars[13] = (char) (messageChars[2] ^ 0x32);
        messageChars[48] = (char) (messageChars[46] ^ 0x45);
        // This tag is built by the same kind of XOR steps, and its six characters are logged as
        // the error tag.
        char[] tagChars = new char[6];
        tagChars[5] = (char) (0xffffb8f5 ^ 0xffffb89e);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[3] = (char) (tagChars[5] ^ 0x38);
        tagChars[2] = (char) (tagChars[0] ^ 0x1b);
        tagChars[4] = (char) (tagChars[5] ^ 0xf);
        tagChars[1] = (char) (tagChars[3] ^ 0x3e);
        LogWriter.error(new String(tagChars).intern(), new StringBuilder(new String(messageChars).intern()).append(str).toString());
        // Callers get null both for an unknown key and for a known key whose slot was never set,
        // so a null result on its own cannot tell the two cases apart.
        return null;
    }

    /**
     * Replaces the slot. Passing null clears it, and resolve then returns null for that slot's
     * key.
     */
    public void setFirst(AnalyticsConfig analyticsConfig) {
        this.first = analyticsConfig;
    }

    public void setSecond(AnalyticsConfig analyticsConfig) {
        this.second = analyticsConfig;
    }
}
