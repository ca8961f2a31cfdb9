package com.huawei.hms.support.api.location.common;

import java.util.Collection;
import java.util.Map;

/** Stand-in for Huawei Location Kit's CollectionsUtil: null-safe emptiness checks. */
public final class CollectionsUtil {
    private CollectionsUtil() {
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
}
