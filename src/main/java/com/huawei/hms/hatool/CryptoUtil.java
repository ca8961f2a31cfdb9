/*
 * Encrypts text or raw bytes with a public key passed as a Base64 string and returns the
 * ciphertext as hex text. For the failures they catch, the methods log through LogWriter and
 * return empty values instead of throwing. encryptText turns the text into bytes using a charset
 * chosen by name, then hands them to encryptBytes. encryptBytes decodes the key, parsePublicKey
 * builds a PublicKey from it, rsaEncrypt runs a Cipher in encrypt mode, and HexUtils2.toHex
 * formats the bytes. Every name, tag and log message is assembled at run time by XOR over a char
 * array and then interned.
 */
package com.huawei.hms.hatool;

import android.util.Base64;

import solretia.HexUtils2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Has no fields and only static methods, so no state carries over between calls. Each call builds
 * its own strings, key factory and cipher, and returns a fresh result.
 */
public class CryptoUtil {

    /**
     * Encodes the text and encrypts it with the Base64-encoded public key.
     * Returns an empty string when the text cannot be encoded.
     */
    public static String encryptText(String publicKey, String text) {
        // Only the UnsupportedEncodingException from the charset lookup is caught here. A null
        // text throws NullPointerException from getBytes, which is not caught. Unchecked
        // exceptions from encryptBytes, such as a bad Base64 key, also pass straight through to
        // the caller.
        try {
            // The charset name is built from five chars, with index 3 as the seed. Each later
            // element XORs one that is already set, so these statements must keep their order.
            // Moving one above its source would read the array's default zero char and change the
            // name.
            char[] charsetChars = new char[5];
            // Both operands carry the same upper 0xffff bits, so those cancel to zero in the XOR.
            // The cast to char then keeps the low 16 bits as the seed character.
            charsetChars[3] = (char) (0xffffb966 ^ 0xffffb94b);
            charsetChars[0] = (char) (charsetChars[3] ^ 0x78);
            charsetChars[4] = (char) (charsetChars[3] ^ 0x15);
            charsetChars[1] = (char) (charsetChars[3] ^ 0x79);
            charsetChars[2] = (char) (charsetChars[3] ^ 0x6b);
            // String.getBytes(String) looks up the charset by name on every call and throws
            // UnsupportedEncodingException if the runtime lacks it. The resulting bytes go
            // straight to encryptBytes, whose empty-data check handles any text that encodes to
            // zero bytes.
            return encryptBytes(publicKey, text.getBytes(new String(charsetChars).intern()));
        } catch (UnsupportedEncodingException e) {
            // The log tag is only built on this failure path, so the success path never pays for
            // it. It is six chars seeded at index 2, and the order of the following statements
            // matters for the same reason as above.
            char[] tagChars = new char[6];
            tagChars[2] = (char) (0x76bf ^ 0x76cc);
            tagChars[0] = (char) (tagChars[2] ^ 0x1b);
            tagChars[4] = (char) (tagChars[2] ^ 0x17);
            tagChars[5] = (char) (tagChars[4] ^ 0xf);
            tagChars[1] = (char) (tagChars[0] ^ 5);
            tagChars[3] = (char) (tagChars[4] ^ 0x37);
            String tag = new String(tagChars).intern();
            // The warning text has 36 chars. Each slot from 0 to 35 is assigned exactly once
            // below, all derived from the seed at index 14. Changing that seed constant would
            // therefore alter every character of the message.
            char[] messageChars = new char[36];
            messageChars[14] = (char) (0x16e9 ^ 0x168a);
            messageChars[32] = (char) (messageChars[14] ^ 0x17);
            messageChars[20] = (char) (messageChars[14] ^ 0x43);
            // Worked example of one step: slot 21 is slot 14 XOR 6. This flips only bits 1 and 2
            // of that char, so the two slots differ in those bits alone.
            messageChars[21] = (char) (messageChars[14] ^ 6);
            messageChars[12] = (char) (messageChars[32] ^ 0x11);
            messageChars[15] = (char) (messageChars[12] ^ 0xa);
            messageChars[3] = (char) (messageChars[15] ^ 0x1a);
            messageChars[17] = (char) (messageChars[32] ^ 0x1d);
            messageChars[8] = (char) (messageChars[14] ^ 0x17);
            // Slot 6 comes from slot 14, and slot 27 on the next line comes from slot 6. Chains
            // like this mean the order of these statements is part of the result.
            messageChars[6] = (char) (messageChars[14] ^ 0xc);
            messageChars[27] = (char) (messageChars[6] ^ 6);
            messageChars[1] = (char) (messageChars[14] ^ 0xd);
            messageChars[35] = (char) (messageChars[20] ^ 0x18);
            messageChars[9] = (char) (messageChars[27] ^ 0xc);
            messageChars[24] = (char) (messageChars[20] ^ 0x45);
            messageChars[16] = (char) (messageChars[20] ^ 0x44);
            messageChars[7] = (char) (messageChars[16] ^ 0x16);
            messageChars[18] = (char) (messageChars[27] ^ 7);
            messageChars[19] = (char) (messageChars[21] ^ 2);
            messageChars[13] = (char) (messageChars[3] ^ 0x1b);
            messageChars[5] = (char) (messageChars[8] ^ 4);
            messageChars[29] = (char) (messageChars[24] ^ 0xb);
            messageChars[4] = (char) (messageChars[18] ^ 0x1e);
            messageChars[23] = (char) (messageChars[18] ^ 0xd);
            messageChars[28] = (char) (messageChars[14] ^ 0xc);
            messageChars[2] = (char) (messageChars[7] ^ 1);
            messageChars[11] = (char) (messageChars[8] ^ 0x54);
            messageChars[30] = (char) (messageChars[20] ^ 0xc);
            messageChars[31] = (char) (messageChars[21] ^ 0x10);
            messageChars[34] = (char) (messageChars[13] ^ 0x43);
            messageChars[10] = (char) (messageChars[13] ^ 0xa);
            messageChars[25] = (char) (messageChars[15] ^ 0x1f);
            messageChars[26] = (char) (messageChars[35] ^ 0x4c);
            messageChars[0] = (char) (messageChars[24] ^ 0x30);
            messageChars[22] = (char) (messageChars[20] ^ 0x58);
            messageChars[33] = (char) (messageChars[4] ^ 0x16);
            // This failure is logged at warn level, while the failures in encryptBytes and
            // rsaEncrypt use error level. Log filtering by level will therefore treat this one
            // differently.
            LogWriter.warn(tag, new String(messageChars).intern());
            // Returns the interned empty string built from a zero-length char array. This is the
            // same value encryptBytes returns on failure, so a caller cannot tell a charset
            // failure from a key or data failure by the result.
            char[] emptyChars = new char[0];
            return new String(emptyChars).intern();
        }
    }

    /**
     * Encrypts the data with the Base64-encoded public key and returns the result hex-encoded.
     * Returns an empty string when the data is empty or the key cannot be read.
     */
    public static String encryptBytes(String publicKey, byte[] data) {
        // The empty result is built once up front and shared by both failure exits below, the one
        // for bad keys and the one for empty data.
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // The tag is built before the data check because both the catch path and the empty-data
        // path log with it. It is six chars seeded at index 3.
        char[] tagChars = new char[6];
        // As in encryptText, the shared upper bits of the two operands cancel, and the char cast
        // keeps the low 16 bits.
        tagChars[3] = (char) (0xffffc3cf ^ 0xffffc39c);
        tagChars[1] = (char) (tagChars[3] ^ 0x3e);
        tagChars[0] = (char) (tagChars[3] ^ 0x3b);
        tagChars[4] = (char) (tagChars[3] ^ 0x37);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        tagChars[2] = (char) (tagChars[0] ^ 0x1b);
        String tag = new String(tagChars).intern();
        // Both a null array and a zero-length array skip the try and fall to the log and empty
        // return after this block. Only data with at least one byte is encrypted.
        if (data != null && data.length != 0) {
            // This is assigned by exactly one of the two catches below and then logged by the
            // single call after them. Java's definite-assignment rule holds because the try block
            // itself returns and never reaches that call.
            String message;
            try {
                // Order of steps: Base64-decode the key with DEFAULT flags, parse it into a
                // PublicKey, encrypt, then hex-encode. Base64.decode throws the unchecked
                // IllegalArgumentException on malformed input, which escapes this method.
                // rsaEncrypt catches its own failures and returns an empty array, so only
                // parsePublicKey's two checked exceptions reach the catches here.
                return HexUtils2.toHex(rsaEncrypt(data, parsePublicKey(Base64.decode(publicKey, Base64.DEFAULT))));
            } catch (NoSuchAlgorithmException e) {
                // The 57-char message is seeded at slot 27, and every other slot derives from it
                // through chains of XORs.
                char[] messageChars = new char[57];
                messageChars[27] = (char) (0x590f ^ 0x592f);
                messageChars[11] = (char) (messageChars[27] ^ 0x47);
                messageChars[25] = (char) (messageChars[27] ^ 0x6e);
                messageChars[13] = (char) (messageChars[27] ^ 0x54);
                messageChars[16] = (char) (messageChars[25] ^ 0x3d);
                messageChars[49] = (char) (messageChars[16] ^ 0x1c);
                messageChars[14] = (char) (messageChars[11] ^ 0x2e);
                messageChars[52] = (char) (messageChars[11] ^ 6);
                messageChars[6] = (char) (messageChars[52] ^ 0x15);
                messageChars[1] = (char) (messageChars[27] ^ 0x4e);
                messageChars[50] = (char) (messageChars[14] ^ 0x3b);
                messageChars[46] = (char) (messageChars[13] ^ 0x1a);
                messageChars[9] = (char) (messageChars[6] ^ 0x4e);
                messageChars[40] = (char) (messageChars[52] ^ 9);
                messageChars[5] = (char) (messageChars[52] ^ 0x11);
                messageChars[18] = (char) (messageChars[25] ^ 0x2f);
                messageChars[28] = (char) (messageChars[49] ^ 0x1c);
                messageChars[48] = (char) (messageChars[16] ^ 0x15);
                messageChars[35] = (char) (messageChars[13] ^ 0x13);
                // A step that XORs with 0 simply copies the source. Slot 3 equals slot 50 here,
                // and slots 32, 47, 39 and 21 are likewise copies of their sources.
                messageChars[3] = (char) (messageChars[50] ^ 0);
                messageChars[26] = (char) (messageChars[1] ^ 1);
                messageChars[32] = (char) (messageChars[27] ^ 0);
                messageChars[19] = (char) (messageChars[35] ^ 9);
                messageChars[38] = (char) (messageChars[14] ^ 0x20);
                messageChars[23] = (char) (messageChars[27] ^ 0xd);
                messageChars[0] = (char) (messageChars[28] ^ 0x16);
                messageChars[41] = (char) (messageChars[1] ^ 3);
                messageChars[20] = (char) (messageChars[16] ^ 0x10);
                messageChars[51] = (char) (messageChars[52] ^ 0xc);
                messageChars[37] = (char) (messageChars[32] ^ 0x52);
                messageChars[42] = (char) (messageChars[11] ^ 0x4b);
                messageChars[53] = (char) (messageChars[28] ^ 7);
                messageChars[30] = (char) (messageChars[6] ^ 0x17);
                messageChars[10] = (char) (messageChars[51] ^ 0x4d);
                messageChars[15] = (char) (messageChars[49] ^ 1);
                messageChars[54] = (char) (messageChars[53] ^ 0x1d);
                messageChars[24] = (char) (messageChars[5] ^ 0x50);
                messageChars[31] = (char) (messageChars[50] ^ 0x1a);
                messageChars[2] = (char) (messageChars[41] ^ 0xe);
                messageChars[55] = (char) (messageChars[9] ^ 0x55);
                messageChars[44] = (char) (messageChars[15] ^ 0x1c);
                messageChars[22] = (char) (messageChars[19] ^ 0x4e);
                messageChars[47] = (char) (messageChars[16] ^ 0);
                messageChars[7] = (char) (messageChars[48] ^ 0x4e);
                messageChars[43] = (char) (messageChars[23] ^ 0x59);
                messageChars[36] = (char) (messageChars[11] ^ 8);
                messageChars[56] = (char) (messageChars[53] ^ 0x1a);
                messageChars[29] = (char) (messageChars[38] ^ 0x1c);
                messageChars[17] = (char) (messageChars[30] ^ 0x17);
                messageChars[12] = (char) (messageChars[55] ^ 0xa);
                messageChars[33] = (char) (messageChars[53] ^ 0x15);
                messageChars[34] = (char) (messageChars[14] ^ 0x25);
                messageChars[39] = (char) (messageChars[13] ^ 0);
                messageChars[8] = (char) (messageChars[3] ^ 0x5b);
                messageChars[45] = (char) (messageChars[34] ^ 0xd);
                messageChars[4] = (char) (messageChars[41] ^ 0x14);
                messageChars[21] = (char) (messageChars[0] ^ 0);
                message = new String(messageChars).intern();
            } catch (InvalidKeySpecException e) {
                // A separate 36-char message seeded at slot 14, so the log shows whether the
                // algorithm or the key bytes caused the failure.
                char[] messageChars = new char[36];
                messageChars[14] = (char) (0xffffb778 ^ 0xffffb719);
                messageChars[9] = (char) (messageChars[14] ^ 0x5b);
                messageChars[23] = (char) (messageChars[14] ^ 0x12);
                messageChars[26] = (char) (messageChars[9] ^ 0x59);
                messageChars[17] = (char) (messageChars[23] ^ 0x17);
                messageChars[19] = (char) (messageChars[17] ^ 0xf);
                messageChars[16] = (char) (messageChars[9] ^ 0x53);
                messageChars[15] = (char) (messageChars[17] ^ 8);
                messageChars[29] = (char) (messageChars[23] ^ 0x1a);
                messageChars[10] = (char) (messageChars[15] ^ 0x4c);
                messageChars[21] = (char) (messageChars[14] ^ 0x18);
                messageChars[32] = (char) (messageChars[21] ^ 0xd);
                messageChars[6] = (char) (messageChars[17] ^ 0x10);
                messageChars[24] = (char) (messageChars[29] ^ 0x19);
                messageChars[11] = (char) (messageChars[19] ^ 0x22);
                messageChars[30] = (char) (messageChars[17] ^ 7);
                messageChars[28] = (char) (messageChars[19] ^ 0xd);
                messageChars[27] = (char) (messageChars[9] ^ 0x53);
                messageChars[35] = (char) (messageChars[9] ^ 0x54);
                messageChars[0] = (char) (messageChars[19] ^ 0xe);
                messageChars[5] = (char) (messageChars[17] ^ 0x14);
                messageChars[31] = (char) (messageChars[16] ^ 8);
                messageChars[7] = (char) (messageChars[5] ^ 0x58);
                messageChars[4] = (char) (messageChars[9] ^ 0x43);
                messageChars[20] = (char) (messageChars[0] ^ 0);
                messageChars[1] = (char) (messageChars[27] ^ 7);
                messageChars[34] = (char) (messageChars[15] ^ 3);
                messageChars[3] = (char) (messageChars[4] ^ 0xb);
                messageChars[22] = (char) (messageChars[19] ^ 0x4b);
                messageChars[25] = (char) (messageChars[5] ^ 0x15);
                messageChars[33] = (char) (messageChars[5] ^ 0x19);
                messageChars[8] = (char) (messageChars[20] ^ 0x4c);
                messageChars[2] = (char) (messageChars[23] ^ 0x10);
                messageChars[18] = (char) (messageChars[23] ^ 0x53);
                messageChars[13] = (char) (messageChars[17] ^ 0x12);
                messageChars[12] = (char) (messageChars[1] ^ 0);
                message = new String(messageChars).intern();
            }
            // One shared error log covers both catches, using the tag built before the data check
            // and the message the matching catch chose.
            LogWriter.error(tag, message);
            // A key failure yields the same empty string as an empty-data failure. Only the logged
            // message tells them apart.
            return empty;
        }
        // Reached only when data is null or has zero length. The 33-char message is seeded at slot
        // 19 and built in dependency order like the others.
        char[] messageChars = new char[33];
        messageChars[19] = (char) (0xfffff2e3 ^ 0xfffff2c3);
        messageChars[13] = (char) (messageChars[19] ^ 0x45);
        messageChars[21] = (char) (messageChars[13] ^ 8);
        messageChars[7] = (char) (messageChars[21] ^ 0x57);
        messageChars[9] = (char) (messageChars[7] ^ 0x59);
        messageChars[24] = (char) (messageChars[13] ^ 0x1c);
        messageChars[31] = (char) (messageChars[9] ^ 0xf);
        messageChars[25] = (char) (messageChars[9] ^ 0x43);
        messageChars[16] = (char) (messageChars[7] ^ 0x1a);
        messageChars[2] = (char) (messageChars[9] ^ 0);
        messageChars[10] = (char) (messageChars[31] ^ 3);
        messageChars[18] = (char) (messageChars[10] ^ 0x1c);
        messageChars[1] = (char) (messageChars[16] ^ 0x4e);
        messageChars[27] = (char) (messageChars[24] ^ 0xb);
        messageChars[11] = (char) (messageChars[21] ^ 3);
        messageChars[20] = (char) (messageChars[7] ^ 0x5f);
        messageChars[32] = (char) (messageChars[1] ^ 2);
        messageChars[4] = (char) (messageChars[2] ^ 0x1a);
        messageChars[17] = (char) (messageChars[2] ^ 0xa);
        messageChars[12] = (char) (messageChars[1] ^ 0x1a);
        messageChars[29] = (char) (messageChars[18] ^ 0x1d);
        messageChars[28] = (char) (messageChars[24] ^ 0x59);
        messageChars[22] = (char) (messageChars[10] ^ 0x1f);
        messageChars[30] = (char) (messageChars[25] ^ 0x55);
        messageChars[0] = (char) (messageChars[32] ^ 9);
        messageChars[23] = (char) (messageChars[19] ^ 0x54);
        messageChars[8] = (char) (messageChars[9] ^ 0x43);
        messageChars[26] = (char) (messageChars[16] ^ 0x4f);
        messageChars[3] = (char) (messageChars[9] ^ 0x11);
        messageChars[6] = (char) (messageChars[0] ^ 0x11);
        messageChars[5] = (char) (messageChars[26] ^ 0x1f);
        messageChars[15] = (char) (messageChars[4] ^ 0xd);
        messageChars[14] = (char) (messageChars[12] ^ 0x1a);
        // Logged at error level with the same tag as key failures, but with its own message.
        LogWriter.error(tag, new String(messageChars).intern());
        // The empty-data case returns before any Base64 decoding, so an invalid key goes unnoticed
        // when there is nothing to encrypt.
        return empty;
    }

    /**
     * Wraps the decoded bytes in an X509EncodedKeySpec and builds the key with a KeyFactory for a
     * three-char algorithm name assembled below. Both checked exceptions are declared rather than
     * caught, so encryptBytes chooses the log message for each. A new KeyFactory is requested on
     * every call, and none is cached.
     */
    private static PublicKey parsePublicKey(byte[] encodedKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The spec only holds the bytes. They are not checked until generatePublic parses them, so
        // a malformed key shows up as InvalidKeySpecException on the return line.
        X509EncodedKeySpec spec = new X509EncodedKeySpec(encodedKey);
        // The algorithm name is three chars seeded at index 2. Index 1 comes from index 2 and
        // index 0 from index 1, so the three statements must stay in this order.
        char[] algorithmChars = new char[3];
        algorithmChars[2] = (char) (0x7343 ^ 0x7302);
        algorithmChars[1] = (char) (algorithmChars[2] ^ 0x12);
        algorithmChars[0] = (char) (algorithmChars[1] ^ 1);
        // getInstance fails first if the algorithm is unavailable, and only then does
        // generatePublic parse the spec. That sequence decides which exception the caller sees.
        return KeyFactory.getInstance(new String(algorithmChars).intern()).generatePublic(spec);
    }

    /** Encrypts the data with the key; returns an empty array on any failure, including a null key. */
    private static byte[] rsaEncrypt(byte[] data, PublicKey key) {
        // A six-char tag seeded at index 2, through the chain 2, 5, 3, then 0, 4 and 1. It is
        // built before the try because every catch logs with it at the end.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xfffff93b ^ 0xfffff948);
        tagChars[5] = (char) (tagChars[2] ^ 0x18);
        tagChars[3] = (char) (tagChars[5] ^ 0x38);
        tagChars[0] = (char) (tagChars[3] ^ 0x3b);
        tagChars[4] = (char) (tagChars[0] ^ 0xc);
        tagChars[1] = (char) (tagChars[3] ^ 0x3e);
        String tag = new String(tagChars).intern();
        // Set by whichever of the six catches runs and logged once after them. The success path
        // returns from inside the try and never reads it.
        String message;
        try {
            // A null key skips the cipher entirely and goes to the throw below, so Cipher.init
            // never receives null.
            if (key != null) {
                // The 37-char transformation string is seeded at slot 25 and every other slot
                // derives from it. It must match a transformation the runtime's providers support,
                // or getInstance throws one of the two exceptions caught below.
                char[] transformationChars = new char[37];
                transformationChars[25] = (char) (0xffffca06 ^ 0xffffca62);
                transformationChars[7] = (char) (transformationChars[25] ^ 0x4b);
                transformationChars[36] = (char) (transformationChars[7] ^ 0x48);
                transformationChars[3] = (char) (transformationChars[25] ^ 0x4b);
                transformationChars[31] = (char) (transformationChars[36] ^ 6);
                transformationChars[8] = (char) (transformationChars[31] ^ 0x2e);
                transformationChars[22] = (char) (transformationChars[8] ^ 0x79);
                transformationChars[21] = (char) (transformationChars[7] ^ 0x1a);
                transformationChars[18] = (char) (transformationChars[8] ^ 0xe);
                transformationChars[23] = (char) (transformationChars[18] ^ 0);
                transformationChars[9] = (char) (transformationChars[22] ^ 0x77);
                transformationChars[34] = (char) (transformationChars[3] ^ 0x46);
                transformationChars[14] = (char) (transformationChars[7] ^ 0x5b);
                transformationChars[6] = (char) (transformationChars[14] ^ 0x36);
                transformationChars[5] = (char) (transformationChars[22] ^ 0x75);
                transformationChars[24] = (char) (transformationChars[22] ^ 0x58);
                transformationChars[30] = (char) (transformationChars[14] ^ 0x24);
                transformationChars[1] = (char) (transformationChars[24] ^ 0x3d);
                transformationChars[35] = (char) (transformationChars[9] ^ 0x2f);
                transformationChars[17] = (char) (transformationChars[9] ^ 9);
                transformationChars[27] = (char) (transformationChars[24] ^ 0x29);
                transformationChars[15] = (char) (transformationChars[36] ^ 0xf);
                transformationChars[33] = (char) (transformationChars[31] ^ 5);
                transformationChars[2] = (char) (transformationChars[21] ^ 0x74);
                transformationChars[4] = (char) (transformationChars[17] ^ 0xd);
                transformationChars[20] = (char) (transformationChars[36] ^ 0x55);
                transformationChars[10] = (char) (transformationChars[8] ^ 0xa);
                transformationChars[19] = (char) (transformationChars[24] ^ 0x43);
                transformationChars[12] = (char) (transformationChars[27] ^ 0x10);
                transformationChars[29] = (char) (transformationChars[8] ^ 0x7e);
                transformationChars[28] = (char) (transformationChars[27] ^ 1);
                transformationChars[16] = (char) (transformationChars[23] ^ 0x12);
                transformationChars[0] = (char) (transformationChars[34] ^ 0x3b);
                transformationChars[13] = (char) (transformationChars[31] ^ 8);
                transformationChars[26] = (char) (transformationChars[0] ^ 0x1f);
                transformationChars[11] = (char) (transformationChars[20] ^ 0x62);
                transformationChars[32] = (char) (transformationChars[28] ^ 0x22);
                // Cipher.getInstance returns a new object each call, so concurrent callers never
                // share cipher state. It throws NoSuchAlgorithmException or NoSuchPaddingException
                // when the transformation's parts are unsupported.
                Cipher cipher = Cipher.getInstance(new String(transformationChars).intern());
                // init throws InvalidKeyException when the key's type or size does not suit the
                // cipher, for example a key built for a different algorithm.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // doFinal encrypts the whole input in one step. It throws
                // IllegalBlockSizeException when the data is longer than the cipher and key allow
                // in one block, and BadPaddingException on padding errors. A successful result
                // returns straight to encryptBytes.
                return cipher.doFinal(data);
            }
            // This message for the null-key case is built only to be carried by the exception
            // thrown below. It is 29 chars seeded at slot 13.
            char[] nullKeyChars = new char[29];
            nullKeyChars[13] = (char) (0x40a0 ^ 0x40c2);
            nullKeyChars[28] = (char) (nullKeyChars[13] ^ 0xe);
            nullKeyChars[5] = (char) (nullKeyChars[28] ^ 3);
            nullKeyChars[12] = (char) (nullKeyChars[5] ^ 0x1a);
            nullKeyChars[20] = (char) (nullKeyChars[5] ^ 0x16);
            nullKeyChars[11] = (char) (nullKeyChars[28] ^ 0x1c);
            nullKeyChars[18] = (char) (nullKeyChars[13] ^ 9);
            nullKeyChars[1] = (char) (nullKeyChars[12] ^ 0x1d);
            nullKeyChars[8] = (char) (nullKeyChars[13] ^ 7);
            nullKeyChars[21] = (char) (nullKeyChars[1] ^ 0x48);
            nullKeyChars[3] = (char) (nullKeyChars[28] ^ 0x4c);
            nullKeyChars[26] = (char) (nullKeyChars[1] ^ 0x1d);
            nullKeyChars[16] = (char) (nullKeyChars[1] ^ 0xb);
            nullKeyChars[6] = (char) (nullKeyChars[16] ^ 2);
            nullKeyChars[0] = (char) (nullKeyChars[3] ^ 0x74);
            nullKeyChars[22] = (char) (nullKeyChars[0] ^ 0x3d);
            nullKeyChars[4] = (char) (nullKeyChars[28] ^ 0);
            nullKeyChars[7] = (char) (nullKeyChars[16] ^ 7);
            nullKeyChars[23] = (char) (nullKeyChars[8] ^ 0x16);
            nullKeyChars[10] = (char) (nullKeyChars[0] ^ 0x74);
            nullKeyChars[15] = (char) (nullKeyChars[3] ^ 0x49);
            nullKeyChars[27] = (char) (nullKeyChars[26] ^ 0x19);
            nullKeyChars[19] = (char) (nullKeyChars[0] ^ 0x31);
            nullKeyChars[14] = (char) (nullKeyChars[8] ^ 9);
            nullKeyChars[25] = (char) (nullKeyChars[14] ^ 2);
            nullKeyChars[24] = (char) (nullKeyChars[28] ^ 0x4c);
            nullKeyChars[9] = (char) (nullKeyChars[12] ^ 0x11);
            nullKeyChars[17] = (char) (nullKeyChars[13] ^ 0x42);
            nullKeyChars[2] = (char) (nullKeyChars[1] ^ 0xd);
            String nullKeyMessage = new String(nullKeyChars).intern();
            // Throwing moves control into the first catch of this same try. Nothing else in the
            // try raises UnsupportedEncodingException, so that handler runs exactly for a null
            // key. The handler logs its own message rather than this exception's text.
            throw new UnsupportedEncodingException(nullKeyMessage);
        } catch (UnsupportedEncodingException e) {
            char[] messageChars = new char[51];
            messageChars[12] = (char) (0xb3a ^ 0xb00);
            messageChars[6] = (char) (messageChars[12] ^ 0x48);
            messageChars[37] = (char) (messageChars[6] ^ 0x11);
            messageChars[5] = (char) (messageChars[37] ^ 0);
            messageChars[23] = (char) (messageChars[6] ^ 0x5f);
            messageChars[19] = (char) (messageChars[12] ^ 0x4e);
            messageChars[48] = (char) (messageChars[23] ^ 0x4c);
            messageChars[45] = (char) (messageChars[19] ^ 0x1b);
            messageChars[20] = (char) (messageChars[23] ^ 0x48);
            messageChars[39] = (char) (messageChars[19] ^ 0x10);
            messageChars[47] = (char) (messageChars[45] ^ 2);
            messageChars[43] = (char) (messageChars[45] ^ 0x4f);
            messageChars[50] = (char) (messageChars[45] ^ 0x4e);
            messageChars[2] = (char) (messageChars[19] ^ 0x15);
            messageChars[24] = (char) (messageChars[12] ^ 0x1a);
            messageChars[38] = (char) (messageChars[50] ^ 0x4e);
            messageChars[49] = (char) (messageChars[50] ^ 0x55);
            messageChars[0] = (char) (messageChars[37] ^ 0x11);
            messageChars[4] = (char) (messageChars[43] ^ 0x4e);
            messageChars[40] = (char) (messageChars[43] ^ 0x49);
            messageChars[3] = (char) (messageChars[2] ^ 0x24);
            messageChars[15] = (char) (messageChars[19] ^ 0x11);
            messageChars[21] = (char) (messageChars[39] ^ 0x17);
            messageChars[36] = (char) (messageChars[19] ^ 0x54);
            messageChars[30] = (char) (messageChars[38] ^ 0x1f);
            messageChars[41] = (char) (messageChars[2] ^ 0xf);
            messageChars[14] = (char) (messageChars[39] ^ 3);
            messageChars[28] = (char) (messageChars[23] ^ 0x58);
            messageChars[22] = (char) (messageChars[19] ^ 0x54);
            messageChars[29] = (char) (messageChars[20] ^ 0x15);
            messageChars[31] = (char) (messageChars[50] ^ 0x4e);
            messageChars[27] = (char) (messageChars[3] ^ 0x36);
            messageChars[33] = (char) (messageChars[2] ^ 0x15);
            messageChars[26] = (char) (messageChars[49] ^ 0x1a);
            messageChars[16] = (char) (messageChars[14] ^ 0x13);
            messageChars[18] = (char) (messageChars[36] ^ 0x59);
            messageChars[10] = (char) (messageChars[43] ^ 8);
            messageChars[32] = (char) (messageChars[6] ^ 0);
            messageChars[46] = (char) (messageChars[30] ^ 2);
            messageChars[7] = (char) (messageChars[5] ^ 0x1a);
            messageChars[8] = (char) (messageChars[16] ^ 4);
            messageChars[34] = (char) (messageChars[29] ^ 0x15);
            messageChars[35] = (char) (messageChars[6] ^ 0x16);
            messageChars[42] = (char) (messageChars[3] ^ 0x22);
            messageChars[9] = (char) (messageChars[4] ^ 0x1a);
            messageChars[13] = (char) (messageChars[37] ^ 0x43);
            messageChars[11] = (char) (messageChars[31] ^ 0x46);
            messageChars[17] = (char) (messageChars[45] ^ 0x2d);
            messageChars[1] = (char) (messageChars[31] ^ 0x1c);
            messageChars[44] = (char) (messageChars[7] ^ 0x1f);
            messageChars[25] = (char) (messageChars[45] ^ 0x3a);
            message = new String(messageChars).intern();
        } catch (NoSuchAlgorithmException e) {
            char[] messageChars = new char[60];
            messageChars[34] = (char) (0xffffb2a2 ^ 0xffffb2ca);
            messageChars[50] = (char) (messageChars[34] ^ 0x1b);
            messageChars[23] = (char) (messageChars[34] ^ 0xb);
            messageChars[28] = (char) (messageChars[23] ^ 0x2d);
            messageChars[22] = (char) (messageChars[50] ^ 0x1d);
            messageChars[54] = (char) (messageChars[34] ^ 5);
            messageChars[0] = (char) (messageChars[22] ^ 0x1c);
            messageChars[30] = (char) (messageChars[28] ^ 0x6e);
            messageChars[18] = (char) (messageChars[23] ^ 0xd);
            messageChars[2] = (char) (messageChars[18] ^ 0xf);
            messageChars[5] = (char) (messageChars[34] ^ 0xb);
            messageChars[48] = (char) (messageChars[18] ^ 0xf);
            messageChars[12] = (char) (messageChars[22] ^ 0x54);
            messageChars[24] = (char) (messageChars[30] ^ 0x45);
            messageChars[3] = (char) (messageChars[54] ^ 0x28);
            messageChars[14] = (char) (messageChars[23] ^ 4);
            messageChars[4] = (char) (messageChars[48] ^ 0xf);
            messageChars[7] = (char) (messageChars[34] ^ 0x11);
            messageChars[56] = (char) (messageChars[24] ^ 0x11);
            messageChars[36] = (char) (messageChars[48] ^ 0);
            messageChars[26] = (char) (messageChars[34] ^ 0x45);
            messageChars[32] = (char) (messageChars[30] ^ 0x55);
            messageChars[33] = (char) (messageChars[26] ^ 0x4e);
            messageChars[40] = (char) (messageChars[12] ^ 0x48);
            messageChars[8] = (char) (messageChars[22] ^ 0x1e);
            messageChars[47] = (char) (messageChars[32] ^ 7);
            messageChars[25] = (char) (messageChars[48] ^ 0x41);
            messageChars[20] = (char) (messageChars[48] ^ 0x15);
            messageChars[41] = (char) (messageChars[33] ^ 0xa);
            messageChars[52] = (char) (messageChars[5] ^ 0xc);
            messageChars[1] = (char) (messageChars[54] ^ 0x1e);
            messageChars[17] = (char) (messageChars[2] ^ 0x28);
            messageChars[35] = (char) (messageChars[56] ^ 0x54);
            messageChars[31] = (char) (messageChars[30] ^ 0x53);
            messageChars[49] = (char) (messageChars[32] ^ 0x1b);
            messageChars[59] = (char) (messageChars[24] ^ 0xb);
            messageChars[27] = (char) (messageChars[5] ^ 0x43);
            messageChars[46] = (char) (messageChars[41] ^ 0x1d);
            messageChars[19] = (char) (messageChars[34] ^ 0x1b);
            messageChars[13] = (char) (messageChars[20] ^ 0x54);
            messageChars[55] = (char) (messageChars[17] ^ 0x28);
            messageChars[38] = (char) (messageChars[18] ^ 9);
            messageChars[37] = (char) (messageChars[17] ^ 0x25);
            messageChars[58] = (char) (messageChars[41] ^ 6);
            messageChars[43] = (char) (messageChars[3] ^ 0x2d);
            messageChars[29] = (char) (messageChars[3] ^ 0x2a);
            messageChars[9] = (char) (messageChars[28] ^ 0x3a);
            messageChars[16] = (char) (messageChars[55] ^ 0x15);
            messageChars[44] = (char) (messageChars[26] ^ 0x40);
            messageChars[39] = (char) (messageChars[59] ^ 1);
            messageChars[6] = (char) (messageChars[43] ^ 0x1a);
            messageChars[21] = (char) (messageChars[4] ^ 0xf);
            messageChars[15] = (char) (messageChars[1] ^ 0x16);
            messageChars[45] = (char) (messageChars[30] ^ 0xc);
            messageChars[51] = (char) (messageChars[13] ^ 0x46);
            messageChars[11] = (char) (messageChars[2] ^ 0x48);
            messageChars[57] = (char) (messageChars[2] ^ 8);
            messageChars[10] = (char) (messageChars[35] ^ 8);
            messageChars[53] = (char) (messageChars[21] ^ 0x13);
            messageChars[42] = (char) (messageChars[28] ^ 0x3a);
            message = new String(messageChars).intern();
        } catch (InvalidKeyException e) {
            char[] messageChars = new char[33];
            messageChars[20] = (char) (0xffffe96e ^ 0xffffe94e);
            messageChars[25] = (char) (messageChars[20] ^ 0x4c);
            messageChars[23] = (char) (messageChars[25] ^ 0x1a);
            messageChars[32] = (char) (messageChars[20] ^ 1);
            messageChars[18] = (char) (messageChars[20] ^ 0);
            messageChars[0] = (char) (messageChars[20] ^ 0x52);
            messageChars[3] = (char) (messageChars[25] ^ 0x29);
            messageChars[26] = (char) (messageChars[20] ^ 0x49);
            messageChars[29] = (char) (messageChars[23] ^ 0x1d);
            messageChars[12] = (char) (messageChars[18] ^ 0x1a);
            messageChars[1] = (char) (messageChars[18] ^ 0x53);
            messageChars[8] = (char) (messageChars[23] ^ 6);
            messageChars[14] = (char) (messageChars[0] ^ 0x1b);
            messageChars[22] = (char) (messageChars[20] ^ 0x4e);
            messageChars[10] = (char) (messageChars[22] ^ 0x46);
            messageChars[15] = (char) (messageChars[20] ^ 0x4e);
            messageChars[5] = (char) (messageChars[3] ^ 0x26);
            messageChars[19] = (char) (messageChars[23] ^ 0x5b);
            messageChars[6] = (char) (messageChars[23] ^ 4);
            messageChars[30] = (char) (messageChars[6] ^ 0x17);
            messageChars[27] = (char) (messageChars[12] ^ 0x5e);
            messageChars[21] = (char) (messageChars[1] ^ 0x3a);
            messageChars[13] = (char) (messageChars[1] ^ 0x53);
            messageChars[4] = (char) (messageChars[19] ^ 0x43);
            messageChars[31] = (char) (messageChars[3] ^ 0x3c);
            messageChars[28] = (char) (messageChars[31] ^ 0x59);
            messageChars[16] = (char) (messageChars[22] ^ 7);
            messageChars[11] = (char) (messageChars[15] ^ 0x47);
            messageChars[24] = (char) (messageChars[20] ^ 0x41);
            messageChars[2] = (char) (messageChars[31] ^ 0x18);
            messageChars[7] = (char) (messageChars[4] ^ 0x17);
            messageChars[9] = (char) (messageChars[1] ^ 7);
            messageChars[17] = (char) (messageChars[0] ^ 6);
            message = new String(messageChars).intern();
        } catch (NoSuchPaddingException e) {
            char[] messageChars = new char[42];
            messageChars[21] = (char) (0xffff9093 ^ 0xffff90fb);
            messageChars[11] = (char) (messageChars[21] ^ 0x41);
            messageChars[16] = (char) (messageChars[21] ^ 7);
            messageChars[15] = (char) (messageChars[11] ^ 0x67);
            messageChars[30] = (char) (messageChars[16] ^ 0x4f);
            messageChars[40] = (char) (messageChars[30] ^ 0x53);
            messageChars[32] = (char) (messageChars[11] ^ 0x48);
            messageChars[25] = (char) (messageChars[21] ^ 4);
            messageChars[39] = (char) (messageChars[30] ^ 0x52);
            messageChars[22] = (char) (messageChars[40] ^ 0x53);
            messageChars[5] = (char) (messageChars[16] ^ 0xc);
            messageChars[7] = (char) (messageChars[15] ^ 0x37);
            messageChars[4] = (char) (messageChars[30] ^ 0x4e);
            messageChars[8] = (char) (messageChars[7] ^ 9);
            messageChars[14] = (char) (messageChars[21] ^ 0x48);
            messageChars[41] = (char) (messageChars[4] ^ 0x4e);
            messageChars[20] = (char) (messageChars[14] ^ 0x43);
            messageChars[33] = (char) (messageChars[4] ^ 0x1c);
            messageChars[2] = (char) (messageChars[21] ^ 9);
            messageChars[9] = (char) (messageChars[32] ^ 0x15);
            messageChars[0] = (char) (messageChars[33] ^ 0);
            messageChars[17] = (char) (messageChars[22] ^ 0);
            messageChars[34] = (char) (messageChars[33] ^ 0x13);
            messageChars[37] = (char) (messageChars[33] ^ 6);
            messageChars[3] = (char) (messageChars[25] ^ 0x29);
            messageChars[31] = (char) (messageChars[16] ^ 0x1f);
            messageChars[19] = (char) (messageChars[39] ^ 7);
            messageChars[12] = (char) (messageChars[9] ^ 0x4e);
            messageChars[36] = (char) (messageChars[7] ^ 0x1c);
            messageChars[10] = (char) (messageChars[30] ^ 8);
            messageChars[23] = (char) (messageChars[22] ^ 0x46);
            messageChars[29] = (char) (messageChars[41] ^ 0x47);
            messageChars[27] = (char) (messageChars[31] ^ 0x19);
            messageChars[6] = (char) (messageChars[22] ^ 0x52);
            messageChars[38] = (char) (messageChars[7] ^ 0x1c);
            messageChars[13] = (char) (messageChars[41] ^ 0);
            messageChars[26] = (char) (messageChars[5] ^ 0xf);
            messageChars[1] = (char) (messageChars[26] ^ 0x1f);
            messageChars[24] = (char) (messageChars[5] ^ 0xa);
            messageChars[35] = (char) (messageChars[3] ^ 0x28);
            messageChars[28] = (char) (messageChars[26] ^ 2);
            messageChars[18] = (char) (messageChars[41] ^ 0x53);
            message = new String(messageChars).intern();
        } catch (BadPaddingException e) {
            char[] messageChars = new char[38];
            messageChars[35] = (char) (0xffff8db4 ^ 0xffff8dc6);
            messageChars[4] = (char) (messageChars[35] ^ 0x1c);
            messageChars[21] = (char) (messageChars[4] ^ 2);
            messageChars[8] = (char) (messageChars[4] ^ 0x1e);
            messageChars[34] = (char) (messageChars[21] ^ 9);
            messageChars[24] = (char) (messageChars[34] ^ 0xb);
            messageChars[3] = (char) (messageChars[8] ^ 0x35);
            messageChars[28] = (char) (messageChars[3] ^ 0x24);
            messageChars[31] = (char) (messageChars[8] ^ 0x1d);
            messageChars[15] = (char) (messageChars[8] ^ 0x1c);
            messageChars[16] = (char) (messageChars[28] ^ 0x12);
            messageChars[20] = (char) (messageChars[31] ^ 4);
            messageChars[36] = (char) (messageChars[20] ^ 0x1a);
            messageChars[9] = (char) (messageChars[16] ^ 7);
            messageChars[10] = (char) (messageChars[35] ^ 0x5a);
            messageChars[29] = (char) (messageChars[31] ^ 0x1f);
            messageChars[12] = (char) (messageChars[35] ^ 0x48);
            messageChars[26] = (char) (messageChars[12] ^ 0x1a);
            messageChars[17] = (char) (messageChars[34] ^ 0);
            messageChars[27] = (char) (messageChars[4] ^ 0x1e);
            messageChars[0] = (char) (messageChars[29] ^ 0);
            messageChars[2] = (char) (messageChars[35] ^ 0x13);
            messageChars[32] = (char) (messageChars[16] ^ 0x16);
            messageChars[11] = (char) (messageChars[4] ^ 0x47);
            messageChars[33] = (char) (messageChars[29] ^ 6);
            messageChars[23] = (char) (messageChars[32] ^ 0xc);
            messageChars[13] = (char) (messageChars[26] ^ 0x66);
            messageChars[22] = (char) (messageChars[29] ^ 0x1e);
            messageChars[19] = (char) (messageChars[20] ^ 0xf);
            messageChars[25] = (char) (messageChars[9] ^ 0x13);
            messageChars[14] = (char) (messageChars[20] ^ 8);
            messageChars[1] = (char) (messageChars[31] ^ 0x1e);
            messageChars[37] = (char) (messageChars[21] ^ 0x4d);
            messageChars[5] = (char) (messageChars[25] ^ 4);
            messageChars[6] = (char) (messageChars[37] ^ 0x53);
            messageChars[18] = (char) (messageChars[26] ^ 0);
            messageChars[7] = (char) (messageChars[33] ^ 0xd);
            messageChars[30] = (char) (messageChars[26] ^ 0x41);
            message = new String(messageChars).intern();
        } catch (IllegalBlockSizeException e) {
            char[] messageChars = new char[61];
            messageChars[13] = (char) (0x4362 ^ 0x4342);
            messageChars[44] = (char) (messageChars[13] ^ 0x53);
            messageChars[36] = (char) (messageChars[44] ^ 0x53);
            messageChars[17] = (char) (messageChars[13] ^ 0x49);
            messageChars[53] = (char) (messageChars[36] ^ 0x4c);
            messageChars[0] = (char) (messageChars[53] ^ 0x1e);
            messageChars[29] = (char) (messageChars[0] ^ 0);
            messageChars[41] = (char) (messageChars[53] ^ 7);
            messageChars[39] = (char) (messageChars[29] ^ 0x1d);
            messageChars[47] = (char) (messageChars[36] ^ 0x4f);
            messageChars[58] = (char) (messageChars[47] ^ 6);
            messageChars[50] = (char) (messageChars[29] ^ 0x14);
            messageChars[30] = (char) (messageChars[53] ^ 3);
            messageChars[52] = (char) (messageChars[36] ^ 0x4c);
            messageChars[54] = (char) (messageChars[47] ^ 0xa);
            messageChars[49] = (char) (messageChars[29] ^ 0x52);
            messageChars[9] = (char) (messageChars[47] ^ 0x1b);
            messageChars[15] = (char) (messageChars[17] ^ 6);
            messageChars[18] = (char) (messageChars[13] ^ 0x4e);
            messageChars[43] = (char) (messageChars[49] ^ 0x49);
            messageChars[16] = (char) (messageChars[43] ^ 0x2f);
            messageChars[38] = (char) (messageChars[16] ^ 0x2a);
            messageChars[35] = (char) (messageChars[15] ^ 0xb);
            messageChars[55] = (char) (messageChars[16] ^ 0x22);
            messageChars[5] = (char) (messageChars[29] ^ 0x11);
            messageChars[25] = (char) (messageChars[47] ^ 7);
            messageChars[28] = (char) (messageChars[52] ^ 0x1c);
            messageChars[31] = (char) (messageChars[16] ^ 0x30);
            messageChars[19] = (char) (messageChars[17] ^ 8);
            messageChars[59] = (char) (messageChars[0] ^ 6);
            messageChars[60] = (char) (messageChars[19] ^ 9);
            messageChars[45] = (char) (messageChars[53] ^ 0x4c);
            messageChars[24] = (char) (messageChars[31] ^ 0x22);
            messageChars[23] = (char) (messageChars[55] ^ 0x44);
            messageChars[1] = (char) (messageChars[24] ^ 0x27);
            messageChars[33] = (char) (messageChars[24] ^ 0x30);
            messageChars[6] = (char) (messageChars[28] ^ 2);
            messageChars[27] = (char) (messageChars[13] ^ 0);
            messageChars[4] = (char) (messageChars[29] ^ 0x1c);
            messageChars[10] = (char) (messageChars[59] ^ 0x5c);
            messageChars[14] = (char) (messageChars[33] ^ 0);
            messageChars[40] = (char) (messageChars[53] ^ 0xf);
            messageChars[32] = (char) (messageChars[59] ^ 0x1d);
            messageChars[8] = (char) (messageChars[47] ^ 0x1f);
            messageChars[12] = (char) (messageChars[28] ^ 0x4a);
            messageChars[20] = (char) (messageChars[39] ^ 3);
            messageChars[56] = (char) (messageChars[40] ^ 0x43);
            messageChars[26] = (char) (messageChars[30] ^ 0xa);
            messageChars[22] = (char) (messageChars[6] ^ 0x5f);
            messageChars[51] = (char) (messageChars[9] ^ 0x1d);
            messageChars[34] = (char) (messageChars[55] ^ 1);
            messageChars[42] = (char) (messageChars[38] ^ 0x4c);
            messageChars[37] = (char) (messageChars[39] ^ 0xd);
            messageChars[2] = (char) (messageChars[44] ^ 0x12);
            messageChars[21] = (char) (messageChars[47] ^ 0x4f);
            messageChars[57] = (char) (messageChars[53] ^ 0x1b);
            messageChars[3] = (char) (messageChars[13] ^ 0x65);
            messageChars[11] = (char) (messageChars[10] ^ 1);
            messageChars[7] = (char) (messageChars[32] ^ 0x10);
            messageChars[46] = (char) (messageChars[56] ^ 0x4e);
            messageChars[48] = (char) (messageChars[45] ^ 0x54);
            message = new String(messageChars).intern();
        }
        // One error log serves all six handled cases, with the shared tag and the message the
        // matching catch chose. Unchecked exceptions from the Cipher calls are not caught and skip
        // this log.
        LogWriter.error(tag, message);
        // Failures return a zero-length array rather than null, so encryptBytes can pass the
        // result to HexUtils2.toHex without a null check.
        return new byte[0];
    }
}
