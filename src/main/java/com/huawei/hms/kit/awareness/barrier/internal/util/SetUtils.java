/*
 * Set helpers backed by android.util.ArraySet: copyOf makes an independent set with the same
 * elements, and difference returns the elements of one set that the other lacks. Neither method
 * changes its inputs.
 */
package com.huawei.hms.kit.awareness.barrier.internal.util;

import android.util.ArraySet;

import com.huawei.hms.kit.awareness.cloud.domain.LogUtil2;

import java.util.Set;
import java.util.stream.Collectors;

public class SetUtils {

    private static final String TAG = "CollectionsUtils";

    /**
     * Adding into a new ArraySet means later changes to r do not show in the result, though both
     * sets hold the same element objects. A null r throws NullPointerException from addAll.
     */
    public static <E> Set<E> copyOf(Set<E> r) {
        Set<E> updated = new ArraySet<>();
        updated.addAll(r);
        return updated;
    }

    /**
     * A null on either side is logged at info level and answered with an empty ArraySet rather
     * than an exception.
     */
    public static <E> Set<E> difference(Set<E> a, Set<E> b) {
        Set<E> resultList = new ArraySet<>();
        if (a == null || b == null) {
            char[] tagChars = new char[16];
            tagChars[7] = (char) (0xffff8f32 ^ 0xffff8f5b);
            tagChars[8] = (char) (tagChars[7] ^ 6);
            tagChars[2] = (char) (tagChars[7] ^ 5);
            tagChars[13] = (char) (tagChars[2] ^ 5);
            tagChars[10] = (char) (tagChars[8] ^ 0x1c);
            tagChars[1] = (char) (tagChars[7] ^ 6);
            tagChars[9] = (char) (tagChars[10] ^ 0x1d);
            tagChars[4] = (char) (tagChars[9] ^ 0xb);
            tagChars[3] = (char) (tagChars[1] ^ 3);
            tagChars[6] = (char) (tagChars[1] ^ 0x1b);
            tagChars[14] = (char) (tagChars[6] ^ 0x18);
            tagChars[5] = (char) (tagChars[7] ^ 0xa);
            tagChars[0] = (char) (tagChars[9] ^ 0x2d);
            tagChars[11] = (char) (tagChars[4] ^ 0x30);
            tagChars[12] = (char) (tagChars[11] ^ 0x21);
            tagChars[15] = (char) (tagChars[5] ^ 0x10);
            char[] messageChars = new char[17];
            messageChars[7] = (char) (0xffff80e5 ^ 0xffff80d7);
            messageChars[6] = (char) (messageChars[7] ^ 0x41);
            messageChars[8] = (char) (messageChars[6] ^ 0x53);
            messageChars[12] = (char) (messageChars[7] ^ 0x5c);
            messageChars[15] = (char) (messageChars[12] ^ 2);
            messageChars[11] = (char) (messageChars[12] ^ 0x4e);
            messageChars[14] = (char) (messageChars[7] ^ 0x5e);
            messageChars[1] = (char) (messageChars[14] ^ 0x5d);
            messageChars[16] = (char) (messageChars[15] ^ 0x42);
            messageChars[4] = (char) (messageChars[7] ^ 0x40);
            messageChars[2] = (char) (messageChars[1] ^ 0x11);
            messageChars[3] = (char) (messageChars[1] ^ 0x5e);
            messageChars[9] = (char) (messageChars[11] ^ 0x49);
            messageChars[5] = (char) (messageChars[12] ^ 0x4e);
            messageChars[10] = (char) (messageChars[8] ^ 0x53);
            messageChars[13] = (char) (messageChars[9] ^ 0x1c);
            messageChars[0] = (char) (messageChars[4] ^ 1);
            LogUtil2.info(new String(tagChars).intern(), new String(messageChars).intern(), new Object[0]);
            return resultList;
        }
        // Keeps each element of a that b does not contain: a = {1, 2, 3} and b = {2, 4} give {1,
        // 3}. This path returns the set made by Collectors.toSet(), not an ArraySet, so callers
        // should not rely on its concrete type or mutability.
        return a.stream().filter((el) -> !b.contains(el)).collect(Collectors.toSet());
    }
}
