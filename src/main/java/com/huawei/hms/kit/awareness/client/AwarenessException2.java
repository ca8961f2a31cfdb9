/*
 * Unchecked exception whose message is a fixed text prefix with the integer response code
 * appended.
 */
package com.huawei.hms.kit.awareness.client;

public class AwarenessException2 extends RuntimeException {
    /**
     * For response 7 the message is the prefix immediately followed by the digit 7; no separator
     * is inserted here.
     */
    AwarenessException2(int response) {
        super(buildMessage() + response);
    }

    private static String buildMessage() {
        // Slots are filled out of index order, each from an earlier one by XOR, so all 24 must be
        // set before the String is made.
        char[] Data = new char[24];
        Data[15] = (char) (0xffffc59c ^ 0xffffc5f3);
        Data[20] = (char) (Data[15] ^ 0xB);
        Data[10] = (char) (Data[15] ^ 12);
        Data[19] = (char) (Data[10] ^ 12);
        Data[16] = (char) (Data[15] ^ 1);
        Data[5] = (char) (Data[15] ^ 28);
        Data[4] = (char) (Data[20] ^ 5);
        Data[18] = (char) (Data[4] ^ 0x22);
        Data[3] = (char) (Data[19] ^ 45);
        Data[11] = (char) (Data[4] ^ 4);
        Data[8] = (char) (Data[19] ^ 42);
        Data[14] = (char) (Data[4] ^ 8);
        Data[2] = (char) (Data[19] ^ 60);
        Data[1] = (char) (Data[20] ^ 41);
        Data[9] = (char) (Data[3] ^ 58);
        Data[7] = (char) (Data[15] ^ 79);
        Data[0] = (char) (Data[5] ^ 59);
        Data[23] = (char) (Data[9] ^ 88);
        Data[17] = (char) (Data[11] ^ 69);
        Data[22] = (char) (Data[19] ^ 85);
        Data[13] = (char) (Data[8] ^ 49);
        Data[6] = (char) (Data[8] ^ 32);
        Data[12] = (char) (Data[19] ^ 31);
        Data[21] = (char) (Data[4] ^ 4);
        return new String(Data).intern();
    }
}
