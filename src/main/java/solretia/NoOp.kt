/*
 * Provides a static, Java-callable function that does nothing when invoked.
 */
package solretia

object NoOp {
    @JvmStatic
    fun doNothing() { /* no-op */ }
}
