/*
 * Registers a local file for a chunked upload and turns the server's reply into a group of
 * per-chunk upload targets. uploadFile posts the file's name, length and the caller's parameters,
 * picks a chunk size with calculateChunkSize, hashes each chunk through computeChunkDigests, and
 * sends the digest list with the chunk size, chunk count and patch version. If the reply carries
 * code 200009, it redoes the chunking once with the policy from that reply. A reply that passes
 * CodeStrings.isZero and lists one target per chunk becomes a FileGroup of ArchiveEntry3 entries,
 * paired with the policy that was used. Parameter keys and log texts are built at call time by the
 * decodeChars helpers from int seeds, and UploadResponse and FileDigest give the JSON shapes of
 * the reply and of each chunk record.
 */
package solretia;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;
import com.huawei.location.crowdsourcing.upload.entity.PatchInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields; every value uploadFile needs comes from its arguments or is built during the
 * call.
 */
public class FileUploader {

    /**
     * Builds an 8-char array from masterKey. Index 7 is the seed XOR a constant, and each other
     * element is an earlier element XOR a small constant, so the seed alone fixes the result. The
     * cast to char keeps only the low 16 bits, so the 0xffff prefix of the constant has no effect.
     * Each line reads only elements set above it; moving a line up would read a zero char and
     * change the text. The result is the key for the file-name parameter.
     */
    private char[] decodeChars1(int masterKey) {
        char[] masterKey_1 = new char[8];
        masterKey_1[7] = (char) (masterKey ^ 0xffff8207);
        masterKey_1[4] = (char) (masterKey_1[7] ^ 0x2b);
        masterKey_1[2] = (char) (masterKey_1[4] ^ 0x22);
        masterKey_1[1] = (char) (masterKey_1[2] ^ 0x5);
        masterKey_1[6] = (char) (masterKey_1[2] ^ 0x1);
        masterKey_1[0] = (char) (masterKey_1[1] ^ 0xf);
        masterKey_1[3] = (char) (masterKey_1[1] ^ 0xc);
        masterKey_1[5] = (char) (masterKey_1[2] ^ 0xd);
        return masterKey_1;
    }

    /**
     * Same scheme with index 0 as the root; index 6 comes from index 5, which comes from index 3,
     * which comes from index 0. uploadFile uses the result as the key for the chunk count, so any
     * change to a constant here changes what the server receives under that key.
     */
    private char[] decodeChars2(int masterKey) {
        char[] masterKey_2 = new char[8];
        masterKey_2[0] = (char) (masterKey ^ 0xfffffe30);
        masterKey_2[2] = (char) (masterKey_2[0] ^ 0x4);
        masterKey_2[3] = (char) (masterKey_2[0] ^ 0x13);
        masterKey_2[5] = (char) (masterKey_2[3] ^ 0x2d);
        masterKey_2[4] = (char) (masterKey_2[0] ^ 0x18);
        masterKey_2[1] = (char) (masterKey_2[0] ^ 0x11);
        masterKey_2[6] = (char) (masterKey_2[5] ^ 0x3b);
        masterKey_2[7] = (char) (masterKey_2[5] ^ 0x23);
        return masterKey_2;
    }
    /**
     * Static because computeChunkDigests is static and has no instance to call through; the other
     * helpers that method calls (11, 12, 22, 23) are static for the same reason. Its 32 chars are
     * the message logged when no digest can be created.
     */
    private static char[] decodeChars3(int masterKey) {
        char[] masterKey_3 = new char[32];
        masterKey_3[14] = (char) (masterKey ^ 0x4cf0);
        masterKey_3[0] = (char) (masterKey_3[14] ^ 0x23);
        masterKey_3[10] = (char) (masterKey_3[0] ^ 0x3c);
        masterKey_3[11] = (char) (masterKey_3[14] ^ 0x4);
        masterKey_3[31] = (char) (masterKey_3[14] ^ 0x5b);
        masterKey_3[8] = (char) (masterKey_3[31] ^ 0x51);
        masterKey_3[29] = (char) (masterKey_3[31] ^ 0x4);
        masterKey_3[1] = (char) (masterKey_3[31] ^ 0x59);
        masterKey_3[18] = (char) (masterKey_3[8] ^ 0x2);
        masterKey_3[21] = (char) (masterKey_3[18] ^ 0xc);
        masterKey_3[12] = (char) (masterKey_3[14] ^ 0x19);
        masterKey_3[30] = (char) (masterKey_3[31] ^ 0x3);
        masterKey_3[13] = (char) (masterKey_3[0] ^ 0x26);
        masterKey_3[25] = (char) (masterKey_3[10] ^ 0x21);
        masterKey_3[4] = (char) (masterKey_3[14] ^ 0xe);
        masterKey_3[20] = (char) (masterKey_3[29] ^ 0x46);
        masterKey_3[19] = (char) (masterKey_3[13] ^ 0x18);
        masterKey_3[27] = (char) (masterKey_3[13] ^ 0x29);
        masterKey_3[6] = (char) (masterKey_3[13] ^ 0x29);
        masterKey_3[3] = (char) (masterKey_3[6] ^ 0x34);
        masterKey_3[9] = (char) (masterKey_3[30] ^ 0x5a);
        masterKey_3[24] = (char) (masterKey_3[14] ^ 0x4d);
        masterKey_3[17] = (char) (masterKey_3[14] ^ 0xe);
        masterKey_3[26] = (char) (masterKey_3[4] ^ 0x2b);
        masterKey_3[15] = (char) (masterKey_3[19] ^ 0x35);
        masterKey_3[5] = (char) (masterKey_3[26] ^ 0x20);
        masterKey_3[22] = (char) (masterKey_3[19] ^ 0x1f);
        masterKey_3[16] = (char) (masterKey_3[17] ^ 0x1b);
        masterKey_3[23] = (char) (masterKey_3[14] ^ 0x3);
        masterKey_3[28] = (char) (masterKey_3[0] ^ 0x63);
        masterKey_3[2] = (char) (masterKey_3[9] ^ 0x3c);
        masterKey_3[7] = (char) (masterKey_3[0] ^ 0x22);
        return masterKey_3;
    }

    /**
     * Gives the message logged when the file at tag does not exist. Indexes 1 and 11 are both
     * index 0 XOR 0xf, so they always hold the same char.
     */
    private char[] decodeChars4(int masterKey) {
        char[] masterKey_4 = new char[14];
        masterKey_4[0] = (char) (masterKey ^ 0x7dfb);
        masterKey_4[8] = (char) (masterKey_4[0] ^ 0x46);
        masterKey_4[1] = (char) (masterKey_4[0] ^ 0xf);
        masterKey_4[6] = (char) (masterKey_4[8] ^ 0x4f);
        masterKey_4[3] = (char) (masterKey_4[6] ^ 0xa);
        masterKey_4[10] = (char) (masterKey_4[8] ^ 0x58);
        masterKey_4[5] = (char) (masterKey_4[3] ^ 0xb);
        masterKey_4[9] = (char) (masterKey_4[3] ^ 0x0);
        masterKey_4[12] = (char) (masterKey_4[0] ^ 0x15);
        masterKey_4[13] = (char) (masterKey_4[9] ^ 0x11);
        masterKey_4[4] = (char) (masterKey_4[13] ^ 0x54);
        masterKey_4[11] = (char) (masterKey_4[0] ^ 0xf);
        masterKey_4[2] = (char) (masterKey_4[13] ^ 0x18);
        masterKey_4[7] = (char) (masterKey_4[0] ^ 0x12);
        return masterKey_4;
    }

    /**
     * Returns one char, the low 16 bits of the seed XOR 0xec55. uploadFile sends this one-char
     * text as the value of two different parameters.
     */
    private char[] decodeChars5(int masterKey) {
        char[] masterKey_5 = new char[1];
        masterKey_5[0] = (char) (masterKey ^ 0xffffec55);
        return masterKey_5;
    }

    /**
     * Gives the 38-char start of the log line for a rejected reply code; the text of the code is
     * appended after it.
     */
    private char[] decodeChars6(int masterKey) {
        char[] masterKey_6 = new char[38];
        masterKey_6[15] = (char) (masterKey ^ 0xffffe4a4);
        masterKey_6[29] = (char) (masterKey_6[15] ^ 0x1d);
        masterKey_6[23] = (char) (masterKey_6[15] ^ 0x1c);
        masterKey_6[1] = (char) (masterKey_6[23] ^ 0x16);
        masterKey_6[12] = (char) (masterKey_6[23] ^ 0x1d);
        masterKey_6[32] = (char) (masterKey_6[29] ^ 0x52);
        masterKey_6[9] = (char) (masterKey_6[32] ^ 0x54);
        masterKey_6[7] = (char) (masterKey_6[1] ^ 0x17);
        masterKey_6[33] = (char) (masterKey_6[32] ^ 0x49);
        masterKey_6[10] = (char) (masterKey_6[23] ^ 0x6);
        masterKey_6[36] = (char) (masterKey_6[29] ^ 0x1d);
        masterKey_6[25] = (char) (masterKey_6[32] ^ 0xe);
        masterKey_6[37] = (char) (masterKey_6[36] ^ 0x55);
        masterKey_6[4] = (char) (masterKey_6[1] ^ 0x0);
        masterKey_6[16] = (char) (masterKey_6[33] ^ 0x1d);
        masterKey_6[27] = (char) (masterKey_6[9] ^ 0x11);
        masterKey_6[31] = (char) (masterKey_6[25] ^ 0x5c);
        masterKey_6[30] = (char) (masterKey_6[4] ^ 0xa);
        masterKey_6[5] = (char) (masterKey_6[32] ^ 0x52);
        masterKey_6[19] = (char) (masterKey_6[37] ^ 0x4f);
        masterKey_6[0] = (char) (masterKey_6[33] ^ 0x1a);
        masterKey_6[18] = (char) (masterKey_6[27] ^ 0x16);
        masterKey_6[21] = (char) (masterKey_6[36] ^ 0xc);
        masterKey_6[22] = (char) (masterKey_6[30] ^ 0xa);
        masterKey_6[26] = (char) (masterKey_6[1] ^ 0x45);
        masterKey_6[28] = (char) (masterKey_6[22] ^ 0x17);
        masterKey_6[20] = (char) (masterKey_6[32] ^ 0x43);
        masterKey_6[34] = (char) (masterKey_6[0] ^ 0x1d);
        masterKey_6[17] = (char) (masterKey_6[22] ^ 0x45);
        masterKey_6[24] = (char) (masterKey_6[26] ^ 0x53);
        masterKey_6[13] = (char) (masterKey_6[20] ^ 0x43);
        masterKey_6[11] = (char) (masterKey_6[9] ^ 0x6);
        masterKey_6[14] = (char) (masterKey_6[29] ^ 0x1c);
        masterKey_6[3] = (char) (masterKey_6[29] ^ 0x4);
        masterKey_6[8] = (char) (masterKey_6[12] ^ 0xb);
        masterKey_6[35] = (char) (masterKey_6[5] ^ 0x14);
        masterKey_6[6] = (char) (masterKey_6[9] ^ 0x54);
        masterKey_6[2] = (char) (masterKey_6[33] ^ 0x1b);
        return masterKey_6;
    }

    /**
     * Gives the message logged when the number of upload targets differs from the number of
     * chunks. XOR with 0 makes index 8 a copy of index 7.
     */
    private char[] decodeChars7(int masterKey) {
        char[] masterKey_7 = new char[9];
        masterKey_7[1] = (char) (masterKey ^ 0x5dec);
        masterKey_7[0] = (char) (masterKey_7[1] ^ 0x1a);
        masterKey_7[7] = (char) (masterKey_7[0] ^ 0x15);
        masterKey_7[5] = (char) (masterKey_7[1] ^ 0xd);
        masterKey_7[3] = (char) (masterKey_7[0] ^ 0x16);
        masterKey_7[8] = (char) (masterKey_7[7] ^ 0x0);
        masterKey_7[2] = (char) (masterKey_7[7] ^ 0x1c);
        masterKey_7[4] = (char) (masterKey_7[2] ^ 0x5a);
        masterKey_7[6] = (char) (masterKey_7[3] ^ 0xc);
        return masterKey_7;
    }

    /**
     * Gives the key of the second parameter that carries the shared one-char value. Index 8 is a
     * copy of index 0.
     */
    private char[] decodeChars8(int masterKey) {
        char[] masterKey_8 = new char[10];
        masterKey_8[4] = (char) (masterKey ^ 0xffff8328);
        masterKey_8[3] = (char) (masterKey_8[4] ^ 0xb);
        masterKey_8[1] = (char) (masterKey_8[3] ^ 0x1c);
        masterKey_8[0] = (char) (masterKey_8[1] ^ 0xb);
        masterKey_8[9] = (char) (masterKey_8[1] ^ 0x17);
        masterKey_8[8] = (char) (masterKey_8[0] ^ 0x0);
        masterKey_8[2] = (char) (masterKey_8[0] ^ 0x6);
        masterKey_8[6] = (char) (masterKey_8[9] ^ 0xd);
        masterKey_8[7] = (char) (masterKey_8[1] ^ 0x25);
        masterKey_8[5] = (char) (masterKey_8[6] ^ 0x4);
        return masterKey_8;
    }

    /**
     * Gives the key under which the chunk size is sent, on the first try and on the retry.
     */
    private char[] decodeChars9(int masterKey) {
        char[] masterKey_9 = new char[9];
        masterKey_9[6] = (char) (masterKey ^ 0x39ee);
        masterKey_9[5] = (char) (masterKey_9[6] ^ 0x3a);
        masterKey_9[2] = (char) (masterKey_9[5] ^ 0x27);
        masterKey_9[0] = (char) (masterKey_9[2] ^ 0x4);
        masterKey_9[1] = (char) (masterKey_9[5] ^ 0x32);
        masterKey_9[4] = (char) (masterKey_9[1] ^ 0x9);
        masterKey_9[7] = (char) (masterKey_9[6] ^ 0x13);
        masterKey_9[3] = (char) (masterKey_9[2] ^ 0x17);
        masterKey_9[8] = (char) (masterKey_9[6] ^ 0xc);
        return masterKey_9;
    }

    /**
     * Gives a 6-char text that uploadFile uses as both key and value of one parameter. Both calls
     * pass the same seed, so the two strings are equal.
     */
    private char[] decodeChars10(int masterKey) {
        char[] masterKey_10 = new char[6];
        masterKey_10[3] = (char) (masterKey ^ 0xffff8123);
        masterKey_10[1] = (char) (masterKey_10[3] ^ 0x11);
        masterKey_10[5] = (char) (masterKey_10[3] ^ 0x16);
        masterKey_10[0] = (char) (masterKey_10[1] ^ 0x1b);
        masterKey_10[2] = (char) (masterKey_10[3] ^ 0xd);
        masterKey_10[4] = (char) (masterKey_10[5] ^ 0x1);
        return masterKey_10;
    }
    /**
     * Static helper for computeChunkDigests; its text is logged when the file stream can't be
     * opened or closed.
     */
    private static char[] decodeChars11(int masterKey) {
        char[] masterKey_11 = new char[11];
        masterKey_11[3] = (char) (masterKey ^ 0xffffdc4b);
        masterKey_11[1] = (char) (masterKey_11[3] ^ 0x37);
        masterKey_11[5] = (char) (masterKey_11[3] ^ 0x1d);
        masterKey_11[6] = (char) (masterKey_11[5] ^ 0x15);
        masterKey_11[10] = (char) (masterKey_11[6] ^ 0x1e);
        masterKey_11[8] = (char) (masterKey_11[3] ^ 0x11);
        masterKey_11[9] = (char) (masterKey_11[3] ^ 0x17);
        masterKey_11[4] = (char) (masterKey_11[1] ^ 0x2c);
        masterKey_11[0] = (char) (masterKey_11[6] ^ 0x39);
        masterKey_11[2] = (char) (masterKey_11[6] ^ 0x35);
        masterKey_11[7] = (char) (masterKey_11[1] ^ 0x3b);
        return masterKey_11;
    }
    /**
     * Static helper that gives the log tag used for every error logged by computeChunkDigests.
     */
    private static char[] decodeChars12(int masterKey) {
        char[] masterKey_12 = new char[13];
        masterKey_12[1] = (char) (masterKey ^ 0xfffff400);
        masterKey_12[4] = (char) (masterKey_12[1] ^ 0x15);
        masterKey_12[0] = (char) (masterKey_12[4] ^ 0x37);
        masterKey_12[2] = (char) (masterKey_12[4] ^ 0x4);
        masterKey_12[3] = (char) (masterKey_12[2] ^ 0x21);
        masterKey_12[11] = (char) (masterKey_12[4] ^ 0x16);
        masterKey_12[6] = (char) (masterKey_12[4] ^ 0x1f);
        masterKey_12[5] = (char) (masterKey_12[4] ^ 0x1c);
        masterKey_12[9] = (char) (masterKey_12[11] ^ 0x2f);
        masterKey_12[12] = (char) (masterKey_12[1] ^ 0xa);
        masterKey_12[8] = (char) (masterKey_12[3] ^ 0x31);
        masterKey_12[10] = (char) (masterKey_12[12] ^ 0x1);
        masterKey_12[7] = (char) (masterKey_12[1] ^ 0x4);
        return masterKey_12;
    }

    /**
     * Gives the message logged when the 200009 reply comes without a patch policy. Indexes 1 and 4
     * are both index 17 XOR 0x44, so they always match.
     */
    private char[] decodeChars13(int masterKey) {
        char[] masterKey_13 = new char[26];
        masterKey_13[17] = (char) (masterKey ^ 0x54e8);
        masterKey_13[12] = (char) (masterKey_13[17] ^ 0x1);
        masterKey_13[22] = (char) (masterKey_13[12] ^ 0x19);
        masterKey_13[1] = (char) (masterKey_13[17] ^ 0x44);
        masterKey_13[23] = (char) (masterKey_13[17] ^ 0x1d);
        masterKey_13[7] = (char) (masterKey_13[1] ^ 0x47);
        masterKey_13[4] = (char) (masterKey_13[17] ^ 0x44);
        masterKey_13[19] = (char) (masterKey_13[23] ^ 0x1);
        masterKey_13[10] = (char) (masterKey_13[1] ^ 0x58);
        masterKey_13[24] = (char) (masterKey_13[19] ^ 0xb);
        masterKey_13[2] = (char) (masterKey_13[7] ^ 0x47);
        masterKey_13[16] = (char) (masterKey_13[12] ^ 0x14);
        masterKey_13[8] = (char) (masterKey_13[1] ^ 0x59);
        masterKey_13[15] = (char) (masterKey_13[12] ^ 0x5);
        masterKey_13[14] = (char) (masterKey_13[7] ^ 0x57);
        masterKey_13[21] = (char) (masterKey_13[8] ^ 0x6);
        masterKey_13[6] = (char) (masterKey_13[14] ^ 0x0);
        masterKey_13[3] = (char) (masterKey_13[4] ^ 0x0);
        masterKey_13[20] = (char) (masterKey_13[22] ^ 0x3c);
        masterKey_13[11] = (char) (masterKey_13[24] ^ 0xc);
        masterKey_13[9] = (char) (masterKey_13[22] ^ 0x18);
        masterKey_13[18] = (char) (masterKey_13[19] ^ 0xb);
        masterKey_13[5] = (char) (masterKey_13[6] ^ 0x19);
        masterKey_13[0] = (char) (masterKey_13[20] ^ 0x62);
        masterKey_13[13] = (char) (masterKey_13[6] ^ 0x54);
        masterKey_13[25] = (char) (masterKey_13[16] ^ 0x18);
        return masterKey_13;
    }

    /**
     * Gives the message logged when the retry request returns no reply.
     */
    private char[] decodeChars14(int masterKey) {
        char[] masterKey_14 = new char[11];
        masterKey_14[10] = (char) (masterKey ^ 0x163c);
        masterKey_14[9] = (char) (masterKey_14[10] ^ 0x1);
        masterKey_14[4] = (char) (masterKey_14[9] ^ 0x45);
        masterKey_14[6] = (char) (masterKey_14[9] ^ 0x4);
        masterKey_14[5] = (char) (masterKey_14[10] ^ 0x2);
        masterKey_14[1] = (char) (masterKey_14[4] ^ 0x45);
        masterKey_14[0] = (char) (masterKey_14[4] ^ 0x52);
        masterKey_14[3] = (char) (masterKey_14[6] ^ 0xe);
        masterKey_14[2] = (char) (masterKey_14[1] ^ 0x1);
        masterKey_14[7] = (char) (masterKey_14[4] ^ 0x49);
        masterKey_14[8] = (char) (masterKey_14[2] ^ 0x8);
        return masterKey_14;
    }

    /**
     * Gives the key under which the patch version is sent.
     */
    private char[] decodeChars15(int masterKey) {
        char[] masterKey_15 = new char[8];
        masterKey_15[4] = (char) (masterKey ^ 0x3dcc);
        masterKey_15[2] = (char) (masterKey_15[4] ^ 0x1c);
        masterKey_15[7] = (char) (masterKey_15[2] ^ 0x6);
        masterKey_15[3] = (char) (masterKey_15[2] ^ 0x17);
        masterKey_15[6] = (char) (masterKey_15[7] ^ 0x17);
        masterKey_15[0] = (char) (masterKey_15[3] ^ 0x13);
        masterKey_15[1] = (char) (masterKey_15[6] ^ 0x4);
        masterKey_15[5] = (char) (masterKey_15[2] ^ 0x22);
        return masterKey_15;
    }

    /**
     * Gives the key of the first fixed parameter, whose value is the shared one-char text.
     */
    private char[] decodeChars16(int masterKey) {
        char[] masterKey_16 = new char[7];
        masterKey_16[4] = (char) (masterKey ^ 0xffffc567);
        masterKey_16[1] = (char) (masterKey_16[4] ^ 0x16);
        masterKey_16[2] = (char) (masterKey_16[1] ^ 0x8);
        masterKey_16[6] = (char) (masterKey_16[4] ^ 0x1c);
        masterKey_16[5] = (char) (masterKey_16[4] ^ 0x9);
        masterKey_16[3] = (char) (masterKey_16[6] ^ 0x31);
        masterKey_16[0] = (char) (masterKey_16[3] ^ 0x38);
        return masterKey_16;
    }

    /**
     * Gives the key under which fileIdentifier is added as a plain parameter.
     */
    private char[] decodeChars17(int masterKey) {
        char[] masterKey_17 = new char[5];
        masterKey_17[0] = (char) (masterKey ^ 0x27e3);
        masterKey_17[4] = (char) (masterKey_17[0] ^ 0x25);
        masterKey_17[2] = (char) (masterKey_17[0] ^ 0x11);
        masterKey_17[1] = (char) (masterKey_17[2] ^ 0x0);
        masterKey_17[3] = (char) (masterKey_17[2] ^ 0x39);
        return masterKey_17;
    }

    /**
     * Gives the key under which the file length is sent.
     */
    private char[] decodeChars18(int masterKey) {
        char[] masterKey_18 = new char[8];
        masterKey_18[6] = (char) (masterKey ^ 0x1d8c);
        masterKey_18[0] = (char) (masterKey_18[6] ^ 0x1c);
        masterKey_18[7] = (char) (masterKey_18[6] ^ 0x1f);
        masterKey_18[1] = (char) (masterKey_18[7] ^ 0xc);
        masterKey_18[4] = (char) (masterKey_18[0] ^ 0x35);
        masterKey_18[5] = (char) (masterKey_18[0] ^ 0xf);
        masterKey_18[2] = (char) (masterKey_18[1] ^ 0x5);
        masterKey_18[3] = (char) (masterKey_18[1] ^ 0xc);
        return masterKey_18;
    }
    /**
     * Gives the second constructor argument of the PostRequest.
     */
    private char[] decodeChars19(int masterKey) {
        char[] masterKey_19 = new char[17];
        masterKey_19[1] = (char) (masterKey ^ 0xffff953b);
        masterKey_19[10] = (char) (masterKey_19[1] ^ 0x19);
        masterKey_19[6] = (char) (masterKey_19[1] ^ 0x2);
        masterKey_19[2] = (char) (masterKey_19[10] ^ 0x5d);
        masterKey_19[5] = (char) (masterKey_19[6] ^ 0x11);
        masterKey_19[0] = (char) (masterKey_19[1] ^ 0x59);
        masterKey_19[14] = (char) (masterKey_19[6] ^ 0x1a);
        masterKey_19[15] = (char) (masterKey_19[5] ^ 0x3);
        masterKey_19[7] = (char) (masterKey_19[6] ^ 0x21);
        masterKey_19[12] = (char) (masterKey_19[10] ^ 0xb);
        masterKey_19[16] = (char) (masterKey_19[7] ^ 0x3a);
        masterKey_19[13] = (char) (masterKey_19[2] ^ 0x7b);
        masterKey_19[3] = (char) (masterKey_19[0] ^ 0x0);
        masterKey_19[4] = (char) (masterKey_19[5] ^ 0x2);
        masterKey_19[9] = (char) (masterKey_19[10] ^ 0x3);
        masterKey_19[11] = (char) (masterKey_19[5] ^ 0x4);
        masterKey_19[8] = (char) (masterKey_19[11] ^ 0x11);
        return masterKey_19;
    }
    /**
     * Ignores masterKey and always returns a zero-length array. uploadFile turns it into the empty
     * string it uses as the fallback for null fields in the reply.
     */
    private char[] decodeChars20(int masterKey) {
        char[] masterKey_20 = new char[0];
        return masterKey_20;
    }

    /**
     * Gives the key under which the JSON array of chunk digests is sent.
     */
    private char[] decodeChars21(int masterKey) {
        char[] masterKey_21 = new char[12];
        masterKey_21[6] = (char) (masterKey ^ 0xfffffefe);
        masterKey_21[2] = (char) (masterKey_21[6] ^ 0x1f);
        masterKey_21[7] = (char) (masterKey_21[6] ^ 0x1b);
        masterKey_21[9] = (char) (masterKey_21[7] ^ 0x1);
        masterKey_21[0] = (char) (masterKey_21[2] ^ 0xa);
        masterKey_21[5] = (char) (masterKey_21[0] ^ 0x7);
        masterKey_21[10] = (char) (masterKey_21[0] ^ 0x15);
        masterKey_21[1] = (char) (masterKey_21[7] ^ 0x1);
        masterKey_21[11] = (char) (masterKey_21[9] ^ 0x1d);
        masterKey_21[8] = (char) (masterKey_21[9] ^ 0x25);
        masterKey_21[3] = (char) (masterKey_21[11] ^ 0x11);
        masterKey_21[4] = (char) (masterKey_21[5] ^ 0x29);
        return masterKey_21;
    }

    /**
     * Static helper whose text names the algorithm passed to MessageDigest.getInstance. Changing
     * any constant here makes that lookup fail, and every call of computeChunkDigests then returns
     * null.
     */
    private static char[] decodeChars22(int masterKey) {
        char[] masterKey_22 = new char[7];
        masterKey_22[2] = (char) (masterKey ^ 0x30e8);
        masterKey_22[0] = (char) (masterKey_22[2] ^ 0x12);
        masterKey_22[1] = (char) (masterKey_22[0] ^ 0x1b);
        masterKey_22[3] = (char) (masterKey_22[1] ^ 0x65);
        masterKey_22[4] = (char) (masterKey_22[2] ^ 0x73);
        masterKey_22[5] = (char) (masterKey_22[0] ^ 0x66);
        masterKey_22[6] = (char) (masterKey_22[2] ^ 0x77);
        return masterKey_22;
    }
    /**
     * Static helper whose text is logged when reading a chunk throws IOException.
     */
    private static char[] decodeChars23(int masterKey) {
        char[] masterKey_23 = new char[15];
        masterKey_23[13] = (char) (masterKey ^ 0x240f);
        masterKey_23[4] = (char) (masterKey_23[13] ^ 0x4f);
        masterKey_23[1] = (char) (masterKey_23[13] ^ 0xa);
        masterKey_23[12] = (char) (masterKey_23[4] ^ 0x52);
        masterKey_23[5] = (char) (masterKey_23[1] ^ 0x3);
        masterKey_23[2] = (char) (masterKey_23[1] ^ 0x4);
        masterKey_23[10] = (char) (masterKey_23[5] ^ 0x3);
        masterKey_23[0] = (char) (masterKey_23[4] ^ 0x52);
        masterKey_23[3] = (char) (masterKey_23[5] ^ 0x2);
        masterKey_23[9] = (char) (masterKey_23[13] ^ 0x4f);
        masterKey_23[6] = (char) (masterKey_23[12] ^ 0x1b);
        masterKey_23[14] = (char) (masterKey_23[1] ^ 0x17);
        masterKey_23[8] = (char) (masterKey_23[4] ^ 0x45);
        masterKey_23[11] = (char) (masterKey_23[6] ^ 0x1b);
        masterKey_23[7] = (char) (masterKey_23[10] ^ 0x9);
        return masterKey_23;
    }

    /**
     * Gives the log tag shared by every error that uploadFile logs.
     */
    private char[] decodeChars24(int masterKey) {
        char[] masterKey_24 = new char[13];
        masterKey_24[0] = (char) (masterKey ^ 0xffffe449);
        masterKey_24[9] = (char) (masterKey_24[0] ^ 0xe);
        masterKey_24[8] = (char) (masterKey_24[0] ^ 0x23);
        masterKey_24[12] = (char) (masterKey_24[9] ^ 0x26);
        masterKey_24[4] = (char) (masterKey_24[9] ^ 0x39);
        masterKey_24[6] = (char) (masterKey_24[8] ^ 0xb);
        masterKey_24[3] = (char) (masterKey_24[8] ^ 0x31);
        masterKey_24[2] = (char) (masterKey_24[12] ^ 0x1b);
        masterKey_24[1] = (char) (masterKey_24[8] ^ 0x1);
        masterKey_24[5] = (char) (masterKey_24[4] ^ 0x1c);
        masterKey_24[7] = (char) (masterKey_24[12] ^ 0xe);
        masterKey_24[11] = (char) (masterKey_24[6] ^ 0x9);
        masterKey_24[10] = (char) (masterKey_24[4] ^ 0x1e);
        return masterKey_24;
    }
    /**
     * Gives the message logged when the first registration request returns no reply.
     */
    private char[] decodeChars25(int masterKey) {
        char[] masterKey_25 = new char[18];
        masterKey_25[15] = (char) (masterKey ^ 0x54f0);
        masterKey_25[3] = (char) (masterKey_25[15] ^ 0x3);
        masterKey_25[10] = (char) (masterKey_25[15] ^ 0x0);
        masterKey_25[7] = (char) (masterKey_25[3] ^ 0x4);
        masterKey_25[8] = (char) (masterKey_25[10] ^ 0x10);
        masterKey_25[11] = (char) (masterKey_25[3] ^ 0x4);
        masterKey_25[16] = (char) (masterKey_25[8] ^ 0x9);
        masterKey_25[5] = (char) (masterKey_25[15] ^ 0x7);
        masterKey_25[0] = (char) (masterKey_25[7] ^ 0x1);
        masterKey_25[6] = (char) (masterKey_25[16] ^ 0x4c);
        masterKey_25[17] = (char) (masterKey_25[6] ^ 0x4c);
        masterKey_25[4] = (char) (masterKey_25[17] ^ 0x9);
        masterKey_25[14] = (char) (masterKey_25[3] ^ 0x18);
        masterKey_25[13] = (char) (masterKey_25[5] ^ 0x52);
        masterKey_25[12] = (char) (masterKey_25[16] ^ 0x2);
        masterKey_25[1] = (char) (masterKey_25[3] ^ 0x13);
        masterKey_25[2] = (char) (masterKey_25[4] ^ 0x17);
        masterKey_25[9] = (char) (masterKey_25[6] ^ 0x54);
        return masterKey_25;
    }



    private static class UploadResponse extends ApiResponse {
        /**
         * Stays -1 unless the reply sets it. uploadFile treats 200009 as a request to retry with
         * patchPolicies and otherwise needs CodeStrings.isZero to accept the value.
         */
        @SerializedName("resCode")
        public int resCode = -1;

        /**
         * Read only by toString; uploadFile never looks at it.
         */
        @SerializedName("reason")
        String reason = new String(new char[0]);

        /**
         * Becomes the first FileGroup argument; a null is replaced by the empty string.
         */
        @SerializedName("fileUniqueFlag")
        public String fileUniqueFlag = new String(new char[0]);

        /**
         * Becomes the second FileGroup argument, with the same empty-string fallback.
         */
        @SerializedName("currentTime")
        public String currentTime = new String(new char[0]);

        /**
         * Must hold exactly one entry per chunk digest, in chunk order; entry j gives the target
         * for chunk j.
         */
        @SerializedName("uploadInfoList")
        public List<UploadInfo> uploadInfoList = new ArrayList<>();

        /**
         * Read only when resCode is 200009; a null there ends the upload with a log entry.
         */
        @SerializedName("patchPolicyList")
        public PatchInfo patchPolicies;

        /**
         * One chunk's upload target. uploadFile copies uploadUrl and headers into an
         * ArchiveEntry3; method and objectId stay here, and only method shows up in toString.
         */
        static class UploadInfo {
            @SerializedName("uploadUrl")
            public String uploadUrl = new String(new char[0]);

            @SerializedName("method")
            String method = new String(new char[0]);

            /**
             * A null map is swapped for a new empty HashMap when the entry is built, so each
             * ArchiveEntry3 receives a non-null map.
             */
            @SerializedName("headers")
            public Map<String, String> headers = new HashMap<>();

            @SerializedName("objectId")
            String objectId = new String(new char[0]);

            @Override
            public String toString() {
                // Builds a 19-char prefix, starting from 0x7be ^ 0x799 and following the same XOR
                // chains as the decodeChars helpers. Only method follows it, so uploadUrl, headers
                // and objectId never appear in this text.
                char[] prefix = new char[19];
                prefix[18] = (char) (0x7be ^ 0x799);
                prefix[16] = (char) (prefix[18] ^ 0x43);
                prefix[2] = (char) (prefix[16] ^ 0x8);
                prefix[15] = (char) (prefix[18] ^ 0x48);
                prefix[5] = (char) (prefix[2] ^ 0x8);
                prefix[13] = (char) (prefix[18] ^ 0x53);
                prefix[7] = (char) (prefix[2] ^ 0x2);
                prefix[9] = (char) (prefix[7] ^ 0x1);
                prefix[3] = (char) (prefix[7] ^ 0x1);
                prefix[12] = (char) (prefix[7] ^ 0xb);
                prefix[0] = (char) (prefix[2] ^ 0x39);
                prefix[11] = (char) (prefix[12] ^ 0x8);
                prefix[1] = (char) (prefix[0] ^ 0x25);
                prefix[4] = (char) (prefix[2] ^ 0xd);
                prefix[8] = (char) (prefix[13] ^ 0x12);
                prefix[17] = (char) (prefix[7] ^ 0x53);
                prefix[10] = (char) (prefix[13] ^ 0xf);
                prefix[6] = (char) (prefix[5] ^ 0x2d);
                prefix[14] = (char) (prefix[4] ^ 0x9);
                return new StringBuilder(new String(prefix).intern()).append(method).append('}').toString();
            }
        }

        /**
         * Joins six built labels, each followed by one field, in this order: reason, resCode,
         * fileUniqueFlag, currentTime, uploadInfoList, patchPolicies. It ends with a closing
         * brace.
         */
        @Override
        public String toString() {
            // Each label's chain starts from one element set from the XOR of two constants, and
            // every later element refers only to elements already set, so these lines must keep
            // their order.
            char[] part = new char[13];
            part[9] = (char) (0xffffe788 ^ 0xffffe7e7);
            part[8] = (char) (part[9] ^ 0x1c);
            part[3] = (char) (part[8] ^ 0x3);
            part[7] = (char) (part[3] ^ 0x11);
            part[6] = (char) (part[3] ^ 0x15);
            part[1] = (char) (part[6] ^ 0x0);
            part[10] = (char) (part[3] ^ 0x1e);
            part[11] = (char) (part[3] ^ 0x4d);
            part[4] = (char) (part[9] ^ 0x14);
            part[5] = (char) (part[6] ^ 0x17);
            part[12] = (char) (part[11] ^ 0x1a);
            part[2] = (char) (part[12] ^ 0x54);
            part[0] = (char) (part[9] ^ 0x3d);
            // A null reason is written as the text null by StringBuilder.append(String).
            StringBuilder builder = new StringBuilder(new String(part).intern()).append(reason);

            char[] part1 = new char[12];
            part1[5] = (char) (0xfffffdbd ^ 0xfffffdce);
            part1[4] = (char) (part1[5] ^ 0x16);
            part1[10] = (char) (part1[4] ^ 0x58);
            part1[0] = (char) (part1[10] ^ 0x1a);
            part1[8] = (char) (part1[10] ^ 0x59);
            part1[3] = (char) (part1[10] ^ 0x4f);
            part1[7] = (char) (part1[3] ^ 0x1d);
            part1[9] = (char) (part1[3] ^ 0x17);
            part1[11] = (char) (part1[10] ^ 0x1a);
            part1[1] = (char) (part1[0] ^ 0xb);
            part1[6] = (char) (part1[0] ^ 0x64);
            part1[2] = (char) (part1[6] ^ 0x63);
            // resCode is written as a decimal int, so an absent code shows as -1.
            builder.append(new String(part1).intern()).append(resCode);

            char[] part2 = new char[19];
            part2[6] = (char) (0xffff9fff ^ 0xffff9f9a);
            part2[9] = (char) (part2[6] ^ 0xc);
            part2[8] = (char) (part2[6] ^ 0xb);
            part2[5] = (char) (part2[9] ^ 0x5);
            part2[18] = (char) (part2[9] ^ 0x4e);
            part2[12] = (char) (part2[18] ^ 0x42);
            part2[3] = (char) (part2[8] ^ 0x8);
            part2[0] = (char) (part2[3] ^ 0x41);
            part2[11] = (char) (part2[6] ^ 0x10);
            part2[17] = (char) (part2[11] ^ 0x48);
            part2[13] = (char) (part2[9] ^ 0x2f);
            part2[10] = (char) (part2[12] ^ 0x14);
            part2[15] = (char) (part2[5] ^ 0xd);
            part2[1] = (char) (part2[18] ^ 0xb);
            part2[16] = (char) (part2[5] ^ 0xb);
            part2[4] = (char) (part2[6] ^ 0xc);
            part2[7] = (char) (part2[13] ^ 0x13);
            part2[14] = (char) (part2[9] ^ 0x5);
            part2[2] = (char) (part2[4] ^ 0x49);
            builder.append(new String(part2).intern()).append(fileUniqueFlag);

            char[] part3 = new char[16];
            part3[1] = (char) (0xffffd828 ^ 0xffffd804);
            part3[10] = (char) (part3[1] ^ 0x78);
            part3[11] = (char) (part3[10] ^ 0x3d);
            part3[9] = (char) (part3[11] ^ 0x1d);
            part3[12] = (char) (part3[10] ^ 0x39);
            part3[4] = (char) (part3[10] ^ 0x21);
            part3[5] = (char) (part3[9] ^ 0x6);
            part3[8] = (char) (part3[1] ^ 0x42);
            part3[2] = (char) (part3[4] ^ 0x55);
            part3[15] = (char) (part3[10] ^ 0x73);
            part3[3] = (char) (part3[2] ^ 0x43);
            part3[13] = (char) (part3[2] ^ 0x45);
            part3[14] = (char) (part3[1] ^ 0x11);
            part3[0] = (char) (part3[14] ^ 0x1a);
            part3[6] = (char) (part3[10] ^ 0x26);
            part3[7] = (char) (part3[6] ^ 0x17);
            builder.append(new String(part3).intern()).append(currentTime);

            char[] part4 = new char[18];
            part4[9] = (char) (0x1ccc ^ 0x1c85);
            part4[5] = (char) (part4[9] ^ 0x25);
            part4[12] = (char) (part4[5] ^ 0x3);
            part4[14] = (char) (part4[5] ^ 0x5);
            part4[15] = (char) (part4[5] ^ 0x1f);
            part4[1] = (char) (part4[5] ^ 0x40);
            part4[11] = (char) (part4[1] ^ 0x4a);
            part4[7] = (char) (part4[15] ^ 0x12);
            part4[16] = (char) (part4[15] ^ 0x7);
            part4[4] = (char) (part4[12] ^ 0x1f);
            part4[2] = (char) (part4[5] ^ 0x4c);
            part4[6] = (char) (part4[5] ^ 0x3);
            part4[8] = (char) (part4[6] ^ 0xb);
            part4[17] = (char) (part4[2] ^ 0x1d);
            part4[13] = (char) (part4[4] ^ 0x3c);
            part4[10] = (char) (part4[14] ^ 0x7);
            part4[3] = (char) (part4[14] ^ 0x1c);
            part4[0] = (char) (part4[7] ^ 0x46);
            // The list is written through its own toString, which for the standard list classes
            // calls each element's toString, so each UploadInfo shows its prefix and method.
            builder.append(new String(part4).intern()).append(uploadInfoList);

            char[] part5 = new char[18];
            part5[9] = (char) (0x1f26 ^ 0x1f4a);
            part5[0] = (char) (part5[9] ^ 0x40);
            part5[12] = (char) (part5[9] ^ 0x15);
            part5[7] = (char) (part5[9] ^ 0x3c);
            part5[5] = (char) (part5[12] ^ 0x1a);
            part5[15] = (char) (part5[0] ^ 0x5f);
            part5[17] = (char) (part5[15] ^ 0x4e);
            part5[10] = (char) (part5[0] ^ 0x45);
            part5[1] = (char) (part5[7] ^ 0x70);
            part5[11] = (char) (part5[9] ^ 0xf);
            part5[4] = (char) (part5[10] ^ 0x1d);
            part5[8] = (char) (part5[10] ^ 0x6);
            part5[2] = (char) (part5[15] ^ 0x3);
            part5[14] = (char) (part5[15] ^ 0x1a);
            part5[3] = (char) (part5[14] ^ 0x8);
            part5[13] = (char) (part5[4] ^ 0x38);
            part5[6] = (char) (part5[9] ^ 0x4);
            part5[16] = (char) (part5[0] ^ 0x58);
            // patchPolicies goes through StringBuilder.append(Object), which writes the text null
            // when the reply had no policy.
            return builder.append(new String(part5).intern()).append(patchPolicies).append('}').toString();
        }
    }

    /**
     * Registers the file at tag with the server and returns the patch policy that was actually
     * used, paired with one entry per chunk. It returns null if the file is missing or can't be
     * read in full, if no reply comes back, if the reply code is rejected, or if the chunk count
     * does not match. auth and patchPolicy must be non-null, since both are dereferenced before
     * any check.
     */
    public Pair<PatchInfo, FileGroup> uploadFile(RequestInfo auth, String tag, Map<String, String> extraParams, String fileIdentifier, PatchInfo patchPolicy) {
        // tag is used as a file path. Only existence is checked here, so a path that exists but
        // can't be opened as a file gets past this check and makes computeChunkDigests return null
        // instead.
        File fileToUpload = new File(tag);
        // Built once and reused for every error this method logs.
        String logTag = new String(decodeChars24((0x2e5fecfb ^ 0x22c10f34) + 63)).intern();
        // A missing file ends the call before any request object is made.
        if (!fileToUpload.exists()) {
            Logger4.error(logTag, new String(decodeChars4(918383409 + 303108834 - 118)).intern());
            return null;
        }

        // Read once. The length parameter and every chunk-size calculation, including the one on
        // retry, use this value.
        long fileLength = fileToUpload.length();
        // This request object is reused for the retry, so the parameters set in this chain stay on
        // it for the second send.
        PostRequest postRequest = new PostRequest(auth.serverUrl, new String(decodeChars19(870523219 - 665619376 - 86)).intern());
        String firstParamKey = new String(decodeChars16((0x6dd9026f ^ 0x1c3bc737) - 58)).intern();
        // The same one-char text is given to two different keys below.
        String sharedParamValue = new String(decodeChars5(1764115927 - 970348966 + 52)).intern();
        // The caller's parameters go in first, then the fixed ones. fileIdentifier is passed
        // twice: to setCredentials with the access token, and as a plain parameter. The parameter
        // built from decodeChars10 has the same text as both key and value.
        postRequest.addParams(extraParams)
                .addParam2(firstParamKey, sharedParamValue)
                .addParam2(new String(decodeChars1(-46 - 1628982846 ^ 0xf92733f6)).intern(), fileToUpload.getName())
                .addParam2(new String(decodeChars18((0x6582f25e ^ 0x5639ec39) - 113)).intern(), String.valueOf(fileLength))
                .addParam2(new String(decodeChars8(883218277 - 613569658 + 102)).intern(), sharedParamValue)
                .addParam2(new String(decodeChars10((0x1a52cc9 ^ 0x6d57ad89) + 6)).intern(), new String(decodeChars10((0x1a52cc9 ^ 0x6d57ad89) + 6)).intern())
                .setCredentials(auth.accessToken, fileIdentifier)
                .addParam(new String(decodeChars17((0x25d1a1f3 ^ 0x38ea86a2) + 49)).intern(), fileIdentifier);

        // Each digest covers exactly this many bytes (the last may be shorter), so this value
        // fixes how many chunks and targets there will be.
        long chunkSize = calculateChunkSize(patchPolicy, fileLength);
        // If the file cannot be read in full, no list comes back and the upload is not registered.
        List<FileDigest> fileDigests = computeChunkDigests(fileToUpload, chunkSize);
        if (fileDigests == null) {
            return null;
        }
        // Kept in locals so the retry sends the digest list, chunk size, chunk count and patch
        // version under the same keys as the first try.
        String digestsKey = new String(decodeChars21(1046798750 - -511581442 - 19)).intern();
        String chunkSizeKey = new String(decodeChars9((0x783c3ca2 ^ 0x2b91056d) - 72)).intern();
        String chunkCountKey = new String(decodeChars2(1316397989 - 655992186 + 21)).intern();
        String policyKey = new String(decodeChars15(1115032513 - -783167920 + 51)).intern();
        // The digests go out as the text of a JSON array built from the list's runtime class. For
        // an empty file the array is empty and the chunk count sent is 0. A null from execute is
        // treated as no reply.
        UploadResponse uploadResponse = postRequest.putParam(digestsKey, JsonCodec.getInstance().toJsonTree(fileDigests, fileDigests.getClass()).getAsJsonArray().toString())
                .addParam2(chunkSizeKey, String.valueOf(chunkSize))
                .addParam2(chunkCountKey, String.valueOf(fileDigests.size()))
                .addParam2(policyKey, patchPolicy.getPatchVersion())
                .execute(UploadResponse.class);
        if (uploadResponse == null) {
            Logger4.error(logTag, new String(decodeChars25((0x2b7af58b ^ 0x581ba12e) - 32)).intern());
            return null;
        }

        // the server may answer with a new patch policy; retry once with it
        if (uploadResponse.resCode == 200009) {
            // patchPolicy is overwritten here, so after a retry the returned pair carries the
            // server's policy instead of the caller's.
            patchPolicy = uploadResponse.patchPolicies;
            if (patchPolicy == null) {
                Logger4.error(logTag, new String(decodeChars13((0x6d3e8b5e ^ 0x5be7df90) - 50)).intern());
                return null;
            }
            // The chunk size is recomputed from the same fileLength, and the whole file is read
            // and hashed again.
            chunkSize = calculateChunkSize(patchPolicy, fileLength);
            fileDigests = computeChunkDigests(fileToUpload, chunkSize);
            if (fileDigests == null) {
                return null;
            }
            // No check for 200009 follows this second send, so its reply goes straight to the
            // isZero check below.
            uploadResponse = postRequest.putParam(digestsKey, JsonCodec.getInstance().toJsonTree(fileDigests, fileDigests.getClass()).getAsJsonArray().toString())
                    .addParam2(chunkSizeKey, String.valueOf(chunkSize))
                    .addParam2(chunkCountKey, String.valueOf(fileDigests.size()))
                    .addParam2(policyKey, patchPolicy.getPatchVersion())
                    .execute(UploadResponse.class);
            if (uploadResponse == null) {
                Logger4.error(logTag, new String(decodeChars14((0x1549c60 ^ 0x7edd8ae8) - 48)).intern());
                return null;
            }
        }

        // A code the isZero check rejects is logged with the text from CodeStrings.codeToString,
        // and the call returns null.
        if (!CodeStrings.isZero(uploadResponse.resCode)) {
            Logger4.error(logTag, new String(decodeChars6(1460180437 - 691712263 - 3)).intern() + CodeStrings.codeToString(uploadResponse.resCode));
            return null;
        }

        FileGroup fileGroup;
        // The server must return one target per chunk. Example: a file cut into 3 chunks needs a
        // 3-entry list; a null list or any other size is logged and gives null. An empty file with
        // an empty list passes and yields a FileGroup with no entries.
        if (uploadResponse.uploadInfoList == null || fileDigests.size() != uploadResponse.uploadInfoList.size()) {
            Logger4.error(logTag, new String(decodeChars7(1309340805 - -433547491 + 29)).intern());
            return null;
        } else {
            // The subtraction runs before the XOR in this seed, but the seed has no effect because
            // decodeChars20 ignores it and yields an empty string.
            String emptyValue = new String(decodeChars20(-79 - 829845204 ^ 0xf932eb30)).intern();
            // Null reply fields become the empty string, so FileGroup never gets null for either
            // value.
            fileGroup = new FileGroup(uploadResponse.fileUniqueFlag != null ? uploadResponse.fileUniqueFlag : emptyValue,
                    uploadResponse.currentTime != null ? uploadResponse.currentTime : emptyValue);
            // Entries are added in chunk order, pairing the j-th target with the j-th digest's
            // byte count, so only the last entry can carry a shorter size.
            for (int j = 0; j < fileDigests.size(); j++) {
                UploadResponse.UploadInfo uploadInfo = uploadResponse.uploadInfoList.get(j);
                // A null uploadUrl becomes the empty string, and null headers become a new empty
                // map.
                fileGroup.entries.add(new ArchiveEntry3(uploadInfo.uploadUrl != null ? uploadInfo.uploadUrl : emptyValue,
                        fileDigests.get(j).fileSize, uploadInfo.headers != null ? uploadInfo.headers : new HashMap<>()));
            }
        }

        if (fileGroup == null) {
            return null;
        }
        // The policy here is the caller's, unless the 200009 branch replaced it.
        return new Pair<>(patchPolicy, fileGroup);
    }
    /**
     * Returns the larger of the policy's patch size and the file length spread over the patch
     * number, rounded up, so with a positive patch number the chunk count never goes above it.
     * Example: length 25,000,000, patch size 1,000,000 and patch number 10 give ceil(2,500,000) =
     * 2,500,000, which wins and makes 10 chunks. Length 5,000,000 gives 500,000, so 1,000,000 is
     * kept and 5 chunks result. patchPolicy must be non-null.
     */
    private static long calculateChunkSize(PatchInfo patchPolicy, long fileLength) {
        long calculatedSize = patchPolicy.getPatchSize();
        // fileLength is turned into a double so the fraction survives until ceil. For example,
        // 10,000,001 bytes over 10 patches gives 1,000,000.1, which rounds up to 1,000,001;
        // whole-number division would give 1,000,000 and an eleventh chunk.
        long minimumChunkSize = (long) Math.ceil(((double) fileLength) / patchPolicy.getPatchNum());
        if (minimumChunkSize > patchPolicy.getPatchSize()) {
            calculatedSize = minimumChunkSize;
        }
        return calculatedSize;
    }

    /**
     * Reads the file in chunks of chunkSize bytes and records a hex digest and the actual byte
     * count for each chunk. Only the last chunk can be shorter. An empty file, or a chunkSize of 0
     * or less, yields an empty list. Any error stops the loop, and null is returned instead of a
     * partial list.
     */
    private static List<FileDigest> computeChunkDigests(File fileToUpload, long chunkSize) {
        // Shared by all three error logs in this method.
        String logTag = new String(decodeChars12(1331308768 - -272616261 + 64)).intern();
        // Filled in file order and returned only if the whole file was read without error.
        List<FileDigest> fileDigests = new ArrayList<>();
        // try-with-resources closes the stream on every exit, including the early null returns
        // inside the loop.
        try (FileInputStream inputStream = new FileInputStream(fileToUpload)) {
            // one digest per chunk until the file is exhausted or an error occurs
            while (true) {
                // Reset each round so a value from the previous chunk can't carry into this one.
                FileDigest finalDigest = null;
                String errorMessage = null;
                MessageDigest digest = null;
                try {
                    // A new digest for each chunk, so each hash covers only that chunk's bytes. In
                    // the seed, the subtraction runs before the XOR.
                    digest = MessageDigest.getInstance(new String(decodeChars22(-26 - 252718336 ^ 0xb17de24f)).intern());
                } catch (NoSuchAlgorithmException e2) {
                    errorMessage = new String(decodeChars3((0x5ab68449 ^ 0x89ec891) - 59)).intern();
                }
                if (digest != null) {
                    // The 1024-byte buffer caps each read. When the stream fills each request, a
                    // 2,500-byte chunk takes reads of 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    long remaining = chunkSize;
                    while (remaining > 0) {
                        int bytesRead;
                        try {
                            // The min keeps each request at most 1024, so the int cast can't
                            // overflow even when chunkSize is above Integer.MAX_VALUE. read may
                            // return fewer bytes than asked, and the loop keeps going until
                            // remaining reaches 0 or the stream ends.
                            bytesRead = inputStream.read(buffer, 0, (int) Math.min(buffer.length, remaining));
                        } catch (IOException e3) {
                            errorMessage = new String(decodeChars23(25 - 1704850365 ^ 0xe727283c)).intern();
                            break;
                        }
                        // End of stream cuts the chunk short; the unread part stays in remaining
                        // and gives the shorter last chunk.
                        if (bytesRead == -1) {
                            break;
                        }
                        digest.update(buffer, 0, bytesRead);
                        // Subtracts only the bytes actually read, so short reads are handled.
                        remaining -= bytesRead;
                    }
                    // After a read error, no digest is produced, even if some bytes of the chunk
                    // were already read, and no list is returned.
                    if (errorMessage == null) {
                        // Example: chunkSize 2,500 with 600 bytes left in the file leaves
                        // remaining at 1,900, so 600 is recorded. When the stream ends before any
                        // byte of a new chunk, this is 0.
                        long bytesProcessed = chunkSize - remaining;
                        // digest() finishes the hash for this chunk, and HexUtil2.bytesToHex turns
                        // it into the text stored in the record.
                        finalDigest = bytesProcessed > 0 ? new FileDigest(HexUtil2.bytesToHex(digest.digest()), bytesProcessed) : null;
                    }
                }
                // Covers both a failed algorithm lookup and a failed read; either one discards all
                // chunks gathered so far.
                if (errorMessage != null) {
                    Logger4.error(logTag, errorMessage);
                    return null;
                }
                // A null digest here means end of file, and it ends the loop.
                if (finalDigest == null) {
                    break;
                }
                // The list index matches the chunk's position in the file, which is the order the
                // server's upload list must follow.
                fileDigests.add(finalDigest);
            }
        } catch (IOException e) {
            // This catches failures opening or closing the stream. No list is returned then.
            Logger4.error(logTag, new String(decodeChars11((0x1226d7df ^ 0x5d310bf1) + 5)).intern());
            return null;
        }
        // Empty when the file is empty, since the first round then records 0 bytes and stops.
        return fileDigests;
    }

    /**
     * One chunk's record as sent in the digest JSON array; fileSize also becomes the size of the
     * ArchiveEntry3 built for that chunk.
     */
    private static class FileDigest {
        @SerializedName("fileMd5")
        final String fileMd5;
        @SerializedName("fileSha256")
        final String fileSha256;
        @SerializedName("fileSize")
        public final long fileSize;

        /**
         * The hash given here is stored only in fileSha256.
         */
        public FileDigest(String fileHashSha256, long fileSize) {
            // Always the empty string; the constructor never sets a value for this field.
            fileMd5 = new String(new char[0]);
            fileSha256 = fileHashSha256;
            this.fileSize = fileSize;
        }
    }
}
