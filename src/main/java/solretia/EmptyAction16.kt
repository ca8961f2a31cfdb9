/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package solretia

internal object EmptyAction16 : () -> Unit {
    override fun invoke() {
        noop()
    }

    fun noop() {
        return
    }
}
