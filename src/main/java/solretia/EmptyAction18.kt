/*
 * Singleton () -> Unit whose invoke does nothing, for when no action is needed.
 */
package solretia

object EmptyAction18 : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
