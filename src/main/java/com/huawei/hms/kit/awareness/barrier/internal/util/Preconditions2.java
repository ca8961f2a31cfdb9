/*
 * Argument guards that throw when a value is null, empty or fails a boolean test, and otherwise
 * return normally so callers can run them at the top of a method. The null and string-emptiness
 * checks raise NullPointerException or IllegalArgumentException with messages built at runtime.
 * The collection, boolean and array checks throw IllegalArgumentException with no message.
 * Emptiness is decided by BarrierLists.isEmpty for the single-value checks and by
 * TextUtils.isEmpty for the per-element checks. The class holds no state and cannot be
 * instantiated.
 */
package com.huawei.hms.kit.awareness.barrier.internal.util;

import android.text.TextUtils;

import java.util.Collection;

public final class Preconditions2 {

    private static final String EMPTY_MESSAGE = "The parameter is empty or null";

    /**
     * Throws on every call, so even a reflective newInstance fails with AssertionError and the
     * class is used only through its static methods. The message is assembled char by char, each
     * from an earlier one, so the order of the assignments must stay as it is.
     */
    private Preconditions2() {
        char[] chars = new char[14];
        chars[10] = (char) (0x5503 ^ 0x5562);
        chars[9] = (char) (chars[10] ^ 8);
        chars[2] = (char) (chars[10] ^ 8);
        chars[7] = (char) (chars[10] ^ 0xf);
        chars[12] = (char) (chars[7] ^ 2);
        chars[3] = (char) (chars[7] ^ 0);
        chars[8] = (char) (chars[12] ^ 0x18);
        chars[11] = (char) (chars[3] ^ 0xc);
        chars[6] = (char) (chars[12] ^ 0xd);
        chars[0] = (char) (chars[6] ^ 0x34);
        chars[5] = (char) (chars[9] ^ 0x1d);
        chars[1] = (char) (chars[6] ^ 0xf);
        chars[4] = (char) (chars[11] ^ 0x11);
        chars[13] = (char) (chars[10] ^ 4);
        throw new AssertionError(new String(chars).intern());
    }

    /**
     * Generic so it accepts any reference type without a cast. Only a null reference throws, and
     * the message is built only on that path, so a passing value costs nothing beyond the
     * comparison.
     */
    public static <T> void checkNotNull(T t) {
        if (t == null) {
            char[] chars = new char[21];
            chars[13] = (char) (0x3266 ^ 0x3246);
            chars[11] = (char) (chars[13] ^ 0x45);
            chars[2] = (char) (chars[11] ^ 0);
            chars[8] = (char) (chars[11] ^ 8);
            chars[16] = (char) (chars[8] ^ 0x4d);
            chars[0] = (char) (chars[8] ^ 0x39);
            chars[15] = (char) (chars[16] ^ 0x53);
            chars[7] = (char) (chars[11] ^ 4);
            chars[18] = (char) (chars[11] ^ 0x10);
            chars[9] = (char) (chars[2] ^ 0);
            chars[1] = (char) (chars[7] ^ 9);
            chars[20] = (char) (chars[15] ^ 0x1f);
            chars[6] = (char) (chars[18] ^ 7);
            chars[19] = (char) (chars[11] ^ 9);
            chars[17] = (char) (chars[16] ^ 0x4e);
            chars[4] = (char) (chars[1] ^ 0x18);
            chars[10] = (char) (chars[9] ^ 0x11);
            chars[5] = (char) (chars[2] ^ 4);
            chars[12] = (char) (chars[5] ^ 0x13);
            chars[14] = (char) (chars[20] ^ 5);
            chars[3] = (char) (chars[14] ^ 0x49);
            throw new NullPointerException(new String(chars).intern());
        }
    }

    /**
     * Emptiness is decided by BarrierLists.isEmpty, so what counts as empty, including null,
     * follows that method. On failure it throws IllegalArgumentException with a runtime-built
     * message.
     */
    public static void checkNotEmpty(String string) {
        if (BarrierLists.isEmpty(string)) {
            char[] chars = new char[30];
            chars[10] = (char) (0xf4d ^ 0xf39);
            chars[13] = (char) (chars[10] ^ 0x54);
            chars[16] = (char) (chars[13] ^ 0);
            chars[14] = (char) (chars[16] ^ 0x49);
            chars[28] = (char) (chars[16] ^ 0x4c);
            chars[20] = (char) (chars[13] ^ 0x54);
            chars[3] = (char) (chars[16] ^ 0);
            chars[26] = (char) (chars[10] ^ 0x1a);
            chars[27] = (char) (chars[26] ^ 0x1b);
            chars[8] = (char) (chars[3] ^ 0x4d);
            chars[23] = (char) (chars[28] ^ 3);
            chars[1] = (char) (chars[8] ^ 5);
            chars[0] = (char) (chars[16] ^ 0x74);
            chars[18] = (char) (chars[27] ^ 0x18);
            chars[21] = (char) (chars[18] ^ 0x14);
            chars[12] = (char) (chars[13] ^ 0x52);
            chars[25] = (char) (chars[21] ^ 0x59);
            chars[19] = (char) (chars[1] ^ 0x18);
            chars[4] = (char) (chars[27] ^ 5);
            chars[15] = (char) (chars[23] ^ 0x1c);
            chars[5] = (char) (chars[10] ^ 0x15);
            chars[29] = (char) (chars[13] ^ 0x4c);
            chars[22] = (char) (chars[5] ^ 0x41);
            chars[2] = (char) (chars[20] ^ 0x11);
            chars[11] = (char) (chars[16] ^ 0x45);
            chars[17] = (char) (chars[0] ^ 0x31);
            chars[9] = (char) (chars[8] ^ 8);
            chars[6] = (char) (chars[0] ^ 0x26);
            chars[7] = (char) (chars[22] ^ 0x41);
            chars[24] = (char) (chars[16] ^ 0x52);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }

    /**
     * Applies the same rule through the collection form of BarrierLists.isEmpty. The exception
     * carries no message, so the stack trace is the only hint of which argument failed.
     */
    public static <T> void checkCollectionNotEmpty(Collection<T> collection) {
        if (BarrierLists.isEmpty(collection)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws IllegalArgumentException without a message whenever test is false. Callers pass a
     * condition they have already evaluated, for example checkArgument(count > 0).
     */
    public static void checkArgument(boolean test) {
        if (!test) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Array form of the emptiness check, delegated to BarrierLists.isEmpty and failing with a
     * message-less IllegalArgumentException.
     */
    public static <T> void checkNotEmptyArray(T[] array) {
        if (BarrierLists.isEmpty(array)) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Rejects the call if any single value is null or has length 0, as TextUtils.isEmpty defines
     * it. Values are checked left to right and the first empty one ends the loop: ("a", "", null)
     * throws at the second value and never reaches the third. A call with no arguments passes,
     * since the loop has nothing to check.
     */
    public static void checkAllNotEmpty(String... values) {
        // Guards against an explicit null array. Without this check the for-each would fail with a
        // NullPointerException carrying no message.
        checkNotNull(values);
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                // The message is assembled only on the failure path, so valid input never pays for
                // building it.
                char[] chars = new char[30];
                chars[13] = (char) (0x31da ^ 0x31fa);
                chars[16] = (char) (chars[13] ^ 0);
                chars[21] = (char) (chars[16] ^ 0x59);
                chars[28] = (char) (chars[13] ^ 0x4c);
                chars[12] = (char) (chars[13] ^ 0x52);
                chars[17] = (char) (chars[28] ^ 9);
                chars[2] = (char) (chars[28] ^ 9);
                chars[26] = (char) (chars[13] ^ 0x4e);
                chars[8] = (char) (chars[28] ^ 1);
                chars[5] = (char) (chars[12] ^ 0x13);
                chars[11] = (char) (chars[8] ^ 8);
                chars[29] = (char) (chars[13] ^ 0x4c);
                chars[25] = (char) (chars[17] ^ 0x45);
                chars[9] = (char) (chars[5] ^ 4);
                chars[6] = (char) (chars[2] ^ 0x17);
                chars[22] = (char) (chars[6] ^ 0x52);
                chars[7] = (char) (chars[13] ^ 0x41);
                chars[3] = (char) (chars[16] ^ 0);
                chars[4] = (char) (chars[7] ^ 0x11);
                chars[18] = (char) (chars[6] ^ 0x1f);
                chars[24] = (char) (chars[17] ^ 0x17);
                chars[20] = (char) (chars[8] ^ 0x19);
                chars[27] = (char) (chars[16] ^ 0x55);
                chars[19] = (char) (chars[27] ^ 5);
                chars[1] = (char) (chars[7] ^ 9);
                chars[23] = (char) (chars[8] ^ 2);
                chars[15] = (char) (chars[13] ^ 0x53);
                chars[14] = (char) (chars[28] ^ 5);
                chars[0] = (char) (chars[3] ^ 0x74);
                chars[10] = (char) (chars[5] ^ 0x15);
                throw new IllegalArgumentException(new String(chars).intern());
            }
        }
    }

    /**
     * Applies the same per-element rule as checkAllNotEmpty to a collection. A null collection
     * throws NullPointerException through checkNotNull, an empty collection passes, and the first
     * null or "" element throws IllegalArgumentException; for example, ["x", null] fails on the
     * second element. Elements are checked in the collection's iterator order.
     */
    public static void checkElementsNotEmpty(Collection<String> values) {
        checkNotNull(values);
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                char[] chars = new char[30];
                chars[23] = (char) (0x4bac ^ 0x4bc3);
                chars[8] = (char) (chars[23] ^ 2);
                chars[22] = (char) (chars[8] ^ 0x4d);
                chars[2] = (char) (chars[23] ^ 0xa);
                chars[3] = (char) (chars[8] ^ 0x4d);
                chars[18] = (char) (chars[8] ^ 0);
                chars[4] = (char) (chars[8] ^ 0x1d);
                chars[14] = (char) (chars[4] ^ 0x19);
                chars[9] = (char) (chars[3] ^ 0x45);
                chars[13] = (char) (chars[8] ^ 0x4d);
                chars[21] = (char) (chars[13] ^ 0x59);
                chars[19] = (char) (chars[4] ^ 0);
                chars[20] = (char) (chars[3] ^ 0x54);
                chars[0] = (char) (chars[22] ^ 0x74);
                chars[15] = (char) (chars[8] ^ 0x1e);
                chars[27] = (char) (chars[9] ^ 0x10);
                chars[26] = (char) (chars[18] ^ 3);
                chars[10] = (char) (chars[13] ^ 0x54);
                chars[29] = (char) (chars[13] ^ 0x4c);
                chars[1] = (char) (chars[18] ^ 5);
                chars[11] = (char) (chars[8] ^ 8);
                chars[24] = (char) (chars[0] ^ 0x26);
                chars[25] = (char) (chars[10] ^ 0x54);
                chars[16] = (char) (chars[13] ^ 0);
                chars[7] = (char) (chars[14] ^ 8);
                chars[28] = (char) (chars[11] ^ 9);
                chars[12] = (char) (chars[10] ^ 6);
                chars[5] = (char) (chars[12] ^ 0x13);
                chars[17] = (char) (chars[4] ^ 0x15);
                chars[6] = (char) (chars[24] ^ 0);
                throw new IllegalArgumentException(new String(chars).intern());
            }
        }
    }
}
