/*
 * Holds an empty static function, callable from Java as NoOpHelper2.noOp().
 */
package solretia

internal object NoOpHelper2 {
    @JvmStatic
    fun noOp() {}
}
