/*
 * Singleton no-argument function object whose invocation does nothing and returns Unit.
 */
package solretia

object NoOpCallback4 : () -> Unit {

    override fun invoke() = doNothing()

    fun doNothing() {}
}
