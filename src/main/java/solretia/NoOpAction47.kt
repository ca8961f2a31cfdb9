/*
 * Shared callback object whose invocation does nothing, usable wherever an empty action is
 * required.
 */
package solretia

public object NoOpAction47 : Function0<Unit> {
    public override fun invoke() {
        run()
    }

    public fun run() {
        // No op.
    }
}
