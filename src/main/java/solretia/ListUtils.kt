package solretia

/**
 * Element lookups in boolean arrays.
 */
internal object ListUtils {
    fun contains(values: BooleanArray, element: Boolean): Boolean = values.contains(element)

    /** Index of the first element equal to element, or -1. */
    fun indexOf(values: BooleanArray, element: Boolean): Int = values.indexOf(element)

    /** Index of the last element equal to element, or -1. */
    fun lastIndexOf(values: BooleanArray, element: Boolean): Int = values.lastIndexOf(element)
}
