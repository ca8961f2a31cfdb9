package solretia;

import java.util.Arrays;

/**
 * A cache key made of several parts; two keys are equal when all their parts are equal.
 */
final class CacheKey2 {
    private final Object[] keys;
    private int hashCode;

    CacheKey2(Object... keys) {
        this.keys = keys;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CacheKey2 && Arrays.equals(keys, ((CacheKey2) obj).keys);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = Arrays.hashCode(keys);
        }
        return hashCode;
    }
}
