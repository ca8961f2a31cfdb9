package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.DarkModeStatus;

/**
 * DarkModeStatusResponse contains the result from the dark mode status capture API.
 *
 */
public class DarkModeStatusResponse extends HHI<DarkModeStatus> {

    /**
     * Constructor.
     *
     * @param darkModeStatus DarkModeStatus
     */
    public DarkModeStatusResponse(DarkModeStatus darkModeStatus) {
        super(darkModeStatus);
    }

    /**
     * Gets dark mode status.
     *
     * @return DarkModeStatus
     */
    public DarkModeStatus getDarkModeStatus() {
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
        // The two operands share their upper bits, so the XOR leaves a small value and the char
        // cast keeps only the low 16 bits. This seed must be assigned first.
        cs[5] = (char) (0xffffa077 ^ 0xffffa011);
        cs[13] = (char) (cs[5] ^ 0x46);
        cs[14] = (char) (cs[13] ^ 0x46);
        cs[20] = (char) (cs[13] ^ 0x1a);
        cs[9] = (char) (cs[13] ^ 0x41);
        cs[15] = (char) (cs[13] ^ 0x41);
        cs[1] = (char) (cs[13] ^ 0x45);
        cs[4] = (char) (cs[14] ^ 0xf);
        cs[8] = (char) (cs[15] ^ 0x15);
        cs[10] = (char) (cs[8] ^ 0);
        cs[18] = (char) (cs[5] ^ 3);
        cs[7] = (char) (cs[5] ^ 0x35);
        cs[2] = (char) (cs[10] ^ 0);
        cs[21] = (char) (cs[14] ^ 0x46);
        cs[16] = (char) (cs[9] ^ 8);
        cs[12] = (char) (cs[1] ^ 0x16);
        cs[17] = (char) (cs[18] ^ 9);
        cs[11] = (char) (cs[13] ^ 0x55);
        cs[19] = (char) (cs[10] ^ 0x10);
        cs[3] = (char) (cs[12] ^ 0x24);
        cs[0] = (char) (cs[21] ^ 0x47);
        cs[6] = (char) (cs[11] ^ 0x1c);
        // intern() makes every call return the same String instance.
        return new String(cs).intern();
    }
}
