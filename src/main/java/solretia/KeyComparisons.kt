package solretia

/**
 * Null-safe comparison of comparable keys: null sorts before any non-null key.
 */
internal object KeyComparisons {
    fun compareKeys(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
