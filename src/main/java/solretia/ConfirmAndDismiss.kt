/*
 * Click handler that calls host.onClick when it is set and returns true even when onClick is null.
 */
package solretia

class ConfirmAndDismiss internal constructor(
    private val host: AccessibleClickable
) : () -> Boolean {
    override fun invoke(): Boolean {
        host.onClick?.invoke()
        return true
    }
}
