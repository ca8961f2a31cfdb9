/*
 * Static no-op helper that does nothing and returns Unit when called.
 */
package solretia

internal object EmptyHelper2 {
    @JvmStatic
    fun noOp() = Unit
}
