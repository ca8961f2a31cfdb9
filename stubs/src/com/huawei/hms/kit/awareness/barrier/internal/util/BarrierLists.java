package com.huawei.hms.kit.awareness.barrier.internal.util;

import java.util.Collection;
import java.util.Map;

/** Stand-in for Awareness Kit's emptiness checks (barrier.internal.util): null or no elements counts as empty. */
public final class BarrierLists {
    private BarrierLists() {
    }

    /** Any other value (a weather part, say) is empty when it is null. */
    public static boolean isEmpty(Object value) {
        return value == null;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }
}
