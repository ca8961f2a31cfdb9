package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.ScreenStatus;

/**
 * ScreenStatusResponse contains the result from the screen status capture API.
 *
 */
public class ScreenStatusResponse extends HHI<ScreenStatus> {

    /**
     * Constructor.
     *
     * @param screenStatus ScreenStatus
     */
    public ScreenStatusResponse(ScreenStatus screenStatus) {
        super(screenStatus);
    }

    /**
     * Gets screen status.
     *
     * @return ScreenStatus
     */
    public ScreenStatus getScreenStatus() {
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
        char[] cs = new char[22];
        // Both operands carry the same upper bits, which cancel in the XOR. The char cast then
        // drops anything above 16 bits.
        cs[3] = (char) (0xffffab1a ^ 0xffffab49);
        cs[16] = (char) (cs[3] ^ 0x35);
        cs[2] = (char) (cs[3] ^ 0x27);
        cs[15] = (char) (cs[3] ^ 0x73);
        cs[11] = (char) (cs[15] ^ 0x41);
        // XOR with 0 duplicates cs[2], so these two slots always hold the same character.
        cs[10] = (char) (cs[2] ^ 0);
        cs[13] = (char) (cs[2] ^ 1);
        cs[8] = (char) (cs[15] ^ 0x4e);
        cs[6] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[15] ^ 0x47);
        cs[5] = (char) (cs[11] ^ 0x13);
        cs[9] = (char) (cs[8] ^ 0x3d);
        cs[12] = (char) (cs[16] ^ 0x12);
        cs[19] = (char) (cs[2] ^ 0x18);
        cs[1] = (char) (cs[15] ^ 0x45);
        cs[7] = (char) (cs[8] ^ 0xb);
        cs[21] = (char) (cs[0] ^ 3);
        cs[17] = (char) (cs[7] ^ 4);
        cs[14] = (char) (cs[10] ^ 7);
        cs[20] = (char) (cs[2] ^ 0x11);
        cs[4] = (char) (cs[11] ^ 2);
        cs[18] = (char) (cs[3] ^ 0x3a);
        // intern() yields one canonical instance for every call that builds the same text.
        return new String(cs).intern();
    }
}
