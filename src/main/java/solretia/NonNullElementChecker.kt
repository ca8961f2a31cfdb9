/*
 * Returns each element unchanged, but throws IllegalArgumentException naming the whole sequence
 * when an element is null.
 */
package solretia

import kotlin.jvm.internal.Lambda

class NonNullElementChecker(private val sequence: Sequence<*>) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return it ?: throw IllegalArgumentException("null element found in $sequence.")
    }
}
