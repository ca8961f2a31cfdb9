/*
 * Carries a button's display settings and click handler, passing the handler to SignalHolder and
 * returning that same handler as the signal.
 */
package solretia

import androidx.compose.ui.graphics.Color

data class ButtonSpec2(
    val index: Int,
    val label: String?,
    val enabled: Boolean = false,
    val badge: Int? = null,
    val tint: Color? = null,
    val onClick: () -> Unit
) : SignalHolder(onClick) {
    override fun getSignal(): () -> Unit {
        return this.onClick
    }
}
