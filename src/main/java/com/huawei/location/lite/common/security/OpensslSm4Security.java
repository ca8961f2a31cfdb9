/*
 * Wraps two native routines, encrypt and decrypt, behind the LocationCipher text interface, and
 * uses HexUtils2 to convert between hex strings and bytes. encryptText and decryptText first ask
 * SupportChecker whether a capability is available; each builds that capability's name from a
 * 24-character array. They then check the text and a 32-character hex key. On any failure they log
 * a reason through Logger4 under an 18-character tag and return an empty string. encryptText
 * writes a random 24-character hex iv, a one-character separator and the hex output of encrypt;
 * decryptText splits that layout, takes the last 32 hex characters as the tag and passes all four
 * pieces to decrypt. The class has no fields, so calls share no state.
 */
package com.huawei.location.lite.common.security;

import android.text.TextUtils;

import com.huawei.hms.framework.common.StringUtils;

import solretia.HexUtils2;
import solretia.LocationCipher;
import solretia.Logger4;
import solretia.RandomBytes;
import securityutil.SupportChecker;

import java.nio.charset.StandardCharsets;

/**
 * Stateless implementation. Each log tag, log message, separator and capability name is built at
 * call time by filling a char array. Each entry comes from XOR with a constant or with an entry
 * already set, so the order of the assignments matters: moving one above the entry it reads would
 * pick up a zero char instead.
 */
public class OpensslSm4Security implements LocationCipher {

    /**
     * Encrypts origin with the hex key str. Checks run in a fixed order: capability support,
     * non-empty origin, a key of exactly 32 characters, then a usable iv and a long enough output.
     * The first check that fails logs its own message, and the method returns the empty result. On
     * success it returns iv + separator + hex(encrypt output), the shape decryptText parses.
     */
    @Override
    public String encryptText(String origin, String str) {
        // The capability name comes from decodeCharsFirst. The seed is int arithmetic, 122957011 +
        // 1114608510 + 13 = 1237565534, which stays within int range before that method cuts it to
        // a char.
        boolean supported = SupportChecker.isSupported(new String(this.decodeCharsFirst(122957011 + 1114608510 + 13)).intern());
        // Log tag used by every Logger4 call in this method. Entry 8 is the root, and every later
        // entry reads one that has already been set.
        char[] chars = new char[18];
        chars[8] = (char) (0x7c08 ^ 0x7c65);
        chars[1] = (char) (chars[8] ^ 0x1d);
        chars[17] = (char) (chars[1] ^ 0x9);
        chars[15] = (char) (chars[17] ^ 0x10);
        chars[9] = (char) (chars[17] ^ 0x4d);
        chars[14] = (char) (chars[8] ^ 0x1f);
        chars[13] = (char) (chars[1] ^ 0x5);
        chars[10] = (char) (chars[8] ^ 0x3e);
        chars[3] = (char) (chars[17] ^ 0x17);
        chars[7] = (char) (chars[10] ^ 0x0);
        chars[4] = (char) (chars[8] ^ 0x1e);
        chars[16] = (char) (chars[8] ^ 0x19);
        chars[6] = (char) (chars[13] ^ 0x19);
        chars[5] = (char) (chars[13] ^ 0x6);
        chars[12] = (char) (chars[17] ^ 0x1a);
        chars[2] = (char) (chars[14] ^ 0x17);
        chars[11] = (char) (chars[3] ^ 0xb);
        chars[0] = (char) (chars[3] ^ 0x21);
        String tag = new String(chars).intern();
        // Empty string returned on every failure path, so only the log tells which check failed.
        String result = new String(new char[0]).intern();
        // Lack of support is logged at info level, not error, and nothing else is attempted.
        if (!supported) {
            char[] chars2 = new char[28];
            chars2[3] = (char) (0xffff9ed2 ^ 0xffff9eb6);
            chars2[5] = (char) (chars2[3] ^ 0xb);
            chars2[20] = (char) (chars2[3] ^ 0x3);
            chars2[15] = (char) (chars2[20] ^ 0x53);
            chars2[16] = (char) (chars2[15] ^ 0x14);
            chars2[27] = (char) (chars2[15] ^ 0x58);
            chars2[12] = (char) (chars2[16] ^ 0x0);
            chars2[25] = (char) (chars2[27] ^ 0xd);
            chars2[9] = (char) (chars2[3] ^ 0x17);
            chars2[8] = (char) (chars2[12] ^ 0x4e);
            chars2[1] = (char) (chars2[27] ^ 0x3);
            chars2[19] = (char) (chars2[12] ^ 0x55);
            chars2[18] = (char) (chars2[20] ^ 0xb);
            chars2[4] = (char) (chars2[8] ^ 0x4e);
            chars2[6] = (char) (chars2[27] ^ 0x1c);
            chars2[26] = (char) (chars2[5] ^ 0x6);
            chars2[21] = (char) (chars2[1] ^ 0x6);
            chars2[13] = (char) (chars2[20] ^ 0x14);
            chars2[7] = (char) (chars2[12] ^ 0x45);
            chars2[17] = (char) (chars2[26] ^ 0x19);
            chars2[10] = (char) (chars2[21] ^ 0x1a);
            chars2[23] = (char) (chars2[12] ^ 0x0);
            chars2[22] = (char) (chars2[9] ^ 0x1d);
            chars2[2] = (char) (chars2[21] ^ 0x8);
            chars2[24] = (char) (chars2[17] ^ 0x16);
            chars2[0] = (char) (chars2[7] ^ 0x9);
            chars2[11] = (char) (chars2[4] ^ 0x4c);
            chars2[14] = (char) (chars2[7] ^ 0x8);
            Logger4.info(tag, new String(chars2).intern());
            return result;
        }
        // A null or zero-length origin is rejected before the key is looked at; TextUtils.isEmpty
        // treats both the same way.
        if (TextUtils.isEmpty(origin)) {
            char[] chars3 = new char[30];
            chars3[6] = (char) (0xffffe274 ^ 0xffffe217);
            chars3[28] = (char) (chars3[6] ^ 0xb);
            chars3[5] = (char) (chars3[6] ^ 0xd);
            chars3[18] = (char) (chars3[5] ^ 0x7);
            chars3[25] = (char) (chars3[5] ^ 0x1c);
            chars3[26] = (char) (chars3[6] ^ 0xa);
            chars3[19] = (char) (chars3[5] ^ 0x1d);
            chars3[1] = (char) (chars3[5] ^ 0xd);
            chars3[11] = (char) (chars3[5] ^ 0x4e);
            chars3[9] = (char) (chars3[25] ^ 0x2);
            chars3[21] = (char) (chars3[5] ^ 0x0);
            chars3[4] = (char) (chars3[21] ^ 0xb);
            chars3[2] = (char) (chars3[21] ^ 0x3);
            chars3[12] = (char) (chars3[19] ^ 0x3);
            chars3[29] = (char) (chars3[2] ^ 0x19);
            chars3[10] = (char) (chars3[21] ^ 0x1a);
            chars3[24] = (char) (chars3[28] ^ 0x48);
            chars3[8] = (char) (chars3[2] ^ 0x14);
            chars3[16] = (char) (chars3[12] ^ 0x1d);
            chars3[17] = (char) (chars3[26] ^ 0x49);
            chars3[14] = (char) (chars3[1] ^ 0x11);
            chars3[22] = (char) (chars3[16] ^ 0x2);
            chars3[0] = (char) (chars3[17] ^ 0x47);
            chars3[20] = (char) (chars3[19] ^ 0x53);
            chars3[7] = (char) (chars3[21] ^ 0x1c);
            chars3[3] = (char) (chars3[12] ^ 0x50);
            chars3[13] = (char) (chars3[26] ^ 0x8);
            chars3[15] = (char) (chars3[9] ^ 0x11);
            chars3[27] = (char) (chars3[4] ^ 0x2);
            chars3[23] = (char) (chars3[1] ^ 0x17);
            Logger4.error(tag, new String(chars3).intern());
            return result;
        } else if (TextUtils.isEmpty(str) || str.length() != 32) {
            char[] chars4 = new char[28];
            chars4[27] = (char) (0x1cf8 ^ 0x1c8c);
            chars4[15] = (char) (chars4[27] ^ 0x54);
            chars4[14] = (char) (chars4[15] ^ 0x59);
            chars4[13] = (char) (chars4[14] ^ 0x1c);
            chars4[16] = (char) (chars4[27] ^ 0x1d);
            chars4[20] = (char) (chars4[15] ^ 0x4f);
            chars4[26] = (char) (chars4[27] ^ 0x1c);
            chars4[23] = (char) (chars4[14] ^ 0xb);
            chars4[25] = (char) (chars4[15] ^ 0x47);
            chars4[10] = (char) (chars4[15] ^ 0x54);
            chars4[0] = (char) (chars4[26] ^ 0xf);
            chars4[6] = (char) (chars4[13] ^ 0x6);
            chars4[17] = (char) (chars4[10] ^ 0x7);
            chars4[12] = (char) (chars4[14] ^ 0x12);
            chars4[24] = (char) (chars4[6] ^ 0xa);
            chars4[5] = (char) (chars4[13] ^ 0xb);
            chars4[9] = (char) (chars4[25] ^ 0x17);
            chars4[19] = (char) (chars4[15] ^ 0x4e);
            chars4[2] = (char) (chars4[23] ^ 0x1f);
            chars4[18] = (char) (chars4[14] ^ 0x59);
            chars4[8] = (char) (chars4[0] ^ 0x1e);
            chars4[4] = (char) (chars4[10] ^ 0x11);
            chars4[21] = (char) (chars4[24] ^ 0x1d);
            chars4[7] = (char) (chars4[14] ^ 0xb);
            chars4[3] = (char) (chars4[8] ^ 0x59);
            chars4[1] = (char) (chars4[21] ^ 0x17);
            chars4[11] = (char) (chars4[12] ^ 0x4b);
            chars4[22] = (char) (chars4[19] ^ 0x4e);
            Logger4.error(tag, new String(chars4).intern());
            return result;
        } else {
            // The iv comes from RandomBytes.randomHexString(12) on every call and is put in front
            // of the output, so decryptText can recover it without separate storage.
            String iv = RandomBytes.randomHexString(12);
            // Only a 24-character iv is used. That is the length 12 bytes take in hex, and the
            // same length decryptText demands of parts[0].
            if (!TextUtils.isEmpty(iv) && iv.length() == 24) {
                // origin becomes bytes through StringUtils.getBytes, and key and iv through
                // hexToBytes. The byte output of encrypt is hex-encoded again so the whole result
                // is text.
                String encoded_result = HexUtils2.bytesToHex(encrypt(StringUtils.getBytes(origin), HexUtils2.hexToBytes(str), HexUtils2.hexToBytes(iv)));
                // decryptText treats the final 32 hex characters as the tag and needs at least one
                // ciphertext character before them, so output of 32 characters or fewer is
                // refused. For example, 18 output bytes give 36 hex characters and pass, while 16
                // bytes give exactly 32 and fail.
                if (!TextUtils.isEmpty(encoded_result) && encoded_result.length() > 32) {
                    // decryptText splits on a separator built the same way. The two expressions
                    // must keep yielding the same char, or output from this method will not split
                    // back into iv and body.
                    char[] separator = {(char) (0x1aed ^ 0x1ad7)};
                    return iv + new String(separator).intern() + encoded_result;
                }
                // Reached when the hex output of encrypt is empty or no longer than 32 characters.
                // It logs and returns the empty result instead of a partial string.
                char[] chars5 = new char[31];
                chars5[13] = (char) (0xffffb416 ^ 0xffffb473);
                chars5[28] = (char) (chars5[13] ^ 0x2);
                chars5[4] = (char) (chars5[13] ^ 0x0);
                chars5[6] = (char) (chars5[4] ^ 0x6);
                chars5[15] = (char) (chars5[28] ^ 0x12);
                chars5[9] = (char) (chars5[28] ^ 0x17);
                chars5[25] = (char) (chars5[6] ^ 0x43);
                chars5[7] = (char) (chars5[28] ^ 0x15);
                chars5[2] = (char) (chars5[4] ^ 0x8);
                chars5[29] = (char) (chars5[28] ^ 0xf);
                chars5[3] = (char) (chars5[9] ^ 0x50);
                chars5[12] = (char) (chars5[15] ^ 0x7);
                chars5[19] = (char) (chars5[2] ^ 0x4);
                chars5[20] = (char) (chars5[19] ^ 0x1a);
                chars5[30] = (char) (chars5[2] ^ 0x19);
                chars5[22] = (char) (chars5[9] ^ 0x1e);
                chars5[24] = (char) (chars5[2] ^ 0x19);
                chars5[8] = (char) (chars5[20] ^ 0xa);
                chars5[11] = (char) (chars5[13] ^ 0x45);
                chars5[14] = (char) (chars5[8] ^ 0xa);
                chars5[0] = (char) (chars5[20] ^ 0x14);
                chars5[21] = (char) (chars5[25] ^ 0x0);
                chars5[16] = (char) (chars5[7] ^ 0x1e);
                chars5[23] = (char) (chars5[12] ^ 0x1d);
                chars5[27] = (char) (chars5[21] ^ 0x49);
                chars5[26] = (char) (chars5[2] ^ 0x1f);
                chars5[10] = (char) (chars5[12] ^ 0x6);
                chars5[1] = (char) (chars5[29] ^ 0xb);
                chars5[18] = (char) (chars5[12] ^ 0x52);
                chars5[17] = (char) (chars5[10] ^ 0x0);
                chars5[5] = (char) (chars5[28] ^ 0x9);
                Logger4.error(tag, new String(chars5).intern());
                return result;
            }
            // Reached when the random iv is empty or not 24 characters long; encrypt is not called
            // in that case.
            char[] chars6 = new char[27];
            chars6[26] = (char) (0xffffb4e0 ^ 0xffffb494);
            chars6[16] = (char) (chars6[26] ^ 0x7);
            chars6[13] = (char) (chars6[26] ^ 0x2);
            chars6[23] = (char) (chars6[26] ^ 0x1d);
            chars6[24] = (char) (chars6[23] ^ 0xe);
            chars6[19] = (char) (chars6[13] ^ 0x19);
            chars6[25] = (char) (chars6[23] ^ 0x1);
            chars6[12] = (char) (chars6[23] ^ 0x0);
            chars6[7] = (char) (chars6[19] ^ 0x1d);
            chars6[18] = (char) (chars6[19] ^ 0x1);
            chars6[22] = (char) (chars6[19] ^ 0x1d);
            chars6[11] = (char) (chars6[16] ^ 0x53);
            chars6[0] = (char) (chars6[13] ^ 0x11);
            chars6[1] = (char) (chars6[26] ^ 0x17);
            chars6[17] = (char) (chars6[7] ^ 0x52);
            chars6[21] = (char) (chars6[17] ^ 0x0);
            chars6[2] = (char) (chars6[24] ^ 0xa);
            chars6[4] = (char) (chars6[17] ^ 0x45);
            chars6[9] = (char) (chars6[17] ^ 0x50);
            chars6[10] = (char) (chars6[19] ^ 0x1b);
            chars6[3] = (char) (chars6[12] ^ 0x49);
            chars6[15] = (char) (chars6[23] ^ 0x0);
            chars6[8] = (char) (chars6[2] ^ 0x14);
            chars6[20] = (char) (chars6[24] ^ 0x13);
            chars6[14] = (char) (chars6[26] ^ 0x54);
            chars6[6] = (char) (chars6[7] ^ 0x11);
            chars6[5] = (char) (chars6[22] ^ 0x1c);
            Logger4.error(tag, new String(chars6).intern());
            return result;
        }
    }

    // Input is the iv, a separator, then the ciphertext followed by a 32-character tag.
    @Override
    public String decryptText(String origin, String str) {
        // Capability name from decodeCharsSecond. The seed works out to 2142353057 - 20328578 - 3
        // = 2122024476, still within int range.
        boolean supported = SupportChecker.isSupported(new String(this.decodeCharsSecond(2142353057 - 20328578 - 3)).intern());
        // Log tag for this method, built from root entry 11 in dependency order, like the tag in
        // encryptText.
        char[] chars = new char[18];
        chars[11] = (char) (0x62f7 ^ 0x6292);
        chars[3] = (char) (chars[11] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[4] ^ 0x3);
        chars[8] = (char) (chars[11] ^ 0x8);
        chars[14] = (char) (chars[11] ^ 0x17);
        chars[12] = (char) (chars[1] ^ 0x13);
        chars[17] = (char) (chars[11] ^ 0x1c);
        chars[15] = (char) (chars[14] ^ 0x1b);
        chars[7] = (char) (chars[1] ^ 0x23);
        chars[6] = (char) (chars[17] ^ 0x15);
        chars[16] = (char) (chars[4] ^ 0x7);
        chars[10] = (char) (chars[17] ^ 0x2a);
        chars[9] = (char) (chars[8] ^ 0x59);
        chars[0] = (char) (chars[11] ^ 0x2a);
        chars[2] = (char) (chars[4] ^ 0x16);
        chars[13] = (char) (chars[6] ^ 0x19);
        chars[5] = (char) (chars[11] ^ 0x16);
        String tag = new String(chars).intern();
        String result = new String(new char[0]).intern();
        // As in encryptText, lack of support is logged at info level and the empty result is
        // returned.
        if (!supported) {
            char[] chars2 = new char[28];
            chars2[10] = (char) (0x6b69 ^ 0x6b1a);
            chars2[15] = (char) (chars2[10] ^ 0x47);
            chars2[24] = (char) (chars2[10] ^ 0x15);
            chars2[2] = (char) (chars2[10] ^ 0x12);
            chars2[23] = (char) (chars2[24] ^ 0x46);
            chars2[12] = (char) (chars2[24] ^ 0x46);
            chars2[27] = (char) (chars2[12] ^ 0x4c);
            chars2[5] = (char) (chars2[10] ^ 0x1c);
            chars2[8] = (char) (chars2[5] ^ 0x1);
            chars2[11] = (char) (chars2[15] ^ 0x58);
            chars2[13] = (char) (chars2[11] ^ 0x1f);
            chars2[18] = (char) (chars2[11] ^ 0x0);
            chars2[0] = (char) (chars2[13] ^ 0x1f);
            chars2[26] = (char) (chars2[24] ^ 0xf);
            chars2[7] = (char) (chars2[27] ^ 0x9);
            chars2[6] = (char) (chars2[24] ^ 0x16);
            chars2[4] = (char) (chars2[15] ^ 0x14);
            chars2[17] = (char) (chars2[11] ^ 0x1c);
            chars2[21] = (char) (chars2[15] ^ 0x5d);
            chars2[22] = (char) (chars2[5] ^ 0x1);
            chars2[9] = (char) (chars2[17] ^ 0x3);
            chars2[3] = (char) (chars2[11] ^ 0x8);
            chars2[14] = (char) (chars2[24] ^ 0xb);
            chars2[25] = (char) (chars2[23] ^ 0x41);
            chars2[20] = (char) (chars2[18] ^ 0xb);
            chars2[1] = (char) (chars2[25] ^ 0xe);
            chars2[19] = (char) (chars2[6] ^ 0x5);
            chars2[16] = (char) (chars2[0] ^ 0x4c);
            Logger4.info(tag, new String(chars2).intern());
            return result;
        }
        // A null or empty origin is rejected before the key is examined.
        if (TextUtils.isEmpty(origin)) {
            char[] chars3 = new char[30];
            chars3[13] = (char) (0x71fc ^ 0x719d);
            chars3[29] = (char) (chars3[13] ^ 0x15);
            chars3[4] = (char) (chars3[13] ^ 0x5);
            chars3[14] = (char) (chars3[4] ^ 0x16);
            chars3[24] = (char) (chars3[14] ^ 0x52);
            chars3[0] = (char) (chars3[14] ^ 0x15);
            chars3[12] = (char) (chars3[24] ^ 0x50);
            chars3[1] = (char) (chars3[12] ^ 0x13);
            chars3[17] = (char) (chars3[4] ^ 0x44);
            chars3[16] = (char) (chars3[17] ^ 0x4d);
            chars3[27] = (char) (chars3[14] ^ 0x15);
            chars3[18] = (char) (chars3[4] ^ 0xd);
            chars3[20] = (char) (chars3[13] ^ 0x41);
            chars3[9] = (char) (chars3[16] ^ 0x1d);
            chars3[26] = (char) (chars3[24] ^ 0x49);
            chars3[10] = (char) (chars3[18] ^ 0x1d);
            chars3[2] = (char) (chars3[14] ^ 0x1f);
            chars3[22] = (char) (chars3[10] ^ 0x1b);
            chars3[6] = (char) (chars3[22] ^ 0xc);
            chars3[19] = (char) (chars3[16] ^ 0x1e);
            chars3[8] = (char) (chars3[24] ^ 0x59);
            chars3[23] = (char) (chars3[9] ^ 0x4);
            chars3[5] = (char) (chars3[1] ^ 0x6);
            chars3[21] = (char) (chars3[23] ^ 0x1a);
            chars3[7] = (char) (chars3[22] ^ 0x1d);
            chars3[3] = (char) (chars3[10] ^ 0x54);
            chars3[25] = (char) (chars3[26] ^ 0x1b);
            chars3[15] = (char) (chars3[9] ^ 0x11);
            chars3[28] = (char) (chars3[0] ^ 0xf);
            chars3[11] = (char) (chars3[6] ^ 0x43);
            Logger4.error(tag, new String(chars3).intern());
            return result;
        }
        // keyEmpty is taken first, and the condition below checks it before calling length(), so a
        // null key never reaches str.length().
        boolean keyEmpty = TextUtils.isEmpty(str);
        // invalidInputMessage is built up front because two separate paths log it: a key that is
        // not 32 characters, and an origin that splits into fewer than two pieces.
        char[] chars4 = new char[28];
        chars4[27] = (char) (0xffffe8b7 ^ 0xffffe8c3);
        chars4[20] = (char) (chars4[27] ^ 0x1b);
        chars4[16] = (char) (chars4[27] ^ 0x1d);
        chars4[18] = (char) (chars4[27] ^ 0x54);
        chars4[23] = (char) (chars4[27] ^ 0x6);
        chars4[6] = (char) (chars4[16] ^ 0xa);
        chars4[1] = (char) (chars4[27] ^ 0x17);
        chars4[11] = (char) (chars4[6] ^ 0x43);
        chars4[24] = (char) (chars4[16] ^ 0x0);
        chars4[15] = (char) (chars4[11] ^ 0x0);
        chars4[2] = (char) (chars4[23] ^ 0x1f);
        chars4[25] = (char) (chars4[2] ^ 0xa);
        chars4[10] = (char) (chars4[23] ^ 0x6);
        chars4[21] = (char) (chars4[2] ^ 0x19);
        chars4[19] = (char) (chars4[2] ^ 0x3);
        chars4[7] = (char) (chars4[20] ^ 0x1d);
        chars4[5] = (char) (chars4[7] ^ 0x17);
        chars4[26] = (char) (chars4[25] ^ 0xf);
        chars4[0] = (char) (chars4[27] ^ 0x13);
        chars4[22] = (char) (chars4[26] ^ 0x48);
        chars4[8] = (char) (chars4[2] ^ 0x14);
        chars4[3] = (char) (chars4[16] ^ 0x49);
        chars4[13] = (char) (chars4[3] ^ 0x45);
        chars4[12] = (char) (chars4[16] ^ 0x2);
        chars4[4] = (char) (chars4[11] ^ 0x44);
        chars4[9] = (char) (chars4[2] ^ 0x1d);
        chars4[17] = (char) (chars4[19] ^ 0x1d);
        chars4[14] = (char) (chars4[6] ^ 0x1a);
        String invalidInputMessage = new String(chars4).intern();
        // Only a 32-character key goes on; any other key skips to the final log and return.
        if (!keyEmpty && str.length() == 32) {
            char[] separator = {(char) (0x67e0 ^ 0x67da)};
            // String.split reads its argument as a regular expression and drops trailing empty
            // pieces. Only parts[0] and parts[1] are used, so any text after a second separator is
            // ignored. An origin with no separator yields one piece and fails the next check.
            String[] parts = origin.split(new String(separator).intern());
            if (parts.length < 2) {
                Logger4.error(tag, invalidInputMessage);
            } else {
                // parts[0] is the iv and must be 24 characters long, as encryptText writes it.
                String iv = parts[0];
                String message;
                if (!TextUtils.isEmpty(iv) && iv.length() == 24) {
                    // body is ciphertext hex followed by 32 tag characters. It must be longer than
                    // 32 so that at least one ciphertext character remains.
                    String body = parts[1];
                    if (!TextUtils.isEmpty(body) && body.length() > 32) {
                        // Splits body at length - 32. For example, a 40-character body gives an
                        // 8-character cipherText and a 32-character authTag.
                        String cipherText = body.substring(0, body.length() - 32);
                        String authTag;
                        // cipherText must have an even length so hexToBytes gets whole pairs; a
                        // 33-character body leaves 1 character and is rejected. authTag is
                        // assigned inside the condition, and because body is longer than 32 it is
                        // always 32 characters here.
                        if (!TextUtils.isEmpty(cipherText) && cipherText.length() % 2 == 0
                                && !TextUtils.isEmpty(authTag = body.substring(body.length() - 32)) && authTag.length() == 32) {
                            // All four hex pieces become bytes and go to the native decrypt in the
                            // order ciphertext, key, iv, tag.
                            byte[] plain = decrypt(HexUtils2.hexToBytes(cipherText), HexUtils2.hexToBytes(str), HexUtils2.hexToBytes(iv), HexUtils2.hexToBytes(authTag));
                            String plainText = new String(plain, StandardCharsets.UTF_8);
                            // Empty decoded text counts as a failure, so an empty plaintext looks
                            // the same to the caller as a failed decryption.
                            if (!TextUtils.isEmpty(plainText)) {
                                return plainText;
                            }
                            // Message for output from decrypt that decodes to empty text.
                            char[] chars5 = new char[31];
                            chars5[12] = (char) (0x588b ^ 0x58f9);
                            chars5[19] = (char) (chars5[12] ^ 0x1b);
                            chars5[15] = (char) (chars5[12] ^ 0x7);
                            chars5[8] = (char) (chars5[15] ^ 0xc);
                            chars5[29] = (char) (chars5[19] ^ 0x1);
                            chars5[6] = (char) (chars5[19] ^ 0xa);
                            chars5[18] = (char) (chars5[29] ^ 0x48);
                            chars5[9] = (char) (chars5[6] ^ 0x13);
                            chars5[30] = (char) (chars5[29] ^ 0x1c);
                            chars5[22] = (char) (chars5[18] ^ 0x4e);
                            chars5[2] = (char) (chars5[15] ^ 0x18);
                            chars5[11] = (char) (chars5[22] ^ 0x4e);
                            chars5[0] = (char) (chars5[6] ^ 0x4);
                            chars5[28] = (char) (chars5[0] ^ 0x0);
                            chars5[4] = (char) (chars5[28] ^ 0x3);
                            chars5[25] = (char) (chars5[9] ^ 0x50);
                            chars5[14] = (char) (chars5[12] ^ 0x1);
                            chars5[23] = (char) (chars5[2] ^ 0x2);
                            chars5[13] = (char) (chars5[4] ^ 0x1);
                            chars5[21] = (char) (chars5[2] ^ 0x4d);
                            chars5[1] = (char) (chars5[6] ^ 0x0);
                            chars5[20] = (char) (chars5[9] ^ 0x3);
                            chars5[16] = (char) (chars5[30] ^ 0x18);
                            chars5[7] = (char) (chars5[28] ^ 0x15);
                            chars5[3] = (char) (chars5[21] ^ 0x0);
                            chars5[17] = (char) (chars5[2] ^ 0x19);
                            chars5[24] = (char) (chars5[7] ^ 0x6);
                            chars5[26] = (char) (chars5[17] ^ 0x6);
                            chars5[10] = (char) (chars5[16] ^ 0x18);
                            chars5[5] = (char) (chars5[11] ^ 0x45);
                            chars5[27] = (char) (chars5[3] ^ 0x49);
                            message = new String(chars5).intern();
                        } else {
                            // Message for a cipherText that is empty or of odd length.
                            char[] chars5 = new char[28];
                            chars5[3] = (char) (0xfffff34d ^ 0xfffff36d);
                            chars5[16] = (char) (chars5[3] ^ 0x49);
                            chars5[5] = (char) (chars5[16] ^ 0xc);
                            chars5[19] = (char) (chars5[5] ^ 0xb);
                            chars5[11] = (char) (chars5[19] ^ 0x4e);
                            chars5[23] = (char) (chars5[3] ^ 0x52);
                            chars5[20] = (char) (chars5[3] ^ 0x4f);
                            chars5[17] = (char) (chars5[19] ^ 0x1d);
                            chars5[12] = (char) (chars5[5] ^ 0x11);
                            chars5[7] = (char) (chars5[16] ^ 0x1b);
                            chars5[8] = (char) (chars5[3] ^ 0x59);
                            chars5[1] = (char) (chars5[8] ^ 0x1a);
                            chars5[26] = (char) (chars5[17] ^ 0x1b);
                            chars5[14] = (char) (chars5[11] ^ 0x47);
                            chars5[18] = (char) (chars5[23] ^ 0x52);
                            chars5[6] = (char) (chars5[23] ^ 0x11);
                            chars5[10] = (char) (chars5[17] ^ 0x7);
                            chars5[25] = (char) (chars5[18] ^ 0x47);
                            chars5[27] = (char) (chars5[18] ^ 0x54);
                            chars5[15] = (char) (chars5[27] ^ 0x54);
                            chars5[13] = (char) (chars5[10] ^ 0x15);
                            chars5[2] = (char) (chars5[18] ^ 0x4d);
                            chars5[9] = (char) (chars5[14] ^ 0x17);
                            chars5[4] = (char) (chars5[12] ^ 0x10);
                            chars5[24] = (char) (chars5[23] ^ 0x1b);
                            chars5[21] = (char) (chars5[16] ^ 0x1d);
                            chars5[0] = (char) (chars5[26] ^ 0xf);
                            chars5[22] = (char) (chars5[4] ^ 0x44);
                            message = new String(chars5).intern();
                        }
                    } else {
                        // Message for a body that is empty or 32 characters or shorter.
                        char[] chars5 = new char[36];
                        chars5[10] = (char) (0xffffb3f6 ^ 0xffffb3b7);
                        chars5[34] = (char) (chars5[10] ^ 0x29);
                        chars5[17] = (char) (chars5[10] ^ 0x2d);
                        chars5[31] = (char) (chars5[10] ^ 0x33);
                        chars5[1] = (char) (chars5[31] ^ 0x11);
                        chars5[12] = (char) (chars5[34] ^ 0xc);
                        chars5[21] = (char) (chars5[12] ^ 0x10);
                        chars5[20] = (char) (chars5[1] ^ 0x4);
                        chars5[23] = (char) (chars5[21] ^ 0x54);
                        chars5[15] = (char) (chars5[23] ^ 0x47);
                        chars5[22] = (char) (chars5[34] ^ 0x0);
                        chars5[5] = (char) (chars5[1] ^ 0xa);
                        chars5[7] = (char) (chars5[5] ^ 0x1);
                        chars5[27] = (char) (chars5[5] ^ 0x7);
                        chars5[32] = (char) (chars5[5] ^ 0x0);
                        chars5[30] = (char) (chars5[31] ^ 0x52);
                        chars5[3] = (char) (chars5[7] ^ 0x48);
                        chars5[4] = (char) (chars5[27] ^ 0xd);
                        chars5[18] = (char) (chars5[21] ^ 0x11);
                        chars5[6] = (char) (chars5[27] ^ 0x1e);
                        chars5[11] = (char) (chars5[31] ^ 0x1c);
                        chars5[16] = (char) (chars5[6] ^ 0x50);
                        chars5[14] = (char) (chars5[32] ^ 0x8);
                        chars5[24] = (char) (chars5[27] ^ 0x7);
                        chars5[0] = (char) (chars5[4] ^ 0x4);
                        chars5[2] = (char) (chars5[7] ^ 0x5);
                        chars5[9] = (char) (chars5[6] ^ 0x2);
                        chars5[26] = (char) (chars5[21] ^ 0x54);
                        chars5[19] = (char) (chars5[20] ^ 0x9);
                        chars5[25] = (char) (chars5[3] ^ 0x53);
                        chars5[28] = (char) (chars5[6] ^ 0x1f);
                        chars5[8] = (char) (chars5[24] ^ 0xc);
                        chars5[29] = (char) (chars5[10] ^ 0x35);
                        chars5[33] = (char) (chars5[14] ^ 0x6);
                        chars5[35] = (char) (chars5[34] ^ 0x1c);
                        chars5[13] = (char) (chars5[25] ^ 0x27);
                        message = new String(chars5).intern();
                    }
                } else {
                    // Message for an iv that is empty or not 24 characters.
                    char[] chars5 = new char[27];
                    chars5[17] = (char) (0x1a0a ^ 0x1a2a);
                    chars5[4] = (char) (chars5[17] ^ 0x44);
                    chars5[3] = (char) (chars5[4] ^ 0x44);
                    chars5[20] = (char) (chars5[3] ^ 0x54);
                    chars5[1] = (char) (chars5[20] ^ 0x17);
                    chars5[15] = (char) (chars5[4] ^ 0xd);
                    chars5[18] = (char) (chars5[15] ^ 0x7);
                    chars5[13] = (char) (chars5[3] ^ 0x56);
                    chars5[7] = (char) (chars5[20] ^ 0x6);
                    chars5[12] = (char) (chars5[20] ^ 0x1d);
                    chars5[9] = (char) (chars5[20] ^ 0x4);
                    chars5[22] = (char) (chars5[17] ^ 0x52);
                    chars5[6] = (char) (chars5[9] ^ 0x13);
                    chars5[25] = (char) (chars5[1] ^ 0xb);
                    chars5[21] = (char) (chars5[7] ^ 0x52);
                    chars5[11] = (char) (chars5[21] ^ 0x0);
                    chars5[24] = (char) (chars5[13] ^ 0x11);
                    chars5[2] = (char) (chars5[25] ^ 0x5);
                    chars5[10] = (char) (chars5[3] ^ 0x54);
                    chars5[19] = (char) (chars5[9] ^ 0x1f);
                    chars5[5] = (char) (chars5[15] ^ 0xc);
                    chars5[26] = (char) (chars5[6] ^ 0x17);
                    chars5[16] = (char) (chars5[12] ^ 0x1a);
                    chars5[23] = (char) (chars5[12] ^ 0x0);
                    chars5[8] = (char) (chars5[5] ^ 0x1c);
                    chars5[14] = (char) (chars5[9] ^ 0x50);
                    chars5[0] = (char) (chars5[16] ^ 0x14);
                    message = new String(chars5).intern();
                }
                // Every failure inside the split branch ends here, and message is assigned on each
                // of those paths before this call.
                Logger4.error(tag, message);
            }
            // Empty result after any failure once the key passed its length check.
            return result;
        }
        // Reached when the key is null, empty or not exactly 32 characters.
        Logger4.error(tag, invalidInputMessage);
        return result;
    }

    /**
     * Native routine bound through JNI. decryptText passes it bytes from hexToBytes, with the
     * ciphertext and tag already split apart, and treats output that decodes to empty text as a
     * failure.
     */
    public static native byte[] decrypt(byte[] cipherText, byte[] key, byte[] iv, byte[] tag);

    /**
     * Native routine used by encryptText. encryptText hex-encodes its output whole, and
     * decryptText later takes the last 32 hex characters of that as the tag, so the two formats
     * must stay in step.
     */
    public static native byte[] encrypt(byte[] plainText, byte[] key, byte[] iv);

    /**
     * Builds the 24-character capability name for encryptText. Only the low 16 bits of seed XOR
     * the constant reach chars[15]; every other entry is XORed from one set earlier. The result
     * therefore depends only on seed and the order of assignments, and a different seed changes
     * every character.
     */
    private char[] decodeCharsFirst(int seed) {
        char[] chars = new char[24];
        chars[15] = (char) (seed ^ 0xffffc03d);
        chars[23] = (char) (chars[15] ^ 0xc);
        chars[16] = (char) (chars[23] ^ 0x1a);
        chars[1] = (char) (chars[15] ^ 0xa);
        chars[14] = (char) (chars[1] ^ 0xc);
        chars[12] = (char) (chars[1] ^ 0x5d);
        chars[5] = (char) (chars[14] ^ 0x0);
        chars[18] = (char) (chars[5] ^ 0xc);
        chars[13] = (char) (chars[12] ^ 0x67);
        chars[10] = (char) (chars[13] ^ 0x0);
        chars[0] = (char) (chars[10] ^ 0x3f);
        chars[22] = (char) (chars[18] ^ 0x1a);
        chars[21] = (char) (chars[10] ^ 0x7d);
        chars[4] = (char) (chars[23] ^ 0x1f);
        chars[2] = (char) (chars[1] ^ 0xb);
        chars[3] = (char) (chars[10] ^ 0x1c);
        chars[19] = (char) (chars[4] ^ 0x4);
        chars[11] = (char) (chars[23] ^ 0x2);
        chars[17] = (char) (chars[13] ^ 0x21);
        chars[9] = (char) (chars[22] ^ 0x1f);
        chars[6] = (char) (chars[18] ^ 0x7);
        chars[8] = (char) (chars[13] ^ 0x20);
        chars[20] = (char) (chars[14] ^ 0x1c);
        chars[7] = (char) (chars[6] ^ 0x1d);

        return chars;
    }

    /**
     * Same scheme for the capability name used by decryptText, rooted at chars[12]. It has its own
     * seed and constant, so this name is computed independently of the one from decodeCharsFirst,
     * though both are 24 characters.
     */
    private char[] decodeCharsSecond(int seed) {
        char[] chars = new char[24];
        chars[12] = (char) (seed ^ 0xffff8628);
        chars[15] = (char) (chars[12] ^ 0x57);
        chars[2] = (char) (chars[15] ^ 0x1);
        chars[23] = (char) (chars[12] ^ 0x5b);
        chars[0] = (char) (chars[12] ^ 0x58);
        chars[21] = (char) (chars[23] ^ 0x41);
        chars[11] = (char) (chars[0] ^ 0x1);
        chars[22] = (char) (chars[15] ^ 0x10);
        chars[9] = (char) (chars[23] ^ 0x3);
        chars[6] = (char) (chars[12] ^ 0x5a);
        chars[20] = (char) (chars[12] ^ 0x4d);
        chars[16] = (char) (chars[21] ^ 0x5b);
        chars[14] = (char) (chars[20] ^ 0x1c);
        chars[17] = (char) (chars[6] ^ 0x1c);
        chars[4] = (char) (chars[12] ^ 0x44);
        chars[7] = (char) (chars[4] ^ 0x3);
        chars[18] = (char) (chars[22] ^ 0x1a);
        chars[3] = (char) (chars[15] ^ 0x2c);
        chars[8] = (char) (chars[22] ^ 0x0);
        chars[13] = (char) (chars[23] ^ 0x3c);
        chars[5] = (char) (chars[13] ^ 0x36);
        chars[1] = (char) (chars[13] ^ 0x3a);
        chars[19] = (char) (chars[21] ^ 0x5a);
        chars[10] = (char) (chars[21] ^ 0x7d);

        return chars;
    }
}
