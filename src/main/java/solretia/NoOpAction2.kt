/*
 * Singleton lambda whose invoke only calls doNothing, which has an empty body, so invoking it has
 * no effect.
 */
package solretia

/** No-op action. */
object NoOpAction2 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {}
}
