/*
 * Reads string values from the device, its settings and the calling application's package, and
 * falls back to defaults whenever a lookup fails. The system-property lookups go from
 * getSystemProperty or getRomVersion into getSystemPropertyOrDefault, then
 * invokeStaticMethodByName, then invokeStaticMethod, which calls a two-String static method found
 * by reflection. Each layer below the public methods turns failures into a call to Logger2.e plus
 * a null result, and the layer above replaces that null with the caller's default. The class has
 * no fields, so there is no shared state and no required call order. Every key, class name, log
 * tag and message is rebuilt on each call.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads device and application information, partly through reflection on static methods.
 * All string constants are assembled from char arrays at runtime.
 */
public abstract class SystemInfoUtil {

    /**
     * Calls a public static method of class c, passing argValue in order, and returns whatever
     * that method returns. Bad arguments to this helper throw ReflectException. Reflection
     * failures during lookup or invocation are handed to Logger2.e and end in a null return.
     * invokeStaticMethodByName is the only caller, and it turns a ReflectException into a null
     * result as well.
     */
    private static Object invokeStaticMethod(Class<?> c, String methodName, Class<?>[] argType, Object[] argValue)
            throws ReflectException {
        // The tag is built before any checks, so every failure branch below can pass the same tag
        // to Logger2.e. Each character after the first is the XOR of one set earlier, so the order
        // of these assignments cannot be changed freely.
        char[] tagChars = new char[6];
        tagChars[0] = (char) (0xffff9827 ^ 0xffff984f);
        tagChars[3] = (char) (tagChars[0] ^ 0x3b);
        tagChars[5] = (char) (tagChars[0] ^ 3);
        tagChars[2] = (char) (tagChars[5] ^ 0x18);
        tagChars[4] = (char) (tagChars[5] ^ 0xf);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        String tag = new String(tagChars).intern();
        // Without a class there is nothing to look the method up on, so this case fails at once
        // instead of reaching getMethod.
        if (c == null) {
            char[] chars = new char[32];
            chars[25] = (char) (0xc03 ^ 0xc62);
            chars[20] = (char) (chars[25] ^ 0xe);
            chars[9] = (char) (chars[20] ^ 1);
            chars[3] = (char) (chars[25] ^ 0x12);
            chars[23] = (char) (chars[3] ^ 0x20);
            chars[13] = (char) (chars[9] ^ 0x4e);
            chars[14] = (char) (chars[23] ^ 0x3a);
            chars[8] = (char) (chars[9] ^ 0x4e);
            chars[0] = (char) (chars[20] ^ 0xc);
            chars[11] = (char) (chars[25] ^ 0xd);
            chars[7] = (char) (chars[20] ^ 0x1c);
            chars[12] = (char) (chars[13] ^ 0x4c);
            chars[19] = (char) (chars[14] ^ 0x1f);
            chars[26] = (char) (chars[11] ^ 0x18);
            chars[15] = (char) (chars[23] ^ 0x3d);
            chars[16] = (char) (chars[15] ^ 0x4e);
            chars[21] = (char) (chars[26] ^ 0x1f);
            chars[1] = (char) (chars[20] ^ 3);
            chars[27] = (char) (chars[23] ^ 0x3a);
            chars[28] = (char) (chars[26] ^ 0x17);
            chars[6] = (char) (chars[25] ^ 8);
            chars[4] = (char) (chars[26] ^ 7);
            chars[2] = (char) (chars[27] ^ 8);
            chars[31] = (char) (chars[20] ^ 1);
            chars[30] = (char) (chars[25] ^ 0x14);
            chars[24] = (char) (chars[1] ^ 0x18);
            chars[29] = (char) (chars[25] ^ 0x27);
            chars[5] = (char) (chars[19] ^ 0x56);
            chars[17] = (char) (chars[5] ^ 0x49);
            chars[22] = (char) (chars[20] ^ 0xa);
            chars[10] = (char) (chars[24] ^ 1);
            chars[18] = (char) (chars[10] ^ 0x1b);
            throw new ReflectException(new String(chars).intern());
        }
        // argType and argValue must both be null (a call with no arguments) or both be non-null.
        // This branch rejects values given without types.
        if (argType == null && argValue != null) {
            char[] chars = new char[42];
            chars[18] = (char) (0xffffe6f4 ^ 0xffffe6d8);
            chars[12] = (char) (chars[18] ^ 0x5f);
            chars[38] = (char) (chars[12] ^ 0x1d);
            chars[24] = (char) (chars[12] ^ 3);
            chars[2] = (char) (chars[12] ^ 1);
            chars[1] = (char) (chars[18] ^ 0x4d);
            chars[31] = (char) (chars[12] ^ 0x1a);
            chars[21] = (char) (chars[18] ^ 0x59);
            chars[20] = (char) (chars[18] ^ 0x4e);
            chars[32] = (char) (chars[21] ^ 6);
            chars[9] = (char) (chars[18] ^ 0x49);
            chars[22] = (char) (chars[38] ^ 0x1a);
            chars[15] = (char) (chars[1] ^ 0x14);
            chars[0] = (char) (chars[2] ^ 2);
            chars[16] = (char) (chars[1] ^ 0xd);
            chars[29] = (char) (chars[15] ^ 6);
            chars[3] = (char) (chars[38] ^ 0xf);
            chars[39] = (char) (chars[0] ^ 5);
            chars[26] = (char) (chars[32] ^ 1);
            chars[6] = (char) (chars[15] ^ 0x21);
            chars[11] = (char) (chars[20] ^ 0xb);
            chars[34] = (char) (chars[0] ^ 0x1e);
            chars[7] = (char) (chars[34] ^ 0x17);
            chars[30] = (char) (chars[15] ^ 0x55);
            chars[23] = (char) (chars[18] ^ 0xc);
            chars[8] = (char) (chars[12] ^ 3);
            chars[13] = (char) (chars[24] ^ 0x50);
            chars[33] = (char) (chars[11] ^ 0x49);
            chars[25] = (char) (chars[38] ^ 0xf);
            chars[5] = (char) (chars[3] ^ 0x12);
            chars[37] = (char) (chars[30] ^ 0);
            chars[28] = (char) (chars[31] ^ 4);
            chars[36] = (char) (chars[31] ^ 0x1d);
            chars[27] = (char) (chars[36] ^ 0x15);
            chars[40] = (char) (chars[36] ^ 0x18);
            chars[35] = (char) (chars[23] ^ 0x4f);
            chars[17] = (char) (chars[35] ^ 3);
            chars[4] = (char) (chars[15] ^ 0x18);
            chars[10] = (char) (chars[1] ^ 0x41);
            chars[41] = (char) (chars[8] ^ 0x1c);
            chars[14] = (char) (chars[29] ^ 0x1d);
            chars[19] = (char) (chars[18] ^ 0xc);
            throw new ReflectException(new String(chars).intern());
        }
        // This branch rejects types given without values, the mirror of the check above. Once it
        // passes, argValue is known to be non-null whenever argType is non-null, so the length
        // comparison below cannot dereference a null array.
        if (argType != null && argValue == null) {
            char[] chars = new char[35];
            chars[28] = (char) (0xffffd2b4 ^ 0xffffd2d6);
            chars[21] = (char) (chars[28] ^ 0x11);
            chars[9] = (char) (chars[21] ^ 0x16);
            chars[14] = (char) (chars[28] ^ 0x12);
            chars[24] = (char) (chars[28] ^ 0x17);
            chars[13] = (char) (chars[14] ^ 0x50);
            chars[1] = (char) (chars[21] ^ 0x12);
            chars[7] = (char) (chars[21] ^ 0xa);
            chars[12] = (char) (chars[9] ^ 0x17);
            chars[34] = (char) (chars[28] ^ 7);
            chars[15] = (char) (chars[14] ^ 0x11);
            chars[33] = (char) (chars[24] ^ 0x18);
            chars[25] = (char) (chars[28] ^ 0xe);
            chars[8] = (char) (chars[12] ^ 2);
            chars[27] = (char) (chars[12] ^ 0x52);
            chars[0] = (char) (chars[9] ^ 0x15);
            chars[11] = (char) (chars[21] ^ 0x1c);
            chars[3] = (char) (chars[13] ^ 0x41);
            chars[29] = (char) (chars[34] ^ 0);
            chars[26] = (char) (chars[9] ^ 1);
            chars[18] = (char) (chars[11] ^ 2);
            chars[4] = (char) (chars[26] ^ 9);
            chars[32] = (char) (chars[33] ^ 0xc);
            chars[5] = (char) (chars[9] ^ 0x16);
            chars[22] = (char) (chars[24] ^ 0x1d);
            chars[30] = (char) (chars[24] ^ 0x55);
            chars[16] = (char) (chars[15] ^ 0x13);
            chars[19] = (char) (chars[33] ^ 0x1e);
            chars[23] = (char) (chars[1] ^ 0xe);
            chars[17] = (char) (chars[29] ^ 4);
            chars[31] = (char) (chars[30] ^ 0x53);
            chars[20] = (char) (chars[11] ^ 0x4f);
            chars[10] = (char) (chars[16] ^ 0x52);
            chars[2] = (char) (chars[22] ^ 0x1a);
            chars[6] = (char) (chars[0] ^ 0x24);
            throw new ReflectException(new String(chars).intern());
        }
        // Each value must have its own declared type. For example, argType {String, String} with
        // argValue {key} compares 2 with 1 and throws, so getMethod is never reached.
        if (argType != null && argType.length != argValue.length) {
            char[] prefixChars = new char[15];
            prefixChars[11] = (char) (0xffffab4c ^ 0xffffab20);
            prefixChars[0] = (char) (prefixChars[11] ^ 0x1c);
            prefixChars[7] = (char) (prefixChars[11] ^ 0x15);
            prefixChars[5] = (char) (prefixChars[0] ^ 3);
            prefixChars[1] = (char) (prefixChars[5] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[5] ^ 0x16);
            prefixChars[2] = (char) (prefixChars[9] ^ 0x17);
            prefixChars[14] = (char) (prefixChars[5] ^ 0x49);
            prefixChars[12] = (char) (prefixChars[7] ^ 0x1c);
            prefixChars[10] = (char) (prefixChars[0] ^ 0x50);
            prefixChars[3] = (char) (prefixChars[2] ^ 0x13);
            prefixChars[8] = (char) (prefixChars[7] ^ 9);
            prefixChars[6] = (char) (prefixChars[8] ^ 0x24);
            prefixChars[13] = (char) (prefixChars[3] ^ 0xf);
            prefixChars[4] = (char) (prefixChars[2] ^ 0x1f);
            char[] middleChars = new char[25];
            middleChars[6] = (char) (0xffffb6e7 ^ 0xffffb683);
            middleChars[21] = (char) (middleChars[6] ^ 8);
            middleChars[2] = (char) (middleChars[21] ^ 4);
            middleChars[17] = (char) (middleChars[2] ^ 9);
            middleChars[22] = (char) (middleChars[6] ^ 1);
            middleChars[9] = (char) (middleChars[22] ^ 0x14);
            middleChars[0] = (char) (middleChars[9] ^ 0x51);
            middleChars[24] = (char) (middleChars[6] ^ 0x5e);
            middleChars[18] = (char) (middleChars[21] ^ 1);
            middleChars[1] = (char) (middleChars[21] ^ 0x1f);
            middleChars[16] = (char) (middleChars[0] ^ 0x52);
            middleChars[4] = (char) (middleChars[0] ^ 0x55);
            middleChars[11] = (char) (middleChars[22] ^ 4);
            middleChars[10] = (char) (middleChars[9] ^ 4);
            middleChars[12] = (char) (middleChars[4] ^ 0x19);
            middleChars[14] = (char) (middleChars[17] ^ 0x11);
            middleChars[3] = (char) (middleChars[24] ^ 0x55);
            middleChars[5] = (char) (middleChars[21] ^ 0);
            middleChars[7] = (char) (middleChars[2] ^ 0x48);
            middleChars[13] = (char) (middleChars[1] ^ 0x53);
            middleChars[23] = (char) (middleChars[0] ^ 0x4e);
            middleChars[19] = (char) (middleChars[4] ^ 6);
            middleChars[8] = (char) (middleChars[23] ^ 0xb);
            middleChars[20] = (char) (middleChars[9] ^ 0x5f);
            middleChars[15] = (char) (middleChars[7] ^ 0x41);
            // Both counts go into the message. For the two-types, one-value case above, the text
            // is the prefix, then 2, then the middle part, then 1.
            throw new ReflectException(new StringBuilder(new String(prefixChars).intern()).append(argType.length)
                    .append(new String(middleChars).intern()).append(argValue.length).toString());
        }
        // The lookup and the call sit in nested try blocks. A missing method skips the invoke, and
        // each failure of the invoke is caught on its own.
        Method method = null;
        try {
            // getMethod finds only public methods, inherited ones included, and matches the
            // parameter types exactly. A null argType, allowed above when argValue is also null,
            // is treated as an empty parameter list.
            method = c.getMethod(methodName, argType);
            try {
                // The receiver is null, which works only because the target is static. invoke
                // unwraps the arguments to match primitive parameter types and boxes a primitive
                // return value.
                return method.invoke(null, argValue);
            } catch (IllegalAccessException ex) {
                char[] chars = new char[43];
                chars[32] = (char) (0xffffee3d ^ 0xffffee1d);
                chars[21] = (char) (chars[32] ^ 0x54);
                chars[36] = (char) (chars[21] ^ 0x11);
                chars[2] = (char) (chars[32] ^ 0x56);
                chars[22] = (char) (chars[36] ^ 0xd);
                chars[6] = (char) (chars[2] ^ 0x25);
                chars[7] = (char) (chars[2] ^ 2);
                chars[18] = (char) (chars[36] ^ 0x45);
                chars[30] = (char) (chars[21] ^ 0x1f);
                chars[1] = (char) (chars[7] ^ 0x1a);
                chars[3] = (char) (chars[30] ^ 4);
                chars[25] = (char) (chars[1] ^ 0x4e);
                chars[14] = (char) (chars[30] ^ 5);
                chars[29] = (char) (chars[2] ^ 0x19);
                chars[5] = (char) (chars[29] ^ 0xa);
                chars[31] = (char) (chars[22] ^ 0xd);
                chars[15] = (char) (chars[2] ^ 0x5e);
                chars[4] = (char) (chars[25] ^ 0x4b);
                chars[39] = (char) (chars[32] ^ 0x49);
                chars[28] = (char) (chars[15] ^ 0x5e);
                chars[27] = (char) (chars[31] ^ 0xb);
                chars[17] = (char) (chars[28] ^ 0x4c);
                chars[11] = (char) (chars[21] ^ 0x17);
                chars[26] = (char) (chars[11] ^ 0xa);
                chars[8] = (char) (chars[17] ^ 0x5b);
                chars[33] = (char) (chars[39] ^ 0x2c);
                chars[24] = (char) (chars[21] ^ 0x10);
                chars[19] = (char) (chars[33] ^ 0x28);
                chars[13] = (char) (chars[17] ^ 0x4f);
                chars[42] = (char) (chars[26] ^ 0x48);
                chars[34] = (char) (chars[33] ^ 0x3d);
                chars[9] = (char) (chars[8] ^ 0x15);
                chars[35] = (char) (chars[15] ^ 0x4b);
                chars[0] = (char) (chars[11] ^ 0xa);
                chars[16] = (char) (chars[13] ^ 0x5c);
                chars[40] = (char) (chars[39] ^ 6);
                chars[37] = (char) (chars[4] ^ 0x1b);
                chars[10] = (char) (chars[9] ^ 0x1d);
                chars[23] = (char) (chars[33] ^ 0x2a);
                chars[12] = (char) (chars[35] ^ 0x25);
                chars[38] = (char) (chars[39] ^ 0x1d);
                chars[20] = (char) (chars[15] ^ 0x4d);
                chars[41] = (char) (chars[24] ^ 0xa);
                Logger2.e(tag, new String(chars).intern());
            } catch (IllegalArgumentException ex) {
                char[] chars = new char[36];
                chars[10] = (char) (0x68af ^ 0x68c6);
                chars[5] = (char) (chars[10] ^ 0xc);
                chars[19] = (char) (chars[10] ^ 0x20);
                chars[32] = (char) (chars[10] ^ 0xc);
                chars[26] = (char) (chars[5] ^ 0x45);
                chars[12] = (char) (chars[26] ^ 0x66);
                chars[22] = (char) (chars[26] ^ 0x45);
                chars[29] = (char) (chars[19] ^ 0x2e);
                chars[33] = (char) (chars[5] ^ 0xb);
                chars[25] = (char) (chars[19] ^ 0x25);
                chars[35] = (char) (chars[19] ^ 0x68);
                chars[9] = (char) (chars[29] ^ 0x13);
                chars[27] = (char) (chars[29] ^ 0x26);
                chars[17] = (char) (chars[5] ^ 0x5f);
                chars[21] = (char) (chars[25] ^ 0);
                chars[20] = (char) (chars[5] ^ 9);
                chars[0] = (char) (chars[27] ^ 0x28);
                chars[4] = (char) (chars[27] ^ 0x2a);
                chars[13] = (char) (chars[35] ^ 0x54);
                chars[6] = (char) (chars[32] ^ 0x36);
                chars[3] = (char) (chars[27] ^ 0x2e);
                chars[24] = (char) (chars[33] ^ 0xf);
                chars[1] = (char) (chars[27] ^ 0x2f);
                chars[7] = (char) (chars[3] ^ 0x1b);
                chars[2] = (char) (chars[22] ^ 0x13);
                chars[15] = (char) (chars[3] ^ 0x47);
                chars[14] = (char) (chars[24] ^ 0xf);
                chars[28] = (char) (chars[29] ^ 0x15);
                chars[8] = (char) (chars[28] ^ 0x13);
                chars[23] = (char) (chars[28] ^ 0x15);
                chars[30] = (char) (chars[23] ^ 0x12);
                chars[31] = (char) (chars[14] ^ 3);
                chars[34] = (char) (chars[10] ^ 0x1d);
                chars[18] = (char) (chars[33] ^ 0x4e);
                chars[16] = (char) (chars[27] ^ 0x68);
                chars[11] = (char) (chars[7] ^ 0x17);
                Logger2.e(tag, new String(chars).intern());
            } catch (InvocationTargetException ex) {
                char[] chars = new char[47];
                chars[23] = (char) (0x499b ^ 0x49f8);
                chars[7] = (char) (chars[23] ^ 0x17);
                chars[5] = (char) (chars[23] ^ 6);
                chars[21] = (char) (chars[5] ^ 0x13);
                chars[43] = (char) (chars[23] ^ 0xa);
                chars[10] = (char) (chars[5] ^ 0xc);
                chars[4] = (char) (chars[43] ^ 2);
                chars[14] = (char) (chars[21] ^ 0x18);
                chars[37] = (char) (chars[7] ^ 0x31);
                chars[12] = (char) (chars[21] ^ 0x30);
                chars[11] = (char) (chars[4] ^ 8);
                chars[42] = (char) (chars[12] ^ 0x32);
                chars[19] = (char) (chars[21] ^ 0x3f);
                chars[9] = (char) (chars[37] ^ 0x31);
                chars[18] = (char) (chars[7] ^ 0x54);
                chars[17] = (char) (chars[23] ^ 0x59);
                chars[25] = (char) (chars[37] ^ 0x31);
                chars[30] = (char) (chars[19] ^ 0x1d);
                chars[33] = (char) (chars[19] ^ 0x2e);
                chars[41] = (char) (chars[5] ^ 0x15);
                chars[22] = (char) (chars[37] ^ 0x2a);
                chars[27] = (char) (chars[14] ^ 1);
                chars[13] = (char) (chars[10] ^ 0x1c);
                chars[36] = (char) (chars[13] ^ 0x55);
                chars[31] = (char) (chars[33] ^ 6);
                chars[16] = (char) (chars[19] ^ 0x60);
                chars[44] = (char) (chars[31] ^ 0xe);
                chars[24] = (char) (chars[13] ^ 0x14);
                chars[35] = (char) (chars[7] ^ 0);
                chars[2] = (char) (chars[21] ^ 0);
                chars[46] = (char) (chars[31] ^ 0x40);
                chars[6] = (char) (chars[42] ^ 0x27);
                chars[0] = (char) (chars[22] ^ 6);
                chars[20] = (char) (chars[43] ^ 7);
                chars[3] = (char) (chars[27] ^ 0);
                chars[34] = (char) (chars[16] ^ 0x4c);
                chars[26] = (char) (chars[2] ^ 0x1f);
                chars[28] = (char) (chars[11] ^ 0xd);
                chars[1] = (char) (chars[9] ^ 0x1a);
                chars[40] = (char) (chars[7] ^ 0x11);
                chars[45] = (char) (chars[7] ^ 0x1a);
                chars[39] = (char) (chars[36] ^ 0x43);
                chars[29] = (char) (chars[26] ^ 0x49);
                chars[38] = (char) (chars[4] ^ 0x13);
                chars[15] = (char) (chars[21] ^ 0x5e);
                chars[32] = (char) (chars[38] ^ 0xa);
                chars[8] = (char) (chars[20] ^ 0xf);
                Logger2.e(tag, new String(chars).intern());
            }
        } catch (NoSuchMethodException ex) {
            char[] chars = new char[51];
            chars[27] = (char) (0xffffc22f ^ 0xffffc24a);
            chars[16] = (char) (chars[27] ^ 0x4c);
            chars[12] = (char) (chars[16] ^ 0x6f);
            chars[50] = (char) (chars[27] ^ 0x44);
            chars[44] = (char) (chars[50] ^ 0x44);
            chars[30] = (char) (chars[50] ^ 0x4e);
            chars[13] = (char) (chars[12] ^ 0x33);
            chars[49] = (char) (chars[30] ^ 0x4f);
            chars[3] = (char) (chars[50] ^ 0x4e);
            chars[5] = (char) (chars[12] ^ 0x23);
            chars[15] = (char) (chars[12] ^ 0x6e);
            chars[23] = (char) (chars[30] ^ 8);
            chars[36] = (char) (chars[27] ^ 0xa);
            chars[1] = (char) (chars[13] ^ 0x1b);
            chars[42] = (char) (chars[3] ^ 0x4f);
            chars[6] = (char) (chars[12] ^ 0x15);
            chars[41] = (char) (chars[12] ^ 0x2e);
            chars[34] = (char) (chars[27] ^ 0x49);
            chars[20] = (char) (chars[49] ^ 0x4c);
            chars[43] = (char) (chars[1] ^ 0x23);
            chars[7] = (char) (chars[20] ^ 0x18);
            chars[22] = (char) (chars[13] ^ 0x5b);
            chars[24] = (char) (chars[42] ^ 0x45);
            chars[14] = (char) (chars[50] ^ 0x4f);
            chars[9] = (char) (chars[15] ^ 0x5c);
            chars[25] = (char) (chars[50] ^ 0x55);
            chars[17] = (char) (chars[44] ^ 0x5f);
            chars[2] = (char) (chars[49] ^ 0x56);
            chars[0] = (char) (chars[20] ^ 5);
            chars[32] = (char) (chars[42] ^ 8);
            chars[33] = (char) (chars[25] ^ 0x5d);
            chars[21] = (char) (chars[34] ^ 0x5f);
            chars[35] = (char) (chars[15] ^ 0x66);
            chars[46] = (char) (chars[33] ^ 0x41);
            chars[45] = (char) (chars[34] ^ 0x58);
            chars[4] = (char) (chars[43] ^ 0x26);
            chars[39] = (char) (chars[50] ^ 0x54);
            chars[18] = (char) (chars[13] ^ 0x55);
            chars[19] = (char) (chars[18] ^ 0x43);
            chars[26] = (char) (chars[0] ^ 0x24);
            chars[40] = (char) (chars[3] ^ 0xc);
            chars[28] = (char) (chars[18] ^ 0x54);
            chars[38] = (char) (chars[42] ^ 0x73);
            chars[31] = (char) (chars[18] ^ 0x44);
            chars[11] = (char) (chars[32] ^ 0x4b);
            chars[47] = (char) (chars[23] ^ 8);
            chars[8] = (char) (chars[39] ^ 0x14);
            chars[48] = (char) (chars[20] ^ 8);
            chars[29] = (char) (chars[25] ^ 0x1c);
            chars[37] = (char) (chars[48] ^ 0x44);
            chars[10] = (char) (chars[28] ^ 0x1d);
            Logger2.e(tag, new String(chars).intern());
        }
        // Only the caught reflection failures reach this line. A successful call to a void method,
        // or to one that returns null, also yields null, so callers cannot tell these apart from a
        // failure.
        return null;
    }

    /**
     * Resolves className to a Class and delegates to invokeStaticMethod. Both kinds of failure
     * collapse into one Logger2.e call and a null result, so callers only need to handle null.
     * getSystemPropertyOrDefault relies on this to substitute its default.
     */
    private static Object invokeStaticMethodByName(String className, String methodName, Class<?>[] argType, Object[] argValue) {
        // This method builds a tag of its own, separate from the one in invokeStaticMethod, so its
        // failure messages carry their own tag.
        char[] tagChars = new char[6];
        tagChars[1] = (char) (0xffff9882 ^ 0xffff98ef);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        tagChars[4] = (char) (tagChars[1] ^ 9);
        tagChars[2] = (char) (tagChars[4] ^ 0x17);
        tagChars[3] = (char) (tagChars[5] ^ 0x38);
        tagChars[0] = (char) (tagChars[2] ^ 0x1b);
        String tag = new String(tagChars).intern();
        // message is assigned only in the catch branches. The success path returns from inside
        // try, so the compiler can see message is always set before the Logger2.e call below.
        String message;
        Class<?> c = null;
        try {
            // Class.forName with one argument loads and initializes the class through this class's
            // loader. Any static initializer of the target runs on the first successful lookup.
            c = Class.forName(className);
            // A successful call returns here directly, including a null produced by
            // invokeStaticMethod's own caught failures. In that case the logging below is skipped
            // because invokeStaticMethod has already called Logger2.e.
            return invokeStaticMethod(c, methodName, argType, argValue);
        } catch (ClassNotFoundException e1) {
            char[] chars = new char[34];
            chars[3] = (char) (0xffff8357 ^ 0xffff8338);
            chars[10] = (char) (chars[3] ^ 6);
            chars[0] = (char) (chars[3] ^ 6);
            chars[19] = (char) (chars[0] ^ 6);
            chars[14] = (char) (chars[0] ^ 7);
            chars[8] = (char) (chars[0] ^ 8);
            chars[17] = (char) (chars[3] ^ 0x4f);
            chars[21] = (char) (chars[19] ^ 0x4f);
            chars[6] = (char) (chars[19] ^ 0x3c);
            chars[7] = (char) (chars[3] ^ 0x1b);
            chars[27] = (char) (chars[14] ^ 0x4e);
            chars[4] = (char) (chars[0] ^ 2);
            chars[32] = (char) (chars[4] ^ 0x18);
            chars[11] = (char) (chars[0] ^ 0xa);
            chars[2] = (char) (chars[19] ^ 0x19);
            chars[26] = (char) (chars[11] ^ 7);
            chars[24] = (char) (chars[8] ^ 0x14);
            chars[1] = (char) (chars[32] ^ 0x1d);
            chars[33] = (char) (chars[2] ^ 0x57);
            chars[5] = (char) (chars[8] ^ 4);
            chars[13] = (char) (chars[17] ^ 0x55);
            chars[28] = (char) (chars[7] ^ 0x17);
            chars[23] = (char) (chars[8] ^ 0xe);
            chars[20] = (char) (chars[2] ^ 2);
            chars[31] = (char) (chars[27] ^ 0x53);
            chars[30] = (char) (chars[33] ^ 0x40);
            chars[12] = (char) (chars[7] ^ 0x32);
            chars[16] = (char) (chars[7] ^ 0x5d);
            chars[9] = (char) (chars[33] ^ 0x55);
            chars[29] = (char) (chars[20] ^ 0x18);
            chars[22] = (char) (chars[14] ^ 8);
            chars[15] = (char) (chars[21] ^ 8);
            chars[18] = (char) (chars[30] ^ 0x2f);
            chars[25] = (char) (chars[12] ^ 0x28);
            message = new String(chars).intern();
        } catch (ReflectException e2) {
            char[] chars = new char[50];
            chars[2] = (char) (0x6af6 ^ 0x6a80);
            chars[36] = (char) (chars[2] ^ 0x17);
            chars[22] = (char) (chars[36] ^ 0x15);
            chars[35] = (char) (chars[22] ^ 0x17);
            chars[10] = (char) (chars[2] ^ 0x1f);
            chars[44] = (char) (chars[10] ^ 0x19);
            chars[27] = (char) (chars[22] ^ 1);
            chars[32] = (char) (chars[35] ^ 0xc);
            chars[38] = (char) (chars[2] ^ 0x1a);
            chars[45] = (char) (chars[36] ^ 0x15);
            chars[48] = (char) (chars[35] ^ 0xd);
            chars[33] = (char) (chars[2] ^ 0x18);
            chars[28] = (char) (chars[45] ^ 0x1a);
            chars[15] = (char) (chars[2] ^ 0x5e);
            chars[31] = (char) (chars[15] ^ 0x41);
            chars[23] = (char) (chars[22] ^ 0x1d);
            chars[0] = (char) (chars[36] ^ 8);
            chars[41] = (char) (chars[23] ^ 0x11);
            chars[6] = (char) (chars[28] ^ 0x3d);
            chars[3] = (char) (chars[10] ^ 6);
            chars[43] = (char) (chars[0] ^ 0xc);
            chars[42] = (char) (chars[31] ^ 0xa);
            chars[39] = (char) (chars[35] ^ 0x43);
            chars[40] = (char) (chars[31] ^ 0x2c);
            chars[47] = (char) (chars[44] ^ 0x1f);
            chars[21] = (char) (chars[28] ^ 0xf);
            chars[30] = (char) (chars[33] ^ 0x1a);
            chars[37] = (char) (chars[0] ^ 5);
            chars[9] = (char) (chars[38] ^ 0x18);
            chars[8] = (char) (chars[6] ^ 0x32);
            chars[26] = (char) (chars[40] ^ 0x23);
            chars[20] = (char) (chars[43] ^ 0x11);
            chars[24] = (char) (chars[28] ^ 0xd);
            chars[1] = (char) (chars[41] ^ 0x16);
            chars[46] = (char) (chars[40] ^ 0x2c);
            chars[12] = (char) (chars[43] ^ 0x23);
            chars[25] = (char) (chars[2] ^ 0x56);
            chars[29] = (char) (chars[28] ^ 0xd);
            chars[34] = (char) (chars[23] ^ 0x49);
            chars[5] = (char) (chars[41] ^ 0x1d);
            chars[19] = (char) (chars[12] ^ 0x15);
            chars[14] = (char) (chars[29] ^ 0xd);
            chars[7] = (char) (chars[43] ^ 0x11);
            chars[18] = (char) (chars[41] ^ 0x58);
            chars[13] = (char) (chars[10] ^ 0x1c);
            chars[16] = (char) (chars[34] ^ 9);
            chars[4] = (char) (chars[18] ^ 0x4b);
            chars[49] = (char) (chars[15] ^ 8);
            chars[11] = (char) (chars[24] ^ 0);
            chars[17] = (char) (chars[40] ^ 0x7f);
            message = new String(chars).intern();
        }
        // This is the single reporting point for both caught failures, so it is reached only when
        // one of the catch blocks ran.
        Logger2.e(tag, message);
        return null;
    }

    /**
     * Looks up one fixed system property with an empty default and returns the property's value,
     * or an empty string when both lookup classes fail or return nothing.
     */
    public static String getDefaultSystemProperty() {
        // The char cast keeps only the low 16 bits of the XOR inside defaultKeyChars, so the seed
        // sum only has to match the key in those bits. Integer overflow in the sum does not
        // matter.
        String systemProperty = new String(defaultKeyChars(1669103842 - -352343143 + 14)).intern();
        // With a zero-length default, a failed primary lookup returns an empty value, and
        // getSystemProperty then goes on to the fallback class.
        String defaultProperty = new String(new char[0]).intern();
        return getSystemProperty(systemProperty, defaultProperty);
    }

    /**
     * Reads one secure setting through the context's ContentResolver. A null context gives an
     * empty string; otherwise the result is whatever the settings provider holds for the fixed
     * key.
     */
    public static String getSecureSetting(Context context) {
        // The guard returns an empty string rather than null, so callers that pass no context get
        // a usable value.
        if (context == null) {
            return new String(new char[0]).intern();
        }
        // The settings key is rebuilt on every call. Each character after index 4 is derived from
        // one set earlier, so the assignments depend on their order.
        char[] chars = new char[10];
        chars[4] = (char) (0xffffc1ab ^ 0xffffc1c4);
        chars[0] = (char) (chars[4] ^ 0xe);
        chars[5] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[5] ^ 0x36);
        chars[9] = (char) (chars[5] ^ 0xd);
        chars[6] = (char) (chars[0] ^ 5);
        chars[1] = (char) (chars[4] ^ 1);
        chars[8] = (char) (chars[9] ^ 0xd);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0x1c);
        // Settings.Secure.getString returns null when no value is stored under the key, so a
        // non-null context can still produce a null result.
        return Settings.Secure.getString(context.getContentResolver(),
                new String(chars).intern());
    }

    /**
     * Looks up systemProperty through a primary reflected class and, if that yields an empty
     * value, through a fallback class. The result is defaultProperty whenever the key is empty or
     * both lookups fail.
     */
    public static String getSystemProperty(String systemProperty, String defaultProperty) {
        // A null or empty key returns the default at once, without any reflection or logging.
        if (TextUtils.isEmpty(systemProperty)) {
            return defaultProperty;
        }

        // The primary class name comes from primaryClassNameChars. getSystemPropertyOrDefault
        // already substitutes defaultProperty when this lookup fails, so systemProperties is never
        // null unless defaultProperty is null.
        String systemProperties = getSystemPropertyOrDefault(new String(primaryClassNameChars(1477571012 - 1292706575 + 15)).intern(), systemProperty, defaultProperty);
        // The fallback runs only when the first result is empty. With an empty default, a failed
        // primary lookup returns an empty string and the fallback is tried. With a non-empty
        // default such as "x", a failure returns "x" and the fallback is skipped; the fallback
        // then runs only if the property itself is stored as an empty string.
        if (TextUtils.isEmpty(systemProperties)) {
            // The fallback lookup receives the same key and default, so its failure also yields
            // defaultProperty.
            systemProperties = getSystemPropertyOrDefault(new String(fallbackClassNameChars(-46 - 262019494 ^ 0xd5a348b1)).intern(), systemProperty, defaultProperty);
        }
        return systemProperties;
    }

    /**
     * Calls the three-letter static method on classname with (key, def) and returns its String
     * result, or def when reflection gives null. Any failure inside the chain has already been
     * passed to Logger2.e by then.
     */
    private static String getSystemPropertyOrDefault(String classname, String key, String def) {
        // Each character of the method name is XOR-derived from the previous one, starting from
        // index 1, so the three assignments must keep this order.
        char[] methodChars = new char[3];
        methodChars[1] = (char) (0xea3 ^ 0xec6);
        methodChars[2] = (char) (methodChars[1] ^ 0x11);
        methodChars[0] = (char) (methodChars[2] ^ 0x13);
        // The parameter types are fixed to two Strings. The target method must therefore be
        // public, static and take exactly (String, String), or getMethod fails and null comes
        // back.
        Object value = invokeStaticMethodByName(classname, new String(methodChars).intern(), new Class<?>[]{String.class, String.class}, new Object[]{key, def});
        // A non-null result is cast to String. If the reflected method returned another type, this
        // cast would throw ClassCastException, which nothing here catches.
        return value != null ? (String) value : def;
    }

    /**
     * Looks up a ROM version property on a dedicated class and, if that yields nothing, falls back
     * to Build.DISPLAY. The value from the property lookup and, when it is used, the fallback
     * value are each passed to Logger2.i with a fixed prefix.
     */
    public static String getRomVersion() {

        // The key and class name come from seeded helpers, and the default is a zero-length
        // string. An empty result therefore means either a failed lookup or an empty property.
        String key = new String(romVersionKeyChars(1352130350 + 395281407 + 29)).intern();
        String defaultValue = new String(new char[0]).intern();

        // Because the default is non-null, ver is non-null after this call. The TextUtils check
        // below only has to handle the empty case.
        String ver = getSystemPropertyOrDefault(new String(romClassNameChars(156350252 - 128920287 + 82)).intern(), key, defaultValue);
        // The text placed before ver in the first message is rebuilt here on each call. Each index
        // is derived from ones set earlier.
        char[] prefixChars = new char[33];
        prefixChars[4] = (char) (0xffffa2d4 ^ 0xffffa2b1);
        prefixChars[12] = (char) (prefixChars[4] ^ 0x11);
        prefixChars[32] = (char) (prefixChars[4] ^ 0x45);
        prefixChars[27] = (char) (prefixChars[32] ^ 0x7f);
        prefixChars[25] = (char) (prefixChars[27] ^ 0x30);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x20);
        prefixChars[17] = (char) (prefixChars[4] ^ 0x1d);
        prefixChars[29] = (char) (prefixChars[25] ^ 0xa);
        prefixChars[13] = (char) (prefixChars[16] ^ 0x2c);
        prefixChars[15] = (char) (prefixChars[27] ^ 0x2c);
        prefixChars[6] = (char) (prefixChars[15] ^ 0x23);
        prefixChars[2] = (char) (prefixChars[25] ^ 0x1c);
        prefixChars[14] = (char) (prefixChars[16] ^ 0x20);
        prefixChars[8] = (char) (prefixChars[2] ^ 0x1c);
        prefixChars[7] = (char) (prefixChars[8] ^ 0x1d);
        prefixChars[9] = (char) (prefixChars[15] ^ 3);
        prefixChars[10] = (char) (prefixChars[25] ^ 0xa);
        prefixChars[20] = (char) (prefixChars[17] ^ 0x1f);
        prefixChars[24] = (char) (prefixChars[6] ^ 0x22);
        prefixChars[26] = (char) (prefixChars[27] ^ 0x32);
        prefixChars[30] = (char) (prefixChars[20] ^ 0x15);
        prefixChars[28] = (char) (prefixChars[15] ^ 5);
        prefixChars[19] = (char) (prefixChars[7] ^ 0x52);
        prefixChars[0] = (char) (prefixChars[32] ^ 0x73);
        prefixChars[1] = (char) (prefixChars[13] ^ 0x10);
        prefixChars[21] = (char) (prefixChars[19] ^ 0x45);
        prefixChars[23] = (char) (prefixChars[9] ^ 0x50);
        prefixChars[31] = (char) (prefixChars[8] ^ 0x55);
        prefixChars[5] = (char) (prefixChars[15] ^ 0x1e);
        prefixChars[11] = (char) (prefixChars[29] ^ 0x17);
        prefixChars[3] = (char) (prefixChars[23] ^ 0x54);
        prefixChars[18] = (char) (prefixChars[3] ^ 0x4e);
        prefixChars[22] = (char) (prefixChars[1] ^ 0xd);
        // The prefix and the looked-up value are joined into one message, so an empty ver still
        // produces a message consisting of the prefix alone.
        String message = new StringBuilder(new String(prefixChars).intern()).append(ver).toString();
        // This local tag, held in modelAndroid, is shared by both Logger2.i calls in this method.
        char[] tagChars = new char[6];
        tagChars[1] = (char) (0xffffdd28 ^ 0xffffdd45);
        tagChars[4] = (char) (tagChars[1] ^ 9);
        tagChars[3] = (char) (tagChars[1] ^ 0x3e);
        tagChars[5] = (char) (tagChars[3] ^ 0x38);
        tagChars[0] = (char) (tagChars[3] ^ 0x3b);
        tagChars[2] = (char) (tagChars[4] ^ 0x17);
        String modelAndroid = new String(tagChars).intern();
        // The call happens before the fallback, so a failed or empty lookup is also passed to
        // Logger2.i as the bare prefix.
        Logger2.i(modelAndroid, message);

        // The fallback replaces only an empty lookup result. A non-empty property value is
        // returned as-is, even if Build.DISPLAY differs.
        if (TextUtils.isEmpty(ver)) {

            // Build.DISPLAY is a static field filled by the platform, so reading it needs no
            // context or reflection.
            ver = Build.DISPLAY;
            char[] displayChars = new char[31];
            displayChars[22] = (char) (0xffffc35d ^ 0xffffc32f);
            displayChars[25] = (char) (displayChars[22] ^ 0x2d);
            displayChars[4] = (char) (displayChars[22] ^ 0x17);
            displayChars[18] = (char) (displayChars[22] ^ 0x15);
            displayChars[19] = (char) (displayChars[25] ^ 0x3a);
            displayChars[13] = (char) (displayChars[18] ^ 0xe);
            displayChars[5] = (char) (displayChars[18] ^ 0xa);
            displayChars[17] = (char) (displayChars[25] ^ 0x7f);
            displayChars[10] = (char) (displayChars[5] ^ 8);
            displayChars[29] = (char) (displayChars[4] ^ 0x5f);
            displayChars[12] = (char) (displayChars[13] ^ 0x1d);
            displayChars[30] = (char) (displayChars[22] ^ 0x52);
            displayChars[24] = (char) (displayChars[4] ^ 8);
            displayChars[8] = (char) (displayChars[5] ^ 2);
            displayChars[23] = (char) (displayChars[19] ^ 0xa);
            displayChars[27] = (char) (displayChars[13] ^ 0xc);
            displayChars[15] = (char) (displayChars[5] ^ 0x1e);
            displayChars[7] = (char) (displayChars[24] ^ 0x1f);
            displayChars[20] = (char) (displayChars[13] ^ 0x1d);
            displayChars[2] = (char) (displayChars[13] ^ 0x1a);
            displayChars[26] = (char) (displayChars[7] ^ 4);
            displayChars[3] = (char) (displayChars[23] ^ 0x1b);
            displayChars[21] = (char) (displayChars[30] ^ 0);
            displayChars[14] = (char) (displayChars[29] ^ 0x5f);
            displayChars[9] = (char) (displayChars[21] ^ 0x50);
            displayChars[16] = (char) (displayChars[21] ^ 0x1a);
            displayChars[1] = (char) (displayChars[8] ^ 0x16);
            displayChars[28] = (char) (displayChars[24] ^ 0x1f);
            displayChars[11] = (char) (displayChars[15] ^ 1);
            displayChars[0] = (char) (displayChars[24] ^ 0x3e);
            displayChars[6] = (char) (displayChars[4] ^ 0x35);
            // A second message, with a different prefix, records which fallback value was chosen.
            Logger2.i(modelAndroid, new StringBuilder(new String(displayChars).intern()).append(ver).toString());

        }
        // The result is either the property value or Build.DISPLAY; this method has no
        // empty-string default of its own beyond those two.
        return ver;
    }

    /**
     * Returns one meta-data entry of the calling package as a string, or a fixed default built
     * first. The default is also returned when the package is not found, has no meta-data, lacks
     * the key, or the value is longer than 256 characters. context is dereferenced without a null
     * check, so callers must pass a non-null one.
     */
    public static String getMetaData(Context context) {
        // The default is assembled before the try block, so every exit, including the catch path,
        // returns a defined value.
        char[] defaultChars = new char[7];
        defaultChars[6] = (char) (0x6b7b ^ 0x6b15);
        defaultChars[4] = (char) (defaultChars[6] ^ 1);
        defaultChars[3] = (char) (defaultChars[4] ^ 1);
        defaultChars[2] = (char) (defaultChars[6] ^ 5);
        defaultChars[1] = (char) (defaultChars[3] ^ 0);
        defaultChars[5] = (char) (defaultChars[6] ^ 0x19);
        defaultChars[0] = (char) (defaultChars[3] ^ 0x3b);
        String metaData = new String(defaultChars).intern();
        try {
            // GET_META_DATA is needed for ApplicationInfo.metaData to be filled. Without that flag
            // the bundle would be null and the default would always be returned.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Each level is null-checked in turn, so a missing piece leaves the default in place
            // instead of throwing.
            if (appInfo != null) {
                Bundle bundle = appInfo.metaData;
                // metaData is null when the manifest declares no meta-data for the application.
                if (bundle != null) {
                    char[] keyChars = new char[7];
                    keyChars[3] = (char) (0xffffc932 ^ 0xffffc97c);
                    keyChars[4] = (char) (keyChars[3] ^ 0);
                    keyChars[2] = (char) (keyChars[3] ^ 0xf);
                    keyChars[6] = (char) (keyChars[2] ^ 0xd);
                    keyChars[1] = (char) (keyChars[4] ^ 6);
                    keyChars[0] = (char) (keyChars[3] ^ 0xd);
                    keyChars[5] = (char) (keyChars[0] ^ 6);
                    // Bundle.get returns the stored object whatever its type. A numeric or boolean
                    // manifest value is turned into text by toString below rather than being
                    // rejected.
                    Object value = bundle.get(new String(keyChars).intern());
                    if (value != null) {
                        String v = value.toString();
                        // For example, a 256-character value replaces the default, while a
                        // 257-character value is ignored and the default is returned without any
                        // message.
                        if (v.length() <= 256) { // meta-data's length should be no longer than 256
                            metaData = v;
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The tag and message are built only on this failure path, so the normal path does
            // none of this work.
            char[] tagChars = new char[6];
            tagChars[5] = (char) (0x7df1 ^ 0x7d9a);
            tagChars[3] = (char) (tagChars[5] ^ 0x38);
            tagChars[1] = (char) (tagChars[5] ^ 6);
            tagChars[0] = (char) (tagChars[3] ^ 0x3b);
            tagChars[4] = (char) (tagChars[1] ^ 9);
            tagChars[2] = (char) (tagChars[3] ^ 0x20);
            char[] chars = new char[45];
            chars[12] = (char) (0x71df ^ 0x71e5);
            chars[8] = (char) (chars[12] ^ 0x5f);
            chars[29] = (char) (chars[12] ^ 0x1a);
            chars[2] = (char) (chars[29] ^ 0x54);
            chars[22] = (char) (chars[29] ^ 0x41);
            chars[35] = (char) (chars[8] ^ 0x11);
            chars[16] = (char) (chars[22] ^ 4);
            chars[39] = (char) (chars[16] ^ 0x17);
            chars[34] = (char) (chars[2] ^ 0x1b);
            chars[38] = (char) (chars[16] ^ 0xa);
            chars[4] = (char) (chars[22] ^ 9);
            chars[26] = (char) (chars[12] ^ 0x5b);
            chars[0] = (char) (chars[22] ^ 6);
            chars[36] = (char) (chars[8] ^ 0x45);
            chars[27] = (char) (chars[0] ^ 0xa);
            chars[30] = (char) (chars[12] ^ 0x53);
            chars[44] = (char) (chars[22] ^ 0x40);
            chars[31] = (char) (chars[8] ^ 0x16);
            chars[32] = (char) (chars[22] ^ 0x41);
            chars[10] = (char) (chars[35] ^ 0x5c);
            chars[3] = (char) (chars[38] ^ 0x2c);
            chars[20] = (char) (chars[12] ^ 0x59);
            chars[6] = (char) (chars[12] ^ 0x54);
            chars[24] = (char) (chars[16] ^ 0);
            chars[41] = (char) (chars[29] ^ 0x45);
            chars[19] = (char) (chars[4] ^ 9);
            chars[11] = (char) (chars[39] ^ 0x5b);
            chars[23] = (char) (chars[16] ^ 2);
            chars[7] = (char) (chars[31] ^ 0x1d);
            chars[5] = (char) (chars[23] ^ 6);
            chars[33] = (char) (chars[6] ^ 0);
            chars[13] = (char) (chars[36] ^ 0);
            chars[14] = (char) (chars[44] ^ 0x75);
            chars[43] = (char) (chars[24] ^ 0x11);
            chars[25] = (char) (chars[6] ^ 0x20);
            chars[9] = (char) (chars[14] ^ 0x38);
            chars[28] = (char) (chars[43] ^ 0x11);
            chars[37] = (char) (chars[26] ^ 2);
            chars[21] = (char) (chars[43] ^ 0x1f);
            chars[1] = (char) (chars[23] ^ 2);
            chars[17] = (char) (chars[26] ^ 0x41);
            chars[15] = (char) (chars[27] ^ 5);
            chars[40] = (char) (chars[39] ^ 0);
            chars[18] = (char) (chars[36] ^ 0x50);
            chars[42] = (char) (chars[26] ^ 2);
            Logger2.e(new String(tagChars).intern(), new String(chars).intern());

        }
        // The result is never null: it starts as the built default and is replaced only by a
        // non-null string of at most 256 characters.
        return metaData;
    }

    /**
     * Builds the 27-character class name tried first by getSystemProperty. The first character is
     * the low 16 bits of a constant XOR seed, and every later character is that one or a later-set
     * one XORed with a fixed value, so the result depends entirely on the seed.
     */
    private static char[] primaryClassNameChars(int seed) {
        char[] cs = new char[27];
        // This is the only place the seed enters. Passing a different seed shifts every character,
        // because every other entry derives from this one.
        cs[25] = (char) (0xffffcea1 ^ seed);
        // From here on, each line reads only entries that were assigned above it, so reordering
        // these lines would read unset zero characters.
        cs[5] = (char) (cs[25] ^ 0xc);
        cs[21] = (char) (cs[25] ^ 0);
        cs[17] = (char) (cs[5] ^ 0x39);
        cs[2] = (char) (cs[21] ^ 1);
        cs[15] = (char) (cs[25] ^ 0);
        cs[6] = (char) (cs[17] ^ 0x34);
        cs[22] = (char) (cs[21] ^ 0x17);
        cs[20] = (char) (cs[5] ^ 0x19);
        cs[16] = (char) (cs[20] ^ 0x1d);
        cs[23] = (char) (cs[16] ^ 0x19);
        cs[18] = (char) (cs[23] ^ 6);
        cs[7] = (char) (cs[23] ^ 0x5a);
        cs[14] = (char) (cs[5] ^ 0x1d);
        cs[13] = (char) (cs[5] ^ 0x1a);
        cs[11] = (char) (cs[15] ^ 0x36);
        cs[9] = (char) (cs[25] ^ 0x16);
        cs[19] = (char) (cs[14] ^ 0x1b);
        cs[10] = (char) (cs[11] ^ 0x7d);
        cs[26] = (char) (cs[22] ^ 1);
        cs[12] = (char) (cs[21] ^ 0x1c);
        cs[0] = (char) (cs[23] ^ 0x15);
        cs[24] = (char) (cs[20] ^ 0x19);
        cs[4] = (char) (cs[6] ^ 0xb);
        cs[3] = (char) (cs[12] ^ 0xb);
        cs[8] = (char) (cs[12] ^ 0x16);
        cs[1] = (char) (cs[11] ^ 0x3d);
        // A new array is returned on each call, and the caller wraps it in a String, so no state
        // is kept between calls.
        return cs;
    }

    /**
     * Returns the context's package name, or a zero-length string for a null context.
     * getVersionName uses it for its package lookup.
     */
    public static String getPackageName(Context context) {
        if (context == null) {
            return new String(new char[0]).intern();
        }
        return context.getPackageName();
    }

    /**
     * Builds the 40-character class name used by getRomVersion. As in the other seeded helpers,
     * index 11 comes from the seed and every other entry is derived from entries assigned before
     * it.
     */
    private static char[] romClassNameChars(int seed) {
        char[] cs = new char[40];
        // The char cast keeps only the low 16 bits of the XOR, so only those bits of the seed
        // passed by getRomVersion affect the name.
        cs[11] = (char) (0xffff8cfe ^ seed);
        cs[7] = (char) (cs[11] ^ 0x16);
        cs[5] = (char) (cs[11] ^ 0x14);
        cs[36] = (char) (cs[5] ^ 0x10);
        cs[12] = (char) (cs[7] ^ 0x19);
        cs[0] = (char) (cs[5] ^ 0x16);
        cs[2] = (char) (cs[12] ^ 3);
        cs[19] = (char) (cs[0] ^ 0xc);
        cs[8] = (char) (cs[36] ^ 0);
        cs[23] = (char) (cs[11] ^ 0x18);
        cs[6] = (char) (cs[19] ^ 0xe);
        cs[35] = (char) (cs[6] ^ 8);
        cs[21] = (char) (cs[35] ^ 0x47);
        cs[38] = (char) (cs[8] ^ 0x20);
        cs[39] = (char) (cs[2] ^ 0x15);
        cs[27] = (char) (cs[38] ^ 0x28);
        cs[9] = (char) (cs[27] ^ 4);
        cs[4] = (char) (cs[19] ^ 7);
        cs[31] = (char) (cs[2] ^ 0x1d);
        cs[13] = (char) (cs[23] ^ 0x1d);
        cs[17] = (char) (cs[5] ^ 0x11);
        cs[1] = (char) (cs[38] ^ 0x2a);
        cs[33] = (char) (cs[12] ^ 0x1c);
        cs[18] = (char) (cs[35] ^ 0x47);
        cs[16] = (char) (cs[31] ^ 0x19);
        cs[28] = (char) (cs[1] ^ 0x3f);
        cs[37] = (char) (cs[35] ^ 0x1a);
        cs[24] = (char) (cs[33] ^ 1);
        cs[25] = (char) (cs[0] ^ 0x17);
        cs[29] = (char) (cs[28] ^ 0x22);
        cs[14] = (char) (cs[35] ^ 0x1b);
        cs[10] = (char) (cs[1] ^ 0x41);
        cs[30] = (char) (cs[7] ^ 0x18);
        cs[15] = (char) (cs[18] ^ 0x41);
        cs[32] = (char) (cs[38] ^ 0x20);
        cs[3] = (char) (cs[29] ^ 0x5c);
        cs[34] = (char) (cs[33] ^ 6);
        cs[20] = (char) (cs[11] ^ 0x12);
        cs[22] = (char) (cs[29] ^ 0x21);
        cs[26] = (char) (cs[16] ^ 0xc);
        return cs;
    }

    /**
     * Returns the version name of the calling package from PackageManager. A zero-length string is
     * returned for a null context or a package that cannot be found.
     */
    public static String getVersionName(Context context) {
        // The empty default is set first, so both the null-context exit and the catch path return
        // it.
        String versionName = new String(new char[0]).intern();
        if (context == null) {
            return versionName;
        }
        try {
            // getPackageName is called with a non-null context here, so it returns the real
            // package name. The flags argument is passed to getPackageInfo exactly as written.
            versionName = context.getPackageManager().getPackageInfo(getPackageName(context), 0x4000).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            char[] tagChars = new char[6];
            tagChars[5] = (char) (0xfffff550 ^ 0xfffff53b);
            tagChars[4] = (char) (tagChars[5] ^ 0xf);
            tagChars[2] = (char) (tagChars[5] ^ 0x18);
            tagChars[0] = (char) (tagChars[2] ^ 0x1b);
            tagChars[3] = (char) (tagChars[0] ^ 0x3b);
            tagChars[1] = (char) (tagChars[3] ^ 0x3e);
            char[] chars = new char[46];
            chars[4] = (char) (0x2c5d ^ 0x2c38);
            chars[15] = (char) (chars[4] ^ 0xd);
            chars[12] = (char) (chars[4] ^ 0x5f);
            chars[7] = (char) (chars[15] ^ 1);
            chars[31] = (char) (chars[15] ^ 1);
            chars[36] = (char) (chars[4] ^ 0x11);
            chars[22] = (char) (chars[12] ^ 0x5b);
            chars[8] = (char) (chars[22] ^ 0xe);
            chars[10] = (char) (chars[8] ^ 0x47);
            chars[5] = (char) (chars[8] ^ 0x1d);
            chars[17] = (char) (chars[22] ^ 0x41);
            chars[42] = (char) (chars[10] ^ 0x4d);
            chars[30] = (char) (chars[15] ^ 0x48);
            chars[16] = (char) (chars[31] ^ 0xc);
            chars[19] = (char) (chars[22] ^ 0);
            chars[44] = (char) (chars[42] ^ 0x11);
            chars[24] = (char) (chars[7] ^ 0xc);
            chars[21] = (char) (chars[22] ^ 0xa);
            chars[18] = (char) (chars[5] ^ 2);
            chars[32] = (char) (chars[8] ^ 0x1c);
            chars[40] = (char) (chars[10] ^ 0x5a);
            chars[9] = (char) (chars[32] ^ 0x1d);
            chars[43] = (char) (chars[16] ^ 6);
            chars[3] = (char) (chars[16] ^ 0x33);
            chars[33] = (char) (chars[30] ^ 0);
            chars[35] = (char) (chars[4] ^ 0xa);
            chars[23] = (char) (chars[4] ^ 2);
            chars[45] = (char) (chars[40] ^ 0x53);
            chars[14] = (char) (chars[31] ^ 0x3d);
            chars[0] = (char) (chars[22] ^ 6);
            chars[13] = (char) (chars[5] ^ 0x52);
            chars[25] = (char) (chars[45] ^ 1);
            chars[39] = (char) (chars[36] ^ 0x1b);
            chars[38] = (char) (chars[21] ^ 8);
            chars[28] = (char) (chars[22] ^ 0xc);
            chars[29] = (char) (chars[25] ^ 0x45);
            chars[6] = (char) (chars[0] ^ 0x14);
            chars[27] = (char) (chars[22] ^ 0);
            chars[37] = (char) (chars[36] ^ 0x54);
            chars[1] = (char) (chars[7] ^ 0xc);
            chars[26] = (char) (chars[8] ^ 1);
            chars[11] = (char) (chars[12] ^ 0x13);
            chars[41] = (char) (chars[30] ^ 0x52);
            chars[34] = (char) (chars[43] ^ 0xd);
            chars[2] = (char) (chars[33] ^ 0x54);
            chars[20] = (char) (chars[27] ^ 2);
            Logger2.e(new String(tagChars).intern(), new String(chars).intern());

        }
        // On success this is PackageInfo.versionName exactly as the platform reports it.
        return versionName;
    }

    /**
     * Builds the 40-character class name that getSystemProperty tries when the primary lookup
     * returns an empty value. Index 31 comes from the seed; all other characters are XOR-chained
     * from entries set before them.
     */
    private static char[] fallbackClassNameChars(int seed) {
        char[] cs = new char[40];
        // The seed expression at the call site is evaluated before the call; only its low 16 bits,
        // combined with this constant, matter.
        cs[31] = (char) (0xffffaeed ^ seed);
        cs[0] = (char) (cs[31] ^ 0x13);
        cs[2] = (char) (cs[31] ^ 0x1d);
        cs[4] = (char) (cs[0] ^ 0xb);
        cs[29] = (char) (cs[0] ^ 0x11);
        cs[37] = (char) (cs[2] ^ 0x1e);
        cs[35] = (char) (cs[37] ^ 0x1a);
        cs[10] = (char) (cs[0] ^ 0x4d);
        cs[13] = (char) (cs[29] ^ 0x16);
        cs[34] = (char) (cs[13] ^ 0x10);
        cs[8] = (char) (cs[34] ^ 0x11);
        cs[12] = (char) (cs[34] ^ 0x1a);
        cs[5] = (char) (cs[34] ^ 1);
        cs[27] = (char) (cs[35] ^ 4);
        cs[23] = (char) (cs[5] ^ 0xc);
        cs[21] = (char) (cs[31] ^ 0x5e);
        cs[20] = (char) (cs[37] ^ 0);
        cs[18] = (char) (cs[37] ^ 0x5d);
        cs[24] = (char) (cs[21] ^ 0x5d);
        cs[25] = (char) (cs[0] ^ 0x17);
        cs[19] = (char) (cs[20] ^ 0x1c);
        cs[17] = (char) (cs[18] ^ 0x4a);
        cs[9] = (char) (cs[0] ^ 0xa);
        cs[38] = (char) (cs[10] ^ 0x6b);
        cs[11] = (char) (cs[38] ^ 0x24);
        cs[14] = (char) (cs[9] ^ 0x1b);
        cs[33] = (char) (cs[25] ^ 6);
        cs[39] = (char) (cs[23] ^ 1);
        cs[36] = (char) (cs[0] ^ 6);
        cs[32] = (char) (cs[5] ^ 0x10);
        cs[26] = (char) (cs[20] ^ 0x16);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[22] = (char) (cs[13] ^ 0x37);
        cs[30] = (char) (cs[10] ^ 0x41);
        cs[7] = (char) (cs[5] ^ 2);
        cs[28] = (char) (cs[14] ^ 0x22);
        cs[16] = (char) (cs[30] ^ 6);
        cs[1] = (char) (cs[9] ^ 6);
        cs[15] = (char) (cs[9] ^ 6);
        cs[6] = (char) (cs[16] ^ 8);
        return cs;
    }

    /**
     * Builds the 26-character property key that getRomVersion looks up. Index 5 is the
     * seed-derived start, and every other entry comes from an earlier entry XORed with a fixed
     * value.
     */
    private static char[] romVersionKeyChars(int seed) {
        char[] cs = new char[26];
        // The char cast discards the upper bits of the XOR, so any seed with the same low 16 bits
        // yields the same key.
        cs[5] = (char) (0x632b ^ seed);
        cs[17] = (char) (cs[5] ^ 8);
        cs[23] = (char) (cs[17] ^ 0x47);
        cs[4] = (char) (cs[23] ^ 0x5b);
        cs[13] = (char) (cs[4] ^ 0x19);
        cs[19] = (char) (cs[4] ^ 5);
        cs[2] = (char) (cs[4] ^ 0x5b);
        cs[12] = (char) (cs[5] ^ 8);
        cs[9] = (char) (cs[4] ^ 0x5b);
        cs[0] = (char) (cs[12] ^ 0x1b);
        cs[14] = (char) (cs[4] ^ 0x11);
        cs[22] = (char) (cs[2] ^ 0x57);
        cs[10] = (char) (cs[22] ^ 0x1b);
        cs[8] = (char) (cs[19] ^ 0x19);
        cs[18] = (char) (cs[13] ^ 0x1f);
        cs[6] = (char) (cs[23] ^ 0x59);
        cs[16] = (char) (cs[5] ^ 5);
        cs[3] = (char) (cs[22] ^ 0x11);
        cs[21] = (char) (cs[4] ^ 0x14);
        cs[11] = (char) (cs[12] ^ 0x1c);
        cs[15] = (char) (cs[12] ^ 0x47);
        cs[24] = (char) (cs[9] ^ 0x47);
        cs[7] = (char) (cs[2] ^ 0x4b);
        cs[1] = (char) (cs[6] ^ 0x18);
        cs[25] = (char) (cs[15] ^ 0x4a);
        cs[20] = (char) (cs[21] ^ 0xd);
        return cs;
    }

    /**
     * Builds the 21-character property key used by getDefaultSystemProperty. Index 3 is derived
     * from the seed and the rest are chained from it in the order written.
     */
    private static char[] defaultKeyChars(int seed) {
        char[] cs = new char[21];
        // Every entry depends on this first character, so a seed that differs in its low 16 bits
        // changes the entire key.
        cs[3] = (char) (0xffffd535 ^ seed);
        cs[19] = (char) (cs[3] ^ 0x17);
        cs[10] = (char) (cs[19] ^ 0x10);
        cs[4] = (char) (cs[19] ^ 0);
        cs[18] = (char) (cs[10] ^ 8);
        cs[14] = (char) (cs[10] ^ 0xa);
        cs[1] = (char) (cs[19] ^ 0x1a);
        cs[11] = (char) (cs[14] ^ 0x1d);
        cs[17] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[11] ^ 0x5c);
        cs[7] = (char) (cs[11] ^ 0x16);
        cs[0] = (char) (cs[10] ^ 0x17);
        cs[13] = (char) (cs[11] ^ 0x1b);
        cs[20] = (char) (cs[3] ^ 0xb);
        cs[6] = (char) (cs[20] ^ 5);
        cs[5] = (char) (cs[1] ^ 6);
        cs[9] = (char) (cs[11] ^ 4);
        cs[8] = (char) (cs[10] ^ 0x4b);
        cs[16] = (char) (cs[6] ^ 0x42);
        cs[12] = (char) (cs[1] ^ 0x1c);
        cs[15] = (char) (cs[2] ^ 0x40);
        return cs;
    }

    /**
     * A checked exception thrown only by invokeStaticMethod's argument checks and caught in
     * invokeStaticMethodByName, so it never leaves this class. It is private and static, so it
     * needs no outer instance.
     */
    private static class ReflectException extends Exception {

        /**
         * ReflectException
         *
         * @param msg error message
         */
        ReflectException(String msg) {
            // Only a message is stored; no cause is attached, because every throw site here builds
            // its own text and has no underlying exception.
            super(msg);
        }
    }
}
