/*
 * Holds every argument for one BadgedBox call so the call can be made again later with whatever
 * composer is passed in. invoke forwards to render, which passes the captured values through
 * unchanged apart from the flags.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BoxComposable(
    private val id: Int,
    private val modifier: Modifier,
    private val visualState: ColorPair,
    private val shape: SizeVariant,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val checked: Boolean,
    private val pressed: Boolean,
    private val content: TriFunction<BoxScope, Composer, Int, Unit>,
    private val flags: Int,
    private val defaultFlags: Int,
) : ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // The changed argument is not read. The stored flags get bit 0 set by the OR and then go
        // through updateChangedFlags, while defaultFlags is passed as stored.
        BadgedBox(
            id = id,
            modifier = modifier,
            visualState = visualState,
            shape = shape,
            enabled = enabled,
            selected = selected,
            checked = checked,
            pressed = pressed,
            contentProvider = content,
            composer,
            updateChangedFlags(flags or 1),
            defaultFlags,
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
