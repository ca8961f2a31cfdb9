/*
 * Defines a HianalyticsBaseData record that starts with one fixed key/value entry, both strings
 * assembled at run time from XOR-chained char arrays.
 */
package com.huawei.hms.framework.network.grs.report;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

public class GrsReportData extends HianalyticsBaseData {

    public GrsReportData() {
        char[] chars = new char[11];
        chars[2] = (char) (0x30AD ^ 0x30C6);
        chars[10] = (char) (chars[2] ^ 5);
        chars[9] = (char) (chars[2] ^ 4);
        chars[8] = (char) (chars[2] ^ 2);
        chars[3] = (char) (chars[2] ^ 52);
        chars[7] = (char) (chars[9] ^ 28);
        chars[5] = (char) (chars[7] ^ 22);
        chars[6] = (char) (chars[3] ^ 45);
        chars[4] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[5] ^ 22);
        chars[1] = (char) (chars[6] ^ 22);
        String keyChar = new String(chars).intern();
        // The value comes from keyCharsFromSeedC and is passed with the key to the inherited put,
        // so every new instance already carries this entry.
        char[] chars1 = keyCharsFromSeedC((0x77A1D8C5 ^ 0x49B5B45E) - 23);
        String valueChar = new String(chars1).intern();
        put(keyChar, valueChar);
    }

    // Builds the characters of an encoded string from the given seed.
    private static char[] keyCharsFromSeedC(int keyCharsByteKey) {
        char[] chars = new char[10];
        // Slot 6 alone reads the seed, and the char cast keeps only the low 16 bits; the other
        // nine slots chain from it by fixed XORs in this order.
        chars[6] = (char) (keyCharsByteKey ^ 0x6CAA);
        chars[4] = (char) (chars[6] ^ 31);
        chars[0] = (char) (chars[4] ^ 7);
        chars[9] = (char) (chars[6] ^ 30);
        chars[8] = (char) (chars[6] ^ 30);
        chars[2] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[4] ^ 31);
        chars[3] = (char) (chars[8] ^ 30);
        chars[5] = (char) (chars[8] ^ 1);
        return chars;
    }

}
