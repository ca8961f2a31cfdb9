/*
 * Wraps a Compose restart callback: invoking it with a composer and flags calls renderer.Content
 * again with the captured label, enabled state, changed flags and modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

@Suppress("FunctionName")
internal class ComposableCall(
    private val renderer: ActionItem4,
    private val label: String,
    private val enabled: Boolean,
    private val changed: Int,
    private val modifier: Int,
) : ComposableFunction2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        render(composer as Composer, (changed as Number).toInt())
    }

    // Renders again with the captured flags; the flags passed in are not used.
    private fun render(composer: Composer, passedFlags: Int) =
        renderer.Content(label, enabled, composer, updateChangedFlags(changed or 1), modifier)
}
