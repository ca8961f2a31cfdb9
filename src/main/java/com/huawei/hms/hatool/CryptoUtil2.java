/*
 * Wraps byte-level ciphers so they work on hex strings. decrypt expects input whose first 32 hex
 * characters are an IV and whose rest is ciphertext; it decodes both, plus a hex master key, and
 * returns the plaintext in the class charset. encrypt goes the other way and hex-encodes whatever
 * CipherEngine5 returns. logAndReturn hex-decodes data, encrypts it with AesCipher under a byte
 * key and returns hex. When the key or data is missing, or the decoded data is under 16 bytes, it
 * logs a warning and returns an empty string instead.
 */
package com.huawei.hms.hatool;

import android.util.Pair;

import solretia.AesCipher;
import solretia.CipherEngine5;
import solretia.HexUtils2;

import java.nio.charset.Charset;

public class CryptoUtil2 {

    /**
     * Charset used for every string-to-byte conversion in encrypt and decrypt; it is set once by
     * the static block, and Charset.forName throws if the name it gets is unsupported.
     */
    public static final Charset charset;

    static {
        char[] cs = new char[5];
        cs[0] = (char) (0xffff92df ^ 0xffff928a);
        cs[4] = (char) (cs[0] ^ 0x6d);
        cs[2] = (char) (cs[4] ^ 0x7e);
        cs[1] = (char) (cs[0] ^ 1);
        cs[3] = (char) (cs[1] ^ 0x79);
        charset = Charset.forName(new String(cs).intern());
    }

    // Splits off the first prefixSize characters and decodes them as bytes.
    public static Pair<byte[], String> splitPrefix(String data, int prefixSize) {
        // Null data, or data shorter than the prefix, comes back unchanged with an empty byte
        // array as its first element, so callers get an empty IV instead of an exception.
        if (data == null || data.length() < prefixSize) {
            return new Pair<byte[], String>(new byte[0], data);
        }
        // Example: with prefixSize 32 and a 40-character string, characters 0 to 31 are decoded as
        // the IV and the last 8 stay as text.
        String prefix = data.substring(0, prefixSize);
        String text = data.substring(prefixSize);
        byte[] iv = HexUtils2.fromHex(prefix);
        return new Pair<byte[], String>(iv, text);
    }

    public static String decrypt(String input, String masterKey) {
        // 32 hex characters of prefix give 16 IV bytes; the remainder is decoded from hex as the
        // ciphertext.
        Pair<byte[], String> prefix = splitPrefix(input, 32);
        byte[] out = CipherEngine5.decrypt(HexUtils2.fromHex(prefix.second), HexUtils2.fromHex(masterKey), prefix.first);
        return new String(out, charset);
    }

    public static String encrypt(String text, String masterKey) {
        // text must not be null, because getBytes is called on it directly.
        byte[] out = CipherEngine5.encrypt(text.getBytes(charset), HexUtils2.fromHex(masterKey));
        return HexUtils2.toHex(out);
    }

    public static String logAndReturn(byte[] key, String data) {
        // The empty string is returned on every warning path; only the success branch returns
        // something else.
        String location = "";
        char[] cs1 = new char[9];
        cs1[4] = (char) (0x118c ^ 0x11e5);
        cs1[2] = (char) (cs1[4] ^ 0x1a);
        cs1[3] = (char) (cs1[4] ^ 0x2a);
        cs1[7] = (char) (cs1[3] ^ 0x26);
        cs1[6] = (char) (cs1[7] ^ 0xd);
        cs1[5] = (char) (cs1[6] ^ 0x18);
        cs1[0] = (char) (cs1[3] ^ 2);
        cs1[1] = (char) (cs1[2] ^ 0x16);
        cs1[8] = (char) (cs1[3] ^ 0x31);
        String tag = new String(cs1).intern();
        String message;
        // A null key, an empty key or null data selects the first warning; in that case data is
        // never hex-decoded.
        if (key == null || key.length == 0 || data == null) {
            char[] cs2 = new char[36];
            cs2[17] = (char) (0xffff8cdc ^ 0xffff8cfc);
            cs2[4] = (char) (cs2[17] ^ 0x45);
            cs2[16] = (char) (cs2[4] ^ 0x4c);
            cs2[22] = (char) (cs2[17] ^ 0x4d);
            cs2[25] = (char) (cs2[17] ^ 0x53);
            cs2[7] = (char) (cs2[4] ^ 0x17);
            cs2[31] = (char) (cs2[22] ^ 0x1f);
            cs2[9] = (char) (cs2[25] ^ 3);
            cs2[30] = (char) (cs2[7] ^ 0x52);
            cs2[10] = (char) (cs2[7] ^ 6);
            cs2[27] = (char) (cs2[7] ^ 0x1c);
            cs2[24] = (char) (cs2[4] ^ 0xc);
            cs2[2] = (char) (cs2[27] ^ 0xd);
            cs2[1] = (char) (cs2[30] ^ 0x42);
            cs2[29] = (char) (cs2[10] ^ 0);
            cs2[33] = (char) (cs2[4] ^ 2);
            cs2[6] = (char) (cs2[17] ^ 0x43);
            cs2[21] = (char) (cs2[10] ^ 0x15);
            cs2[12] = (char) (cs2[9] ^ 0x12);
            cs2[15] = (char) (cs2[30] ^ 0x45);
            cs2[13] = (char) (cs2[6] ^ 0x1a);
            cs2[11] = (char) (cs2[22] ^ 0x45);
            cs2[23] = (char) (cs2[7] ^ 0x52);
            cs2[0] = (char) (cs2[7] ^ 0x11);
            cs2[28] = (char) (cs2[33] ^ 8);
            cs2[35] = (char) (cs2[0] ^ 0x17);
            cs2[14] = (char) (cs2[11] ^ 0x5c);
            cs2[34] = (char) (cs2[35] ^ 0x1c);
            cs2[19] = (char) (cs2[27] ^ 0xf);
            cs2[5] = (char) (cs2[13] ^ 0x17);
            cs2[20] = (char) (cs2[34] ^ 0x1a);
            cs2[3] = (char) (cs2[10] ^ 0x54);
            cs2[8] = (char) (cs2[28] ^ 0x16);
            cs2[32] = (char) (cs2[15] ^ 0xc);
            cs2[18] = (char) (cs2[15] ^ 0x15);
            cs2[26] = (char) (cs2[10] ^ 0x54);
            message = new String(cs2).intern();
        } else {
            byte[] encryptTypeBytes = HexUtils2.fromHex(data);
            // Decoded data under 16 bytes, for example 30 hex characters giving 15 bytes, selects
            // the second warning instead of encrypting.
            if (encryptTypeBytes.length < 16) {
                char[] cs2 = new char[23];
                cs2[9] = (char) (0xffff9c57 ^ 0xffff9c3f);
                cs2[8] = (char) (cs2[9] ^ 0x1c);
                cs2[10] = (char) (cs2[8] ^ 0x54);
                cs2[5] = (char) (cs2[8] ^ 0x11);
                cs2[12] = (char) (cs2[9] ^ 0x1b);
                cs2[2] = (char) (cs2[12] ^ 0xa);
                cs2[14] = (char) (cs2[8] ^ 0x1a);
                cs2[19] = (char) (cs2[12] ^ 0x1a);
                cs2[13] = (char) (cs2[2] ^ 0x59);
                cs2[11] = (char) (cs2[8] ^ 0x1d);
                cs2[17] = (char) (cs2[10] ^ 0);
                cs2[4] = (char) (cs2[17] ^ 0x4c);
                cs2[6] = (char) (cs2[4] ^ 2);
                cs2[16] = (char) (cs2[2] ^ 0xd);
                cs2[20] = (char) (cs2[16] ^ 0x13);
                cs2[0] = (char) (cs2[6] ^ 5);
                cs2[7] = (char) (cs2[16] ^ 0x13);
                cs2[15] = (char) (cs2[19] ^ 6);
                cs2[3] = (char) (cs2[19] ^ 0x49);
                cs2[22] = (char) (cs2[16] ^ 0);
                cs2[21] = (char) (cs2[0] ^ 3);
                cs2[1] = (char) (cs2[22] ^ 0x11);
                cs2[18] = (char) (cs2[15] ^ 0x1d);
                message = new String(cs2).intern();
            } else {
                return HexUtils2.toHex(AesCipher.encrypt(key, encryptTypeBytes));
            }
        }
        Logger2.warn(tag, message);
        return location;
    }
}
