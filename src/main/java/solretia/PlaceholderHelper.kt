/*
 * Holds a compile-time false DEBUG flag and an empty static method.
 */
package solretia

object PlaceholderHelper {
    const val DEBUG = false

    @JvmStatic
    fun noop() {
    }
}
