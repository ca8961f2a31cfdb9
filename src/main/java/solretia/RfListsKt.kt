/*
 * Builds ElementList instances, either empty or filled from varargs.
 */
package solretia

internal fun <E> newList(): ElementList<E> = ElementList()

internal fun <T> listOf(vararg values: T): ElementList<T> {
    // Elements are added in argument order, and duplicates are kept.
    val list = ElementList<T>(values.size)
    for (value in values) {
        list.add(value)
    }
    return list
}
