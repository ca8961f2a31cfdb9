/*
 * No-argument action that passes the negated enabled flag to the callback; for example, enabled
 * true yields callback(false).
 */
package solretia

class ToggleCallbackAction internal constructor(
    private val callback: (Boolean) -> Unit,
    private val enabled: Boolean,
) : LambdaBase<Unit>(0),
    () -> Unit {
    override fun invoke() {
        callback(!enabled)
    }
}
