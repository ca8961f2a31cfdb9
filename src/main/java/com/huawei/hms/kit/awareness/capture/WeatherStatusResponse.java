/*
 * Holds a WeatherStatus in the generic HHI base and lets callers fetch it with a typed getter,
 * along with an error text produced at run time. The constructor forwards the status to the
 * superclass, getWeatherStatus returns the inherited getStatus result as is, and getErrorMsg fills
 * a 25-character array on each call, then turns it into a String.
 */
package com.huawei.hms.kit.awareness.capture;

import com.huawei.hms.kit.awareness.client.HHI;
import com.huawei.hms.kit.awareness.status.WeatherStatus;

/**
 * WeatherStatusResponse contains the result from the weather status capture API.
 *
 */
public class WeatherStatusResponse extends HHI<WeatherStatus> {

    /**
     * Constructor.
     *
     * @param weatherStatus WeatherStatus
     */
    public WeatherStatusResponse(WeatherStatus weatherStatus) {
        super(weatherStatus);
    }

    /**
     * Gets weather status.
     *
     * @return WeatherStatus
     */
    public WeatherStatus getWeatherStatus() {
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
        char[] cs = new char[25];
        // Slot 11 is seeded from two literals. Each assignment after it XORs a key into an element
        // set earlier, so these steps depend on their order. Together they write all 25 positions.
        cs[11] = (char) (0xfffff0fe ^ 0xfffff08a);
        cs[20] = (char) (cs[11] ^ 0x18);
        cs[0] = (char) (cs[20] ^ 0xb);
        cs[12] = (char) (cs[20] ^ 0xd);
        cs[22] = (char) (cs[11] ^ 0x10);
        cs[14] = (char) (cs[0] ^ 0x12);
        cs[3] = (char) (cs[20] ^ 0x3b);
        cs[9] = (char) (cs[3] ^ 0x25);
        cs[16] = (char) (cs[11] ^ 0x54);
        cs[13] = (char) (cs[0] ^ 0x13);
        cs[4] = (char) (cs[0] ^ 2);
        cs[8] = (char) (cs[13] ^ 0x11);
        cs[10] = (char) (cs[3] ^ 4);
        // XOR with 0 copies the source, so slot 5 matches slot 12 and slot 2 matches slot 13.
        cs[5] = (char) (cs[12] ^ 0);
        cs[2] = (char) (cs[13] ^ 0);
        cs[18] = (char) (cs[4] ^ 4);
        cs[17] = (char) (cs[5] ^ 7);
        cs[15] = (char) (cs[5] ^ 0x12);
        cs[19] = (char) (cs[5] ^ 8);
        cs[7] = (char) (cs[16] ^ 0x48);
        cs[1] = (char) (cs[0] ^ 2);
        cs[6] = (char) (cs[17] ^ 0x12);
        cs[24] = (char) (cs[15] ^ 0x53);
        cs[23] = (char) (cs[15] ^ 0x49);
        cs[21] = (char) (cs[22] ^ 1);
        // Interning means each call hands back the same pooled String object.
        return new String(cs).intern();
    }
}
