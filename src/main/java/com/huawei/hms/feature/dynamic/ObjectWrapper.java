/*
 * Wraps any object in a Binder stub so it can be handed across an IObjectWrapper interface, and
 * recovers it on the other side. wrap and the constructor only store the object; unwrap returns
 * the field directly when it receives a local ObjectWrapper. Otherwise unwrap inspects the Binder
 * behind the interface with reflection, and reads its single non-synthetic declared field as the
 * wrapped value. Every reflective path that cannot yield exactly one readable field ends in an
 * IllegalArgumentException.
 */
package com.huawei.hms.feature.dynamic;

import android.os.IBinder;

import java.lang.reflect.Field;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    /**
     * Stored exactly as given to the constructor, null included, and returned unchanged by unwrap
     * on the local path.
     */
    public final T wrapped;

    public ObjectWrapper(T t) {
        this.wrapped = t;
    }

    /**
     * Resolves the wrapped object in one of two ways: a cast when the argument is this class, else
     * a reflective read of the Binder's lone non-synthetic field. The generic result is an
     * unchecked cast, so a wrong T shows up as a ClassCastException in the caller.
     */
    public static <T> T unwrap(IObjectWrapper iObjectWrapper) {
        // A local instance needs no reflection; its field is read directly.
        if (iObjectWrapper instanceof ObjectWrapper) {
            return (T) ((ObjectWrapper) iObjectWrapper).wrapped;
        }
        // A remote wrapper is expected to hold exactly one non-synthetic field: the wrapped object.
        IBinder asBinder = iObjectWrapper.asBinder();
        // The concrete class of the Binder object is inspected, not the interface type, since that
        // is where a remote-side wrapper's field lives.
        Class<?> cls = asBinder.getClass();
        // getDeclaredFields returns only fields declared on this exact class, so fields inherited
        // from a superclass are never counted or read.
        Field[] declaredFields = cls.getDeclaredFields();
        int nonSyntheticCount = 0;
        Field nonSyntheticField = null;
        // Counts non-synthetic fields and keeps the last one seen; synthetic fields such as
        // compiler-added outer references are skipped. Example: fields {wrapped, synthetic outer
        // ref} give count 1 and select wrapped.
        for (Field field : declaredFields) {
            if (!field.isSynthetic()) {
                nonSyntheticCount++;
                nonSyntheticField = field;
            }
        }
        // Only a count of exactly one is accepted; zero or several fields fall to the else branch.
        if (nonSyntheticCount == 1) {
            // The single non-synthetic field is the one read as the wrapped object.
            Field firstField = nonSyntheticField;
            // A field that already reports itself accessible is rejected, so only a field that
            // starts out inaccessible is opened and read.
            if (firstField.isAccessible()) {
                // The exception message is assembled character by character at runtime, each slot
                // derived from another by XOR, then interned.
                char[] messageChars = new char[24];
                messageChars[15] = (char) (0x43ba ^ 0x43d9);
                messageChars[16] = (char) (messageChars[15] ^ 6);
                messageChars[9] = (char) (messageChars[15] ^ 0x43);
                messageChars[14] = (char) (messageChars[15] ^ 0);
                messageChars[17] = (char) (messageChars[15] ^ 0x10);
                messageChars[11] = (char) (messageChars[14] ^ 0x10);
                messageChars[22] = (char) (messageChars[14] ^ 6);
                messageChars[19] = (char) (messageChars[11] ^ 0x1a);
                messageChars[4] = (char) (messageChars[19] ^ 0xf);
                messageChars[6] = (char) (messageChars[14] ^ 6);
                messageChars[8] = (char) (messageChars[11] ^ 0x17);
                messageChars[5] = (char) (messageChars[16] ^ 0xc);
                messageChars[21] = (char) (messageChars[17] ^ 0x1f);
                messageChars[0] = (char) (messageChars[14] ^ 0x37);
                messageChars[3] = (char) (messageChars[15] ^ 0x43);
                messageChars[18] = (char) (messageChars[14] ^ 0x10);
                messageChars[12] = (char) (messageChars[5] ^ 0x49);
                messageChars[13] = (char) (messageChars[15] ^ 2);
                messageChars[7] = (char) (messageChars[11] ^ 0x1f);
                messageChars[10] = (char) (messageChars[19] ^ 0);
                messageChars[1] = (char) (messageChars[18] ^ 0x1b);
                messageChars[23] = (char) (messageChars[22] ^ 0x4b);
                messageChars[2] = (char) (messageChars[16] ^ 0);
                messageChars[20] = (char) (messageChars[18] ^ 0x11);
                throw new IllegalArgumentException(new String(messageChars).intern());
            }
            // Required before get, because the selected field is typically private and get would
            // otherwise throw IllegalAccessException.
            firstField.setAccessible(true);
            try {
                // Reads the field from the Binder instance itself; a static field would ignore the
                // instance argument.
                return (T) firstField.get(asBinder);
            } catch (Exception e) {
                // Any failure from get is rethrown as IllegalArgumentException with a fixed
                // message built like the one above; the caught exception is not attached as its
                // cause.
                char[] messageChars = new char[41];
                messageChars[9] = (char) (0xfffff725 ^ 0xfffff757);
                messageChars[15] = (char) (messageChars[9] ^ 0x17);
                messageChars[40] = (char) (messageChars[9] ^ 0x5c);
                messageChars[37] = (char) (messageChars[15] ^ 0x11);
                messageChars[29] = (char) (messageChars[37] ^ 0);
                messageChars[30] = (char) (messageChars[40] ^ 0xe);
                messageChars[8] = (char) (messageChars[15] ^ 0);
                messageChars[12] = (char) (messageChars[37] ^ 0x15);
                messageChars[36] = (char) (messageChars[12] ^ 0x15);
                messageChars[17] = (char) (messageChars[30] ^ 0x1a);
                messageChars[14] = (char) (messageChars[12] ^ 0xd);
                messageChars[25] = (char) (messageChars[17] ^ 0x48);
                messageChars[27] = (char) (messageChars[36] ^ 0x1a);
                messageChars[11] = (char) (messageChars[15] ^ 3);
                messageChars[32] = (char) (messageChars[30] ^ 0x45);
                messageChars[21] = (char) (messageChars[32] ^ 9);
                messageChars[20] = (char) (messageChars[25] ^ 7);
                messageChars[28] = (char) (messageChars[15] ^ 0xa);
                messageChars[7] = (char) (messageChars[9] ^ 0x16);
                messageChars[34] = (char) (messageChars[15] ^ 8);
                messageChars[39] = (char) (messageChars[9] ^ 0x16);
                messageChars[4] = (char) (messageChars[32] ^ 7);
                messageChars[18] = (char) (messageChars[29] ^ 0x54);
                messageChars[38] = (char) (messageChars[20] ^ 0x10);
                messageChars[31] = (char) (messageChars[21] ^ 0x1c);
                messageChars[24] = (char) (messageChars[15] ^ 0xa);
                messageChars[23] = (char) (messageChars[17] ^ 0x1a);
                messageChars[22] = (char) (messageChars[18] ^ 0x4c);
                messageChars[3] = (char) (messageChars[32] ^ 0x45);
                messageChars[13] = (char) (messageChars[9] ^ 0x1b);
                messageChars[1] = (char) (messageChars[40] ^ 0x4b);
                messageChars[19] = (char) (messageChars[27] ^ 0);
                messageChars[6] = (char) (messageChars[25] ^ 0x1c);
                messageChars[2] = (char) (messageChars[7] ^ 0x10);
                messageChars[26] = (char) (messageChars[14] ^ 0x4c);
                messageChars[35] = (char) (messageChars[36] ^ 0x1d);
                messageChars[0] = (char) (messageChars[11] ^ 0x21);
                messageChars[16] = (char) (messageChars[6] ^ 0xa);
                messageChars[10] = (char) (messageChars[18] ^ 0);
                messageChars[5] = (char) (messageChars[16] ^ 0xd);
                messageChars[33] = (char) (messageChars[24] ^ 0x1d);
                throw new IllegalArgumentException(new String(messageChars).intern());
            }
        } else {
            // Reached when the count is zero or at least two; the message is a short runtime-built
            // prefix, a number and a runtime-built suffix.
            char[] prefixChars = new char[4];
            prefixChars[1] = (char) (0x5c3f ^ 0x5c50);
            prefixChars[2] = (char) (prefixChars[1] ^ 0x1b);
            prefixChars[3] = (char) (prefixChars[1] ^ 0x4f);
            prefixChars[0] = (char) (prefixChars[2] ^ 0x33);
            StringBuilder sb = new StringBuilder(new String(prefixChars).intern());
            // The number appended is the total of all declared fields, synthetic ones included.
            // Example: two non-synthetic plus one synthetic field reports 3, not 2.
            sb.append(declaredFields.length);
            char[] suffixChars = new char[48];
            suffixChars[21] = (char) (0xffffe545 ^ 0xffffe523);
            suffixChars[31] = (char) (suffixChars[21] ^ 0xb);
            suffixChars[13] = (char) (suffixChars[31] ^ 3);
            suffixChars[6] = (char) (suffixChars[13] ^ 0x1d);
            suffixChars[41] = (char) (suffixChars[31] ^ 9);
            suffixChars[32] = (char) (suffixChars[41] ^ 6);
            suffixChars[44] = (char) (suffixChars[6] ^ 0x16);
            suffixChars[10] = (char) (suffixChars[31] ^ 5);
            suffixChars[42] = (char) (suffixChars[32] ^ 0x42);
            suffixChars[14] = (char) (suffixChars[44] ^ 0x10);
            suffixChars[5] = (char) (suffixChars[32] ^ 6);
            suffixChars[37] = (char) (suffixChars[31] ^ 5);
            suffixChars[0] = (char) (suffixChars[31] ^ 0x4d);
            suffixChars[46] = (char) (suffixChars[21] ^ 0x57);
            suffixChars[24] = (char) (suffixChars[41] ^ 0xd);
            suffixChars[35] = (char) (suffixChars[6] ^ 0x53);
            suffixChars[20] = (char) (suffixChars[6] ^ 0x1c);
            suffixChars[38] = (char) (suffixChars[31] ^ 2);
            suffixChars[29] = (char) (suffixChars[35] ^ 0x4e);
            suffixChars[7] = (char) (suffixChars[46] ^ 0x1d);
            suffixChars[3] = (char) (suffixChars[37] ^ 0xd);
            suffixChars[16] = (char) (suffixChars[41] ^ 6);
            suffixChars[9] = (char) (suffixChars[3] ^ 0x31);
            suffixChars[47] = (char) (suffixChars[0] ^ 0xe);
            suffixChars[22] = (char) (suffixChars[0] ^ 0);
            suffixChars[11] = (char) (suffixChars[9] ^ 0x31);
            suffixChars[27] = (char) (suffixChars[21] ^ 2);
            suffixChars[36] = (char) (suffixChars[10] ^ 0x1b);
            suffixChars[15] = (char) (suffixChars[14] ^ 0x18);
            suffixChars[28] = (char) (suffixChars[29] ^ 0x4e);
            suffixChars[25] = (char) (suffixChars[35] ^ 0x45);
            suffixChars[34] = (char) (suffixChars[24] ^ 0x1b);
            suffixChars[33] = (char) (suffixChars[38] ^ 0xa);
            suffixChars[23] = (char) (suffixChars[14] ^ 0x13);
            suffixChars[1] = (char) (suffixChars[38] ^ 9);
            suffixChars[8] = (char) (suffixChars[14] ^ 0x55);
            suffixChars[18] = (char) (suffixChars[3] ^ 0x17);
            suffixChars[17] = (char) (suffixChars[18] ^ 0x17);
            suffixChars[26] = (char) (suffixChars[33] ^ 9);
            suffixChars[39] = (char) (suffixChars[36] ^ 6);
            suffixChars[4] = (char) (suffixChars[0] ^ 0x4c);
            suffixChars[19] = (char) (suffixChars[25] ^ 0x45);
            suffixChars[43] = (char) (suffixChars[20] ^ 0xd);
            suffixChars[45] = (char) (suffixChars[42] ^ 0);
            suffixChars[12] = (char) (suffixChars[44] ^ 0x45);
            suffixChars[30] = (char) (suffixChars[11] ^ 0x10);
            suffixChars[40] = (char) (suffixChars[11] ^ 9);
            suffixChars[2] = (char) (suffixChars[40] ^ 5);
            sb.append(new String(suffixChars).intern());
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Always creates a new wrapper, so wrapping the same object twice yields two distinct Binder
     * stubs.
     */
    public static <T> IObjectWrapper wrap(T t) {
        return new ObjectWrapper(t);
    }
}
