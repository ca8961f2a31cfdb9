package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.WifiStatus;

/**
 * WifiStatusResponse contains the result from the Wi-Fi status capture API.
 *
 */
public class WifiStatusResponse extends HHI<WifiStatus> {

    /**
     * Constructor.
     *
     * @param wifiStatus WifiStatus
     */
    public WifiStatusResponse(WifiStatus wifiStatus) {
        super(wifiStatus);
    }

    /**
     * Gets Wi-Fi status.
     *
     * @return WifiStatus
     */
    public WifiStatus getWifiStatus() {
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
        // Seed value. cs[20], cs[0] and cs[18] read it directly and the rest follow through
        // chains, so it must be assigned first.
        cs[8] = (char) (0xfffff561 ^ 0xfffff515);
        cs[20] = (char) (cs[8] ^ 0x4e);
        cs[0] = (char) (cs[8] ^ 0x13);
        cs[10] = (char) (cs[20] ^ 0x4e);
        cs[15] = (char) (cs[10] ^ 0x15);
        cs[1] = (char) (cs[10] ^ 0x11);
        // cs[2] and cs[10] both come from cs[20] ^ 0x4e, so they always match. The same holds for
        // cs[4] and cs[6], both cs[10] ^ 0x1d.
        cs[2] = (char) (cs[20] ^ 0x4e);
        cs[4] = (char) (cs[10] ^ 0x1d);
        cs[16] = (char) (cs[20] ^ 0x53);
        cs[17] = (char) (cs[1] ^ 9);
        cs[9] = (char) (cs[17] ^ 0xd);
        cs[21] = (char) (cs[16] ^ 0x49);
        cs[3] = (char) (cs[20] ^ 0x6d);
        cs[14] = (char) (cs[3] ^ 0x31);
        cs[13] = (char) (cs[4] ^ 0x49);
        cs[12] = (char) (cs[9] ^ 0x12);
        cs[18] = (char) (cs[8] ^ 0x11);
        cs[19] = (char) (cs[12] ^ 0x17);
        cs[5] = (char) (cs[9] ^ 7);
        cs[11] = (char) (cs[3] ^ 0x22);
        cs[7] = (char) (cs[18] ^ 0x36);
        cs[6] = (char) (cs[10] ^ 0x1d);
        // intern() returns one shared instance for every call.
        return new String(cs).intern();
    }
}
