/*
 * Computes a keyed message authentication code with javax.crypto.Mac. sign parses a hex key and
 * passes it to signToBase64, which turns the message into bytes and calls hmac. hmac builds a
 * SecretKeySpec, runs the Mac and returns the raw digest. Failures are logged through Logger5
 * under the ALGORITHM tag and return an empty value instead of throwing: EMPTY from the String
 * methods and a zero-length array from hmac. Keys shorter than minKeyLength bytes are rejected in
 * both hmac and signToBase64.
 */
package solretia;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class HmacUtil {

    private static final String macAlgorithm = "HmacSHA256";
    /**
     * ALGORITHM serves only as the tag passed to Logger5. EMPTY is what the String methods return
     * when input is missing or the key is too short.
     */
    private static final String ALGORITHM = "HMACSHA256", EMPTY = "";
    /**
     * Minimum key length in bytes. It is compared with the decoded byte array, not with the hex
     * text given to sign.
     */
    private static final int minKeyLength = 32;

    public static String sign(String message, String key) {
        // TextUtils.isEmpty treats null and "" alike, so either missing argument returns EMPTY
        // without logging anything.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(key)) {
            return EMPTY;
        }
        // The key is converted by HexUtils2.fromHex before signing, and the minKeyLength check is
        // applied to the converted bytes inside signToBase64.
        return signToBase64(message, HexUtils2.fromHex(key));
    }

    public static byte[] hmac(byte[] message, byte[] key) {
        // Null input is logged and produces a zero-length array rather than an exception, so
        // callers must check the length to tell failure from a real digest.
        if (message == null || key == null) {
            // The log text is assembled at run time from chained XOR steps. Each entry depends on
            // entries set earlier, so the order of the assignments matters.
            char[] chars = new char[23];
            chars[2] = (char) (0x676d ^ 0x6703);
            chars[8] = (char) (chars[2] ^ 1);
            chars[17] = (char) (chars[2] ^ 0x4e);
            chars[22] = (char) (chars[8] ^ 0x41);
            chars[5] = (char) (chars[17] ^ 0x4e);
            chars[12] = (char) (chars[2] ^ 0xb);
            chars[20] = (char) (chars[2] ^ 2);
            chars[7] = (char) (chars[12] ^ 0x45);
            chars[15] = (char) (chars[20] ^ 5);
            chars[19] = (char) (chars[7] ^ 0x55);
            chars[6] = (char) (chars[19] ^ 1);
            chars[0] = (char) (chars[12] ^ 6);
            chars[10] = (char) (chars[0] ^ 0x43);
            chars[13] = (char) (chars[22] ^ 0x57);
            chars[18] = (char) (chars[8] ^ 1);
            chars[9] = (char) (chars[10] ^ 0x52);
            chars[1] = (char) (chars[10] ^ 0x4f);
            chars[11] = (char) (chars[20] ^ 7);
            chars[14] = (char) (chars[17] ^ 0);
            chars[16] = (char) (chars[19] ^ 6);
            chars[21] = (char) (chars[16] ^ 0x1f);
            chars[4] = (char) (chars[2] ^ 0xb);
            chars[3] = (char) (chars[16] ^ 7);
            Logger5.log(ALGORITHM, new String(chars).intern());
            return new byte[0];
        }
        // Short keys are rejected here as well as in signToBase64, so direct callers of hmac get
        // the same check.
        if (key.length < minKeyLength) {
            char[] chars = new char[28];
            chars[2] = (char) (0x3adc ^ 0x3abd);
            chars[11] = (char) (chars[2] ^ 0xf);
            chars[5] = (char) (chars[11] ^ 5);
            chars[0] = (char) (chars[5] ^ 3);
            chars[14] = (char) (chars[2] ^ 9);
            chars[26] = (char) (chars[0] ^ 0);
            chars[22] = (char) (chars[14] ^ 0x48);
            chars[21] = (char) (chars[11] ^ 0x1a);
            chars[12] = (char) (chars[5] ^ 0xc);
            chars[20] = (char) (chars[26] ^ 7);
            chars[25] = (char) (chars[14] ^ 0xf);
            chars[8] = (char) (chars[21] ^ 0x54);
            chars[9] = (char) (chars[25] ^ 0xb);
            chars[27] = (char) (chars[25] ^ 0x13);
            chars[16] = (char) (chars[21] ^ 0x1d);
            chars[1] = (char) (chars[2] ^ 0xc);
            chars[10] = (char) (chars[11] ^ 0xb);
            chars[13] = (char) (chars[25] ^ 0x13);
            chars[6] = (char) (chars[20] ^ 0xa);
            chars[15] = (char) (chars[12] ^ 0x47);
            chars[24] = (char) (chars[9] ^ 5);
            chars[19] = (char) (chars[0] ^ 6);
            chars[17] = (char) (chars[8] ^ 0x53);
            chars[23] = (char) (chars[26] ^ 0x1a);
            chars[3] = (char) (chars[17] ^ 0x10);
            chars[7] = (char) (chars[25] ^ 0x1e);
            chars[4] = (char) (chars[13] ^ 0x54);
            chars[18] = (char) (chars[9] ^ 0x4c);
            Logger5.log(ALGORITHM, new String(chars).intern());
            return new byte[0];
        }
        try {
            // The algorithm name for the key spec is assembled in the same way as the log texts.
            char[] chars = new char[10];
            chars[4] = (char) (0x1764 ^ 0x1737);
            chars[9] = (char) (chars[4] ^ 0x65);
            chars[0] = (char) (chars[4] ^ 0x1b);
            chars[6] = (char) (chars[0] ^ 9);
            chars[8] = (char) (chars[9] ^ 3);
            chars[3] = (char) (chars[6] ^ 0x22);
            chars[7] = (char) (chars[4] ^ 0x61);
            chars[2] = (char) (chars[8] ^ 0x54);
            chars[1] = (char) (chars[3] ^ 0xe);
            chars[5] = (char) (chars[9] ^ 0x7e);
            SecretKeySpec keySpec = new SecretKeySpec(key, new String(chars).intern());
            // Mac.getInstance takes the key spec's own algorithm name, so the Mac and the key
            // always name the same algorithm.
            Mac mac = Mac.getInstance(keySpec.getAlgorithm());
            // init must run before doFinal. Because a new Mac is created on every call, no Mac
            // state carries over between calls or threads.
            mac.init(keySpec);
            // doFinal processes the whole message in one step and returns the finished digest.
            return mac.doFinal(message);
        } catch (InvalidKeyException | NoSuchAlgorithmException exception) {
            char[] chars = new char[28];
            chars[18] = (char) (0x64e4 ^ 0x64c4);
            chars[0] = (char) (chars[18] ^ 0x48);
            chars[24] = (char) (chars[0] ^ 0x1c);
            chars[6] = (char) (chars[24] ^ 0x15);
            chars[26] = (char) (chars[0] ^ 7);
            chars[1] = (char) (chars[24] ^ 0x19);
            chars[19] = (char) (chars[0] ^ 0xd);
            chars[13] = (char) (chars[6] ^ 2);
            chars[27] = (char) (chars[0] ^ 6);
            chars[17] = (char) (chars[13] ^ 0x17);
            chars[11] = (char) (chars[19] ^ 0);
            chars[4] = (char) (chars[13] ^ 0x10);
            chars[25] = (char) (chars[27] ^ 7);
            chars[3] = (char) (chars[25] ^ 0xa);
            chars[9] = (char) (chars[25] ^ 0x5f);
            chars[5] = (char) (chars[13] ^ 0xb);
            chars[12] = (char) (chars[3] ^ 0xd);
            chars[15] = (char) (chars[24] ^ 0xd);
            chars[20] = (char) (chars[12] ^ 0x16);
            chars[8] = (char) (chars[19] ^ 0x50);
            chars[16] = (char) (chars[0] ^ 0x18);
            chars[14] = (char) (chars[4] ^ 1);
            chars[23] = (char) (chars[5] ^ 0x18);
            chars[10] = (char) (chars[0] ^ 0x48);
            chars[22] = (char) (chars[13] ^ 6);
            chars[7] = (char) (chars[9] ^ 4);
            chars[21] = (char) (chars[3] ^ 0);
            chars[2] = (char) (chars[19] ^ 4);
            Logger5.log(ALGORITHM, new String(chars).intern() + exception.getMessage());
            return new byte[0];
        }
    }

    public static String signToBase64(String message, byte[] key) {
        // Unlike sign, this method takes the key as raw bytes, so only null is tested here. An
        // empty array fails the length check below.
        if (TextUtils.isEmpty(message) || key == null) {
            return EMPTY;
        }
        // This is the same minimum-length rule as in hmac, but this method returns EMPTY before
        // any encoding or MAC work takes place.
        if (key.length < minKeyLength) {
            char[] chars = new char[28];
            chars[2] = (char) (0x69a3 ^ 0x69c2);
            chars[27] = (char) (chars[2] ^ 0x15);
            chars[1] = (char) (chars[27] ^ 0x19);
            chars[8] = (char) (chars[2] ^ 0x41);
            chars[25] = (char) (chars[1] ^ 0xa);
            chars[26] = (char) (chars[25] ^ 0xf);
            chars[18] = (char) (chars[25] ^ 0x47);
            chars[3] = (char) (chars[1] ^ 0xe);
            chars[17] = (char) (chars[2] ^ 0x12);
            chars[24] = (char) (chars[8] ^ 0x49);
            chars[11] = (char) (chars[24] ^ 7);
            chars[23] = (char) (chars[26] ^ 0x1a);
            chars[21] = (char) (chars[25] ^ 0x13);
            chars[6] = (char) (chars[23] ^ 0x17);
            chars[14] = (char) (chars[23] ^ 0x1a);
            chars[7] = (char) (chars[23] ^ 0xb);
            chars[22] = (char) (chars[18] ^ 0);
            chars[16] = (char) (chars[24] ^ 0);
            chars[5] = (char) (chars[8] ^ 0x4b);
            chars[9] = (char) (chars[14] ^ 4);
            chars[4] = (char) (chars[6] ^ 0x45);
            chars[12] = (char) (chars[14] ^ 0xf);
            chars[0] = (char) (chars[26] ^ 0);
            chars[20] = (char) (chars[7] ^ 0x16);
            chars[13] = (char) (chars[11] ^ 0x1a);
            chars[10] = (char) (chars[0] ^ 0xd);
            chars[19] = (char) (chars[26] ^ 6);
            chars[15] = (char) (chars[24] ^ 0x49);
            Logger5.log(ALGORITHM, new String(chars).intern());
            return EMPTY;
        }
        // data starts as an empty array, so if encoding fails, hmac is still called with an empty
        // message that is not null.
        byte[] data = new byte[0];
        try {
            // The charset name passed to getBytes is assembled at run time, like the log texts.
            char[] chars = new char[5];
            chars[4] = (char) (0x10ab ^ 0x1093);
            chars[0] = (char) (chars[4] ^ 0x6d);
            chars[2] = (char) (chars[4] ^ 0x7e);
            chars[3] = (char) (chars[2] ^ 0x6b);
            chars[1] = (char) (chars[4] ^ 0x6c);
            data = message.getBytes(new String(chars).intern());
        } catch (UnsupportedEncodingException exception) {
            char[] chars = new char[28];
            chars[3] = (char) (0x2bd ^ 0x2de);
            chars[4] = (char) (chars[3] ^ 0x10);
            chars[18] = (char) (chars[4] ^ 0x53);
            chars[13] = (char) (chars[18] ^ 0x43);
            chars[11] = (char) (chars[3] ^ 6);
            chars[6] = (char) (chars[18] ^ 0x41);
            chars[25] = (char) (chars[11] ^ 0xc);
            chars[9] = (char) (chars[11] ^ 0x53);
            chars[1] = (char) (chars[6] ^ 0xc);
            chars[0] = (char) (chars[1] ^ 5);
            chars[14] = (char) (chars[4] ^ 1);
            chars[8] = (char) (chars[4] ^ 0x46);
            chars[5] = (char) (chars[4] ^ 0x1b);
            chars[10] = (char) (chars[25] ^ 0x49);
            chars[19] = (char) (chars[3] ^ 6);
            chars[16] = (char) (chars[3] ^ 0x13);
            chars[2] = (char) (chars[14] ^ 0x13);
            chars[7] = (char) (chars[3] ^ 0x51);
            chars[17] = (char) (chars[4] ^ 7);
            chars[12] = (char) (chars[17] ^ 0x1a);
            chars[27] = (char) (chars[17] ^ 0x1a);
            chars[22] = (char) (chars[4] ^ 0x16);
            chars[23] = (char) (chars[11] ^ 0x15);
            chars[26] = (char) (chars[19] ^ 0xa);
            chars[24] = (char) (chars[17] ^ 0);
            chars[21] = (char) (chars[3] ^ 0);
            chars[20] = (char) (chars[11] ^ 0x1d);
            chars[15] = (char) (chars[16] ^ 9);
            Logger5.log(ALGORITHM, new String(chars).intern() + exception.getMessage());
        }
        // The digest is encoded with HexUtils2.toHex. When hmac fails, its zero-length array is
        // passed to toHex unchanged.
        return HexUtils2.toHex(hmac(data, key));
    }
}
