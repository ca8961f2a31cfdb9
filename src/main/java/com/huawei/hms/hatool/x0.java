/*
 * Fetches two device-related strings for callers. c() calls a static no-argument method by
 * reflection on a class whose name is rebuilt at runtime, and e(Context) reads the current network
 * operator and splits it in two. Both methods answer with empty strings, not exceptions, on the
 * failure paths they handle, and each such failure hands a tag and a message to v.f. The private
 * builders a and f each turn an int seed into a fixed-length char array: c uses f for the class
 * name, and e uses a for the string it passes to c0.a. No fields are shared, so the methods need
 * no call order.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;

/**
 * Declares no fields and only static methods, so callers use it without creating an instance.
 */
public class x0 extends o_2 {
    // Strings are kept encoded and rebuilt from a seed at runtime.
    private static char[] a(int seed) {
        // Builds 35 slots in which only chars[14] reads the seed; every other slot is an earlier
        // slot XORed with a constant. The whole output is therefore fixed by the low 16 bits of
        // seed, and all 35 slots are written, so no default zero char is left.
        char[] chars = new char[35];
        // The int XOR may set high bits, but the cast to char drops everything above bit 15, so
        // seeds that differ only in their upper half yield the same array.
        chars[14] = (char) (0xffffaf59 ^ seed);
        // Order matters: each slot read on the right must already be written above it, e.g.
        // chars[8] needs chars[14] and chars[19] then needs chars[8]. Moving a line above its
        // source would read a zero char and change every character derived from it.
        chars[8] = (char) (chars[14] ^ 3);
        chars[19] = (char) (chars[8] ^ 0x22);
        chars[28] = (char) (chars[8] ^ 0x35);
        chars[26] = (char) (chars[19] ^ 0x1d);
        chars[11] = (char) (chars[19] ^ 0x3f);
        chars[2] = (char) (chars[19] ^ 0x36);
        chars[13] = (char) (chars[19] ^ 0x21);
        chars[5] = (char) (chars[11] ^ 4);
        chars[16] = (char) (chars[14] ^ 0x1c);
        chars[21] = (char) (chars[13] ^ 0x32);
        chars[33] = (char) (chars[28] ^ 0x11);
        chars[15] = (char) (chars[16] ^ 6);
        chars[23] = (char) (chars[15] ^ 0x36);
        chars[20] = (char) (chars[33] ^ 0x11);
        chars[10] = (char) (chars[8] ^ 2);
        chars[7] = (char) (chars[26] ^ 0x61);
        chars[29] = (char) (chars[14] ^ 0x2c);
        // XOR with 0 copies chars[2], so slots 2 and 6 always hold the same character.
        chars[6] = (char) (chars[2] ^ 0);
        chars[25] = (char) (chars[26] ^ 7);
        chars[0] = (char) (chars[29] ^ 0x3e);
        chars[1] = (char) (chars[21] ^ 0x2f);
        chars[30] = (char) (chars[11] ^ 0x3e);
        // Likewise a plain copy: chars[4] always equals chars[16].
        chars[4] = (char) (chars[16] ^ 0);
        chars[12] = (char) (chars[33] ^ 0x3d);
        chars[31] = (char) (chars[19] ^ 6);
        chars[22] = (char) (chars[26] ^ 0xb);
        chars[18] = (char) (chars[14] ^ 0x5d);
        chars[24] = (char) (chars[28] ^ 0x15);
        chars[27] = (char) (chars[11] ^ 0x23);
        chars[17] = (char) (chars[2] ^ 0xa);
        chars[32] = (char) (chars[10] ^ 0x33);
        chars[3] = (char) (chars[20] ^ 0x37);
        chars[34] = (char) (chars[18] ^ 0x6b);
        chars[9] = (char) (chars[16] ^ 0xa);
        // A fresh array is returned on each call; callers wrap it in a String and intern it, so
        // repeated calls give equal, pooled strings.
        return chars;
    }

    // Invokes a static getter found by reflection; on failure logs the cause and returns an empty string.
    public static String c() {
        // The tag is built from constants only, so it is the same on every call; the success
        // branch passes it to v.c and the failure path passes it to v.f.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xa00 ^ 0xa73);
        tagChars[1] = (char) (tagChars[2] ^ 0x1e);
        tagChars[4] = (char) (tagChars[2] ^ 0x17);
        tagChars[0] = (char) (tagChars[2] ^ 0x1b);
        tagChars[3] = (char) (tagChars[2] ^ 0x20);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        String tag = new String(tagChars).intern();
        char[] emptyChars = new char[0];
        // result starts as the empty string from a zero-length array and is overwritten only if
        // invoke returns normally, so every handled failure returns this empty value.
        String result = new String(emptyChars).intern();
        // The seed expression is 1558685976 + 515687356 + 38 = 2074373370, which fits in an int
        // without wrapping; f keeps only its low 16 bits for the first character.
        char[] classNameChars = f(1558685976 - -515687356 + 38);
        String className = new String(classNameChars).intern();
        String message;
        try {
            // Class.forName loads and initializes the class with this class's loader; if no such
            // class exists, control goes to the ClassNotFoundException branch.
            Class<?> targetClass = Class.forName(className);
            // The method name is built only after the class lookup succeeds, so a missing class
            // skips this work.
            char[] methodNameChars = new char[7];
            methodNameChars[5] = (char) (0xffff945a ^ 0xffff9413);
            methodNameChars[0] = (char) (methodNameChars[5] ^ 0x2e);
            methodNameChars[6] = (char) (methodNameChars[0] ^ 0x23);
            methodNameChars[3] = (char) (methodNameChars[6] ^ 0x11);
            methodNameChars[1] = (char) (methodNameChars[6] ^ 0x21);
            methodNameChars[4] = (char) (methodNameChars[5] ^ 0xd);
            methodNameChars[2] = (char) (methodNameChars[3] ^ 0x21);
            String methodName = new String(methodNameChars).intern();
            // getMethod with no parameter types finds only a public no-argument method, and invoke
            // with a null receiver requires it to be static; the return value is cast to String
            // before result is replaced.
            result = (String) targetClass.getMethod(methodName).invoke(null);
            // The success message is built only after invoke returns, so it is skipped whenever
            // the call throws.
            char[] successChars = new char[15];
            successChars[8] = (char) (0xffffd866 ^ 0xffffd815);
            successChars[9] = (char) (successChars[8] ^ 6);
            successChars[13] = (char) (successChars[9] ^ 6);
            successChars[11] = (char) (successChars[8] ^ 0x10);
            successChars[5] = (char) (successChars[13] ^ 0x3a);
            successChars[12] = (char) (successChars[5] ^ 0x2c);
            successChars[10] = (char) (successChars[8] ^ 0x10);
            successChars[1] = (char) (successChars[5] ^ 0x2c);
            successChars[4] = (char) (successChars[11] ^ 0x27);
            successChars[0] = (char) (successChars[9] ^ 0x12);
            successChars[7] = (char) (successChars[11] ^ 0x43);
            successChars[3] = (char) (successChars[9] ^ 0x20);
            successChars[6] = (char) (successChars[3] ^ 0x11);
            successChars[14] = (char) (successChars[11] ^ 0x10);
            successChars[2] = (char) (successChars[5] ^ 0x3d);
            // On success the tag and a fixed 15-char message go to v.c and the invoked value is
            // returned as is, with no null check, so a null from the target reaches the caller.
            v.c(tag, new String(successChars).intern());
            return result;
        } catch (ClassNotFoundException e) {
            // Each of the six catch blocks only builds its own fixed message; none rethrows, so
            // control falls through to the shared v.f call after the try.
            char[] chars = new char[28];
            chars[4] = (char) (0xffff8d3b ^ 0xffff8d7f);
            chars[8] = (char) (chars[4] ^ 0x29);
            chars[11] = (char) (chars[8] ^ 5);
            chars[19] = (char) (chars[11] ^ 3);
            chars[15] = (char) (chars[8] ^ 4);
            chars[17] = (char) (chars[19] ^ 0x1d);
            chars[23] = (char) (chars[17] ^ 0x17);
            chars[16] = (char) (chars[4] ^ 0x2a);
            chars[3] = (char) (chars[8] ^ 0x38);
            chars[26] = (char) (chars[11] ^ 0xd);
            chars[9] = (char) (chars[11] ^ 0xd);
            chars[21] = (char) (chars[26] ^ 0x45);
            chars[18] = (char) (chars[17] ^ 0x19);
            chars[10] = (char) (chars[15] ^ 0x1d);
            chars[24] = (char) (chars[4] ^ 0x2d);
            chars[5] = (char) (chars[15] ^ 0x20);
            chars[20] = (char) (chars[18] ^ 0xa);
            chars[13] = (char) (chars[19] ^ 0xf);
            chars[2] = (char) (chars[18] ^ 0x1b);
            chars[12] = (char) (chars[17] ^ 0x19);
            chars[14] = (char) (chars[5] ^ 0x69);
            chars[22] = (char) (chars[14] ^ 0x46);
            chars[6] = (char) (chars[4] ^ 0);
            chars[25] = (char) (chars[11] ^ 4);
            chars[1] = (char) (chars[13] ^ 1);
            chars[7] = (char) (chars[2] ^ 0x54);
            chars[0] = (char) (chars[2] ^ 0x13);
            chars[27] = (char) (chars[26] ^ 1);
            message = new String(chars).intern();
        } catch (AndroidRuntimeException e) {
            // AndroidRuntimeException is unchecked, so it is listed explicitly. Unchecked
            // exceptions outside these six types, such as a NullPointerException from invoking an
            // instance method with a null receiver, are not caught and reach the caller.
            char[] chars = new char[67];
            chars[39] = (char) (0xffff8a85 ^ 0xffff8aeb);
            chars[5] = (char) (chars[39] ^ 0x27);
            chars[40] = (char) (chars[5] ^ 0x69);
            chars[62] = (char) (chars[5] ^ 0x39);
            chars[10] = (char) (chars[40] ^ 0x54);
            chars[26] = (char) (chars[40] ^ 0x4e);
            chars[23] = (char) (chars[39] ^ 0x4e);
            chars[54] = (char) (chars[62] ^ 4);
            chars[28] = (char) (chars[26] ^ 7);
            chars[56] = (char) (chars[26] ^ 3);
            chars[15] = (char) (chars[40] ^ 0);
            chars[45] = (char) (chars[28] ^ 7);
            chars[55] = (char) (chars[28] ^ 0);
            chars[41] = (char) (chars[62] ^ 0x19);
            chars[58] = (char) (chars[5] ^ 0xc);
            chars[32] = (char) (chars[55] ^ 0x11);
            chars[49] = (char) (chars[45] ^ 7);
            chars[13] = (char) (chars[15] ^ 0x49);
            chars[44] = (char) (chars[39] ^ 0x2f);
            chars[18] = (char) (chars[28] ^ 0);
            chars[22] = (char) (chars[44] ^ 0x6d);
            chars[38] = (char) (chars[28] ^ 6);
            chars[57] = (char) (chars[49] ^ 0xc);
            chars[29] = (char) (chars[55] ^ 4);
            chars[6] = (char) (chars[55] ^ 0x2d);
            chars[35] = (char) (chars[56] ^ 0x1d);
            chars[63] = (char) (chars[13] ^ 0x1d);
            chars[30] = (char) (chars[45] ^ 0xb);
            chars[59] = (char) (chars[26] ^ 0x16);
            chars[17] = (char) (chars[41] ^ 8);
            chars[21] = (char) (chars[41] ^ 0xd);
            chars[51] = (char) (chars[39] ^ 0x3c);
            chars[16] = (char) (chars[10] ^ 0x12);
            chars[19] = (char) (chars[45] ^ 2);
            chars[46] = (char) (chars[55] ^ 0xd);
            chars[66] = (char) (chars[44] ^ 0x2f);
            chars[3] = (char) (chars[59] ^ 0x2d);
            chars[4] = (char) (chars[51] ^ 0x16);
            chars[65] = (char) (chars[6] ^ 0x2b);
            chars[11] = (char) (chars[54] ^ 1);
            chars[9] = (char) (chars[55] ^ 0xc);
            chars[14] = (char) (chars[62] ^ 0x14);
            chars[50] = (char) (chars[66] ^ 0xa);
            chars[53] = (char) (chars[44] ^ 0x2f);
            chars[37] = (char) (chars[58] ^ 0x2c);
            chars[52] = (char) (chars[37] ^ 0x1c);
            chars[43] = (char) (chars[62] ^ 0x50);
            chars[2] = (char) (chars[49] ^ 0x1d);
            chars[8] = (char) (chars[28] ^ 0xe);
            chars[47] = (char) (chars[23] ^ 0x52);
            chars[33] = (char) (chars[38] ^ 0xc);
            chars[20] = (char) (chars[8] ^ 2);
            chars[48] = (char) (chars[35] ^ 0x1f);
            chars[60] = (char) (chars[15] ^ 0x43);
            chars[7] = (char) (chars[19] ^ 0x4c);
            chars[31] = (char) (chars[29] ^ 0x28);
            chars[61] = (char) (chars[20] ^ 0);
            chars[25] = (char) (chars[58] ^ 0x30);
            chars[27] = (char) (chars[56] ^ 0x19);
            chars[1] = (char) (chars[11] ^ 0x10);
            chars[36] = (char) (chars[15] ^ 0x54);
            chars[0] = (char) (chars[51] ^ 0x35);
            chars[12] = (char) (chars[48] ^ 0xb);
            chars[42] = (char) (chars[49] ^ 0x1a);
            chars[34] = (char) (chars[8] ^ 2);
            chars[24] = (char) (chars[36] ^ 0x26);
            chars[64] = (char) (chars[44] ^ 0x28);
            message = new String(chars).intern();
        } catch (NoSuchMethodException e) {
            // Reached when the class loads but has no public no-argument method with the built
            // name.
            char[] chars = new char[52];
            chars[11] = (char) (0x70c2 ^ 0x70aa);
            chars[40] = (char) (chars[11] ^ 0);
            chars[47] = (char) (chars[40] ^ 0x18);
            chars[43] = (char) (chars[40] ^ 0x2d);
            chars[29] = (char) (chars[11] ^ 0x52);
            chars[15] = (char) (chars[11] ^ 1);
            chars[49] = (char) (chars[43] ^ 0x2c);
            chars[24] = (char) (chars[49] ^ 0);
            chars[4] = (char) (chars[24] ^ 0x2d);
            chars[41] = (char) (chars[29] ^ 0x55);
            chars[10] = (char) (chars[11] ^ 0x1c);
            chars[32] = (char) (chars[43] ^ 0x2a);
            chars[36] = (char) (chars[24] ^ 1);
            chars[3] = (char) (chars[29] ^ 0x6f);
            chars[25] = (char) (chars[10] ^ 0x18);
            chars[7] = (char) (chars[47] ^ 0x50);
            chars[6] = (char) (chars[32] ^ 0x2b);
            chars[51] = (char) (chars[43] ^ 0x2b);
            chars[38] = (char) (chars[29] ^ 0x5f);
            chars[12] = (char) (chars[3] ^ 0x3a);
            chars[18] = (char) (chars[6] ^ 0x2b);
            chars[42] = (char) (chars[43] ^ 0x21);
            chars[28] = (char) (chars[3] ^ 0x75);
            chars[27] = (char) (chars[24] ^ 0xd);
            chars[37] = (char) (chars[47] ^ 0x3d);
            chars[2] = (char) (chars[11] ^ 0x1c);
            chars[48] = (char) (chars[3] ^ 0x21);
            chars[1] = (char) (chars[43] ^ 0x20);
            chars[0] = (char) (chars[4] ^ 0x23);
            chars[8] = (char) (chars[43] ^ 0x28);
            chars[30] = (char) (chars[37] ^ 0x6d);
            chars[50] = (char) (chars[47] ^ 0x1f);
            chars[20] = (char) (chars[15] ^ 0xc);
            chars[39] = (char) (chars[8] ^ 0x19);
            chars[22] = (char) (chars[40] ^ 0xe);
            chars[19] = (char) (chars[51] ^ 5);
            chars[26] = (char) (chars[0] ^ 2);
            chars[5] = (char) (chars[2] ^ 0x3d);
            chars[9] = (char) (chars[19] ^ 0xe);
            chars[21] = (char) (chars[1] ^ 0x45);
            chars[14] = (char) (chars[40] ^ 0x48);
            chars[33] = (char) (chars[26] ^ 0x36);
            chars[31] = (char) (chars[20] ^ 0x2b);
            chars[46] = (char) (chars[30] ^ 0x45);
            chars[35] = (char) (chars[43] ^ 0x26);
            chars[45] = (char) (chars[36] ^ 0xb);
            chars[16] = (char) (chars[9] ^ 0xb);
            chars[13] = (char) (chars[39] ^ 0x10);
            chars[23] = (char) (chars[47] ^ 0x11);
            chars[34] = (char) (chars[23] ^ 0x14);
            chars[17] = (char) (chars[24] ^ 0x1f);
            chars[44] = (char) (chars[3] ^ 0x2d);
            message = new String(chars).intern();
        } catch (IllegalAccessException e) {
            // Reached when reflection access checks refuse the call to the found method.
            char[] chars = new char[54];
            chars[24] = (char) (0xffff8b99 ^ 0xffff8bf0);
            chars[46] = (char) (chars[24] ^ 0x11);
            chars[43] = (char) (chars[24] ^ 0x1a);
            chars[23] = (char) (chars[43] ^ 0x12);
            chars[51] = (char) (chars[43] ^ 0x1a);
            chars[26] = (char) (chars[51] ^ 0xc);
            chars[8] = (char) (chars[23] ^ 0xc);
            chars[48] = (char) (chars[23] ^ 4);
            chars[4] = (char) (chars[51] ^ 0x2d);
            chars[9] = (char) (chars[8] ^ 8);
            chars[16] = (char) (chars[9] ^ 0xb);
            chars[14] = (char) (chars[9] ^ 0x45);
            chars[6] = (char) (chars[48] ^ 0x21);
            chars[15] = (char) (chars[24] ^ 0);
            chars[20] = (char) (chars[6] ^ 0x21);
            chars[33] = (char) (chars[48] ^ 9);
            chars[52] = (char) (chars[51] ^ 6);
            chars[35] = (char) (chars[14] ^ 0x47);
            chars[11] = (char) (chars[52] ^ 7);
            chars[28] = (char) (chars[14] ^ 0);
            chars[41] = (char) (chars[4] ^ 0x27);
            chars[39] = (char) (chars[52] ^ 0x2e);
            chars[2] = (char) (chars[4] ^ 0x30);
            chars[0] = (char) (chars[4] ^ 0x23);
            chars[19] = (char) (chars[41] ^ 8);
            chars[17] = (char) (chars[43] ^ 5);
            chars[47] = (char) (chars[14] ^ 0x43);
            chars[27] = (char) (chars[8] ^ 9);
            chars[50] = (char) (chars[39] ^ 0x35);
            chars[38] = (char) (chars[46] ^ 0x58);
            chars[13] = (char) (chars[33] ^ 8);
            chars[44] = (char) (chars[4] ^ 0x37);
            chars[37] = (char) (chars[28] ^ 0x4c);
            chars[1] = (char) (chars[48] ^ 0);
            chars[40] = (char) (chars[15] ^ 0xa);
            chars[45] = (char) (chars[16] ^ 0x2b);
            chars[25] = (char) (chars[24] ^ 5);
            chars[21] = (char) (chars[38] ^ 0);
            chars[30] = (char) (chars[9] ^ 0x45);
            chars[49] = (char) (chars[14] ^ 0x50);
            chars[42] = (char) (chars[9] ^ 0);
            chars[22] = (char) (chars[8] ^ 0xb);
            chars[31] = (char) (chars[8] ^ 0x24);
            chars[53] = (char) (chars[44] ^ 0x1d);
            chars[36] = (char) (chars[22] ^ 7);
            chars[5] = (char) (chars[49] ^ 0x39);
            chars[32] = (char) (chars[49] ^ 0x1c);
            chars[3] = (char) (chars[28] ^ 0x75);
            chars[12] = (char) (chars[38] ^ 0x4f);
            chars[34] = (char) (chars[30] ^ 0x45);
            chars[7] = (char) (chars[33] ^ 0x4c);
            chars[29] = (char) (chars[16] ^ 0x54);
            chars[10] = (char) (chars[9] ^ 0x11);
            chars[18] = (char) (chars[22] ^ 9);
            message = new String(chars).intern();
        } catch (IllegalArgumentException e) {
            // Handled like the reflection failures, with a message of its own so this failure kind
            // can be told apart from the others.
            char[] chars = new char[56];
            chars[50] = (char) (0xb2a ^ 0xb4f);
            chars[11] = (char) (chars[50] ^ 0xd);
            chars[17] = (char) (chars[50] ^ 0x13);
            chars[38] = (char) (chars[17] ^ 0x56);
            chars[20] = (char) (chars[17] ^ 0x13);
            chars[48] = (char) (chars[17] ^ 0xe);
            chars[25] = (char) (chars[48] ^ 0x14);
            chars[36] = (char) (chars[25] ^ 0xd);
            chars[47] = (char) (chars[48] ^ 0x3d);
            chars[28] = (char) (chars[38] ^ 0);
            chars[19] = (char) (chars[25] ^ 7);
            chars[34] = (char) (chars[38] ^ 0x45);
            chars[55] = (char) (chars[11] ^ 6);
            chars[43] = (char) (chars[11] ^ 5);
            chars[33] = (char) (chars[38] ^ 0x4c);
            chars[10] = (char) (chars[47] ^ 0x31);
            chars[52] = (char) (chars[50] ^ 0x11);
            chars[22] = (char) (chars[10] ^ 0x12);
            chars[42] = (char) (chars[36] ^ 0x14);
            chars[1] = (char) (chars[17] ^ 0x13);
            chars[54] = (char) (chars[52] ^ 0x1b);
            chars[30] = (char) (chars[54] ^ 0x4f);
            chars[26] = (char) (chars[55] ^ 0xb);
            chars[13] = (char) (chars[54] ^ 0xb);
            chars[53] = (char) (chars[28] ^ 0x49);
            chars[8] = (char) (chars[20] ^ 8);
            chars[46] = (char) (chars[52] ^ 0);
            chars[2] = (char) (chars[30] ^ 0x54);
            chars[0] = (char) (chars[54] ^ 8);
            chars[27] = (char) (chars[50] ^ 1);
            chars[49] = (char) (chars[46] ^ 0x17);
            chars[31] = (char) (chars[49] ^ 0x2a);
            chars[4] = (char) (chars[11] ^ 0x2c);
            chars[41] = (char) (chars[26] ^ 2);
            chars[39] = (char) (chars[1] ^ 0x24);
            chars[14] = (char) (chars[43] ^ 0x4d);
            chars[5] = (char) (chars[25] ^ 0x25);
            chars[51] = (char) (chars[50] ^ 0x15);
            chars[32] = (char) (chars[11] ^ 4);
            chars[40] = (char) (chars[38] ^ 0x52);
            chars[35] = (char) (chars[50] ^ 2);
            chars[16] = (char) (chars[0] ^ 9);
            chars[9] = (char) (chars[27] ^ 1);
            chars[15] = (char) (chars[2] ^ 0x1d);
            chars[12] = (char) (chars[33] ^ 3);
            chars[24] = (char) (chars[35] ^ 0xe);
            chars[6] = (char) (chars[25] ^ 0x28);
            chars[45] = (char) (chars[35] ^ 9);
            chars[44] = (char) (chars[5] ^ 0x2c);
            chars[23] = (char) (chars[44] ^ 4);
            chars[7] = (char) (chars[40] ^ 0x52);
            chars[37] = (char) (chars[2] ^ 0x18);
            chars[29] = (char) (chars[2] ^ 0x4e);
            chars[21] = (char) (chars[36] ^ 0x41);
            chars[18] = (char) (chars[42] ^ 0x1a);
            chars[3] = (char) (chars[28] ^ 0x75);
            message = new String(chars).intern();
        } catch (InvocationTargetException e) {
            // Wraps an exception thrown inside the invoked method itself; the cause is not
            // unwrapped, and only this branch's fixed message is passed on.
            char[] chars = new char[56];
            chars[6] = (char) (0x6f8 ^ 0x6bc);
            chars[41] = (char) (chars[6] ^ 0x10);
            chars[2] = (char) (chars[6] ^ 0x30);
            chars[28] = (char) (chars[2] ^ 0x54);
            chars[44] = (char) (chars[41] ^ 0x33);
            chars[50] = (char) (chars[44] ^ 2);
            chars[5] = (char) (chars[50] ^ 0x2c);
            chars[49] = (char) (chars[28] ^ 0x43);
            chars[4] = (char) (chars[49] ^ 0x27);
            chars[24] = (char) (chars[2] ^ 0x1d);
            chars[47] = (char) (chars[41] ^ 0x11);
            chars[32] = (char) (chars[49] ^ 0xd);
            chars[19] = (char) (chars[50] ^ 0xe);
            chars[17] = (char) (chars[41] ^ 0x22);
            chars[42] = (char) (chars[5] ^ 0x28);
            chars[52] = (char) (chars[17] ^ 2);
            chars[13] = (char) (chars[5] ^ 0x2d);
            chars[48] = (char) (chars[50] ^ 0x1d);
            chars[20] = (char) (chars[32] ^ 0xb);
            chars[27] = (char) (chars[19] ^ 0xf);
            chars[8] = (char) (chars[19] ^ 6);
            chars[7] = (char) (chars[42] ^ 0x41);
            chars[14] = (char) (chars[32] ^ 0x4e);
            chars[36] = (char) (chars[13] ^ 5);
            chars[18] = (char) (chars[28] ^ 0x4f);
            chars[31] = (char) (chars[28] ^ 0x69);
            chars[26] = (char) (chars[17] ^ 0x13);
            chars[51] = (char) (chars[49] ^ 0x13);
            chars[29] = (char) (chars[31] ^ 0x73);
            chars[39] = (char) (chars[18] ^ 0);
            chars[53] = (char) (chars[48] ^ 0x11);
            chars[0] = (char) (chars[14] ^ 0x47);
            chars[33] = (char) (chars[2] ^ 2);
            chars[10] = (char) (chars[44] ^ 0x13);
            chars[38] = (char) (chars[39] ^ 6);
            chars[1] = (char) (chars[0] ^ 2);
            chars[43] = (char) (chars[28] ^ 0x52);
            chars[12] = (char) (chars[7] ^ 0x4f);
            chars[25] = (char) (chars[17] ^ 0x1a);
            chars[15] = (char) (chars[19] ^ 2);
            chars[37] = (char) (chars[29] ^ 0x4e);
            chars[11] = (char) (chars[27] ^ 0xc);
            chars[34] = (char) (chars[0] ^ 8);
            chars[30] = (char) (chars[25] ^ 0x4c);
            chars[16] = (char) (chars[4] ^ 0x2a);
            chars[3] = (char) (chars[18] ^ 0x3a);
            chars[40] = (char) (chars[8] ^ 3);
            chars[21] = (char) (chars[43] ^ 0x52);
            chars[54] = (char) (chars[40] ^ 1);
            chars[9] = (char) (chars[40] ^ 0xb);
            chars[35] = (char) (chars[19] ^ 8);
            chars[23] = (char) (chars[44] ^ 6);
            chars[46] = (char) (chars[41] ^ 0x20);
            chars[45] = (char) (chars[35] ^ 6);
            chars[22] = (char) (chars[53] ^ 0xf);
            chars[55] = (char) (chars[0] ^ 9);
            message = new String(chars).intern();
        }
        // Runs only after a handled exception, because the success path returns inside the try;
        // the tag is the one built at the top of the method.
        v.f(tag, message);
        // result still holds the initial empty string, since the assignment from invoke never
        // completed.
        return result;
    }

    // Returns the network operator split into its first three digits and the rest, or empty strings when unavailable.
    public static Pair<String, String> e(Context context) {
        // The string for c0.a comes from a(), seeded by a constant expression, so the same value
        // is passed on every call.
        char[] argChars = a((0x51089ca4 ^ 0x62fa3254) + 58);
        // This check runs before any system service is looked up; when c0.a returns true, the
        // method returns without touching TelephonyManager.
        boolean shouldSkip = c0.a(context, new String(argChars).intern());
        char[] emptyChars = new char[0];
        // One empty string is reused for both halves of every fallback pair, so each path of this
        // method returns a non-null Pair with non-null parts.
        String empty = new String(emptyChars).intern();
        // Early-exit path: a fixed tag and a 34-char message go to v.f, then two empty strings are
        // returned.
        if (shouldSkip) {
            char[] tagChars = new char[6];
            tagChars[3] = (char) (0xffff838b ^ 0xffff83d8);
            tagChars[1] = (char) (tagChars[3] ^ 0x3e);
            tagChars[4] = (char) (tagChars[1] ^ 9);
            tagChars[0] = (char) (tagChars[1] ^ 5);
            tagChars[5] = (char) (tagChars[3] ^ 0x38);
            tagChars[2] = (char) (tagChars[3] ^ 0x20);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[34];
            messageChars[16] = (char) (0xffffb798 ^ 0xffffb7f9);
            messageChars[4] = (char) (messageChars[16] ^ 2);
            messageChars[13] = (char) (messageChars[4] ^ 0x4a);
            messageChars[32] = (char) (messageChars[4] ^ 0x17);
            messageChars[3] = (char) (messageChars[32] ^ 0x39);
            messageChars[21] = (char) (messageChars[16] ^ 0);
            messageChars[20] = (char) (messageChars[4] ^ 0x15);
            messageChars[9] = (char) (messageChars[16] ^ 0x2c);
            messageChars[11] = (char) (messageChars[20] ^ 0x15);
            messageChars[26] = (char) (messageChars[4] ^ 0xa);
            messageChars[12] = (char) (messageChars[16] ^ 0x49);
            messageChars[15] = (char) (messageChars[9] ^ 0x1d);
            messageChars[0] = (char) (messageChars[16] ^ 6);
            messageChars[23] = (char) (messageChars[13] ^ 0x5c);
            messageChars[24] = (char) (messageChars[3] ^ 0x28);
            messageChars[25] = (char) (messageChars[9] ^ 0x6d);
            messageChars[30] = (char) (messageChars[11] ^ 0xe);
            messageChars[28] = (char) (messageChars[26] ^ 0x49);
            messageChars[27] = (char) (messageChars[3] ^ 0x3e);
            messageChars[5] = (char) (messageChars[24] ^ 6);
            messageChars[22] = (char) (messageChars[24] ^ 9);
            messageChars[33] = (char) (messageChars[12] ^ 0x51);
            messageChars[17] = (char) (messageChars[3] ^ 0x24);
            messageChars[10] = (char) (messageChars[13] ^ 0x47);
            messageChars[7] = (char) (messageChars[32] ^ 0x1a);
            messageChars[8] = (char) (messageChars[25] ^ 0x44);
            messageChars[29] = (char) (messageChars[30] ^ 8);
            messageChars[19] = (char) (messageChars[8] ^ 0x44);
            messageChars[1] = (char) (messageChars[5] ^ 6);
            messageChars[2] = (char) (messageChars[27] ^ 7);
            messageChars[31] = (char) (messageChars[1] ^ 0x15);
            messageChars[6] = (char) (messageChars[13] ^ 0x68);
            messageChars[18] = (char) (messageChars[1] ^ 0x17);
            messageChars[14] = (char) (messageChars[18] ^ 0x52);
            v.f(tag, new String(messageChars).intern());
            return new Pair<>(empty, empty);
        }
        // The five-char service name is rebuilt on each call that gets past the c0.a check, and
        // the returned object is cast to TelephonyManager.
        char[] serviceNameChars = new char[5];
        serviceNameChars[3] = (char) (0xffffab30 ^ 0xffffab5e);
        serviceNameChars[4] = (char) (serviceNameChars[3] ^ 0xb);
        serviceNameChars[0] = (char) (serviceNameChars[4] ^ 0x15);
        serviceNameChars[2] = (char) (serviceNameChars[0] ^ 0x1f);
        serviceNameChars[1] = (char) (serviceNameChars[0] ^ 0x18);
        // The cast happens before the null check; casting null succeeds, so a missing service
        // reaches the check below.
        TelephonyManager systemService = (TelephonyManager) context.getSystemService(new String(serviceNameChars).intern());
        // getSystemService can return null, for example where the service is not available; that
        // case yields the empty pair instead of a NullPointerException on the next call.
        if (systemService == null) {
            return new Pair<>(empty, empty);
        }
        // 5 is TelephonyManager.SIM_STATE_READY
        if (systemService.getSimState() != 5) {
            // Any state other than ready, such as absent or locked, returns the empty pair before
            // the operator is read.
            return new Pair<>(empty, empty);
        }
        // getNetworkOperator gives the numeric operator name, which may be empty or null when the
        // device is not registered; TextUtils.isEmpty covers both cases.
        String networkOperator = systemService.getNetworkOperator();
        if (!TextUtils.isEmpty(networkOperator)) {
            // The four-char comparison value is built only for a non-empty operator.
            // TextUtils.equals compares content, so an operator equal to it is handled like an
            // empty one.
            char[] excludedChars = new char[4];
            excludedChars[3] = (char) (0x51b5 ^ 0x51d9);
            excludedChars[1] = (char) (excludedChars[3] ^ 0x19);
            excludedChars[2] = (char) (excludedChars[3] ^ 0);
            excludedChars[0] = (char) (excludedChars[2] ^ 2);
            // Reaching the split requires all three earlier checks to have passed: service
            // present, state ready and a non-empty operator different from the excluded value.
            if (!TextUtils.equals(networkOperator, new String(excludedChars).intern())) {
                // The split needs more than three characters: "310260" gives ("310", "260"), while
                // exactly "310" gives the empty pair because there would be no remainder.
                if (networkOperator.length() > 3) {
                    // The first three characters form the first part; substring(3) keeps
                    // everything after them, so two- and three-digit remainders are both kept
                    // whole.
                    String mcc = networkOperator.substring(0, 3);
                    String mnc = networkOperator.substring(3);
                    return new Pair<>(mcc, mnc);
                }
                // Reached for an operator of one to three characters that passed the earlier
                // checks.
                return new Pair<>(empty, empty);
            }
        }
        // Reached for an empty or null operator, or one equal to the excluded value.
        return new Pair<>(empty, empty);
    }

    /**
     * Same scheme as a but with 29 slots: chars[23] alone takes the seed, and every other slot is
     * an earlier slot XORed with a constant, so the seed's low 16 bits fix the whole output. Being
     * private, it is called only from c, where it supplies the class name.
     */
    private static char[] f(int seed) {
        char[] chars = new char[29];
        // The seed is XORed with 0x6c8f before the char cast, so together they pick this first
        // character, and through it every other one.
        chars[23] = (char) (0x6c8f ^ seed);
        chars[17] = (char) (chars[23] ^ 0x11);
        chars[22] = (char) (chars[23] ^ 0x37);
        chars[0] = (char) (chars[22] ^ 0x21);
        chars[20] = (char) (chars[22] ^ 0x31);
        chars[5] = (char) (chars[17] ^ 0x11);
        chars[15] = (char) (chars[20] ^ 0x1c);
        chars[26] = (char) (chars[22] ^ 0x26);
        chars[9] = (char) (chars[23] ^ 0x1c);
        chars[28] = (char) (chars[9] ^ 0x11);
        chars[4] = (char) (chars[20] ^ 0x1b);
        chars[21] = (char) (chars[26] ^ 0x4a);
        chars[18] = (char) (chars[0] ^ 0x4d);
        chars[3] = (char) (chars[5] ^ 0x5b);
        chars[25] = (char) (chars[21] ^ 0x42);
        chars[10] = (char) (chars[23] ^ 0x5b);
        chars[16] = (char) (chars[23] ^ 0x1c);
        chars[19] = (char) (chars[28] ^ 0x17);
        chars[13] = (char) (chars[28] ^ 0x1c);
        chars[24] = (char) (chars[5] ^ 0x1c);
        chars[27] = (char) (chars[18] ^ 0x6b);
        chars[12] = (char) (chars[26] ^ 0xa);
        chars[7] = (char) (chars[4] ^ 0x1f);
        chars[14] = (char) (chars[28] ^ 0xa);
        chars[11] = (char) (chars[22] ^ 0x23);
        chars[2] = (char) (chars[26] ^ 9);
        // XOR with 0 makes chars[6] a plain copy of chars[11].
        chars[6] = (char) (chars[11] ^ 0);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[8] = (char) (chars[20] ^ 0x16);
        // Slot positions are unrelated to assignment order; all 29 slots, 0 through 28, are
        // written before the array is returned.
        return chars;
    }
}
