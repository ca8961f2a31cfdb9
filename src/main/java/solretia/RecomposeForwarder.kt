/*
 * Re-runs CardComponents2.drawSelectableCard with the arguments it captured when the composer asks
 * for recomposition. The three slot lambdas, content block, click callback, modifier, flags and
 * color tokens are stored as given. invoke forwards to render, which ignores its own changed
 * argument and uses the captured masks instead.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls [CardComponents2.drawSelectableCard] again with the captured
 * arguments.
 */
class RecomposeForwarder internal constructor(
    private val leadingContent: FiveArgFunction<Boolean, Boolean, ComponentTokens2?, Composer?, Int, Unit>,
    private val trailingContent: FiveArgFunction<Boolean, Boolean, ComponentTokens2?, Composer?, Int, Unit>,
    private val headerContent: FiveArgFunction<Boolean, Boolean, ComponentTokens2?, Composer?, Int, Unit>,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val modifier: Modifier?,
    private val selected: Boolean,
    private val contentBlock: FourArgFunction<Boolean, Boolean, Composer?, Int, Unit>,
    private val colorScheme: ComponentTokens2?,
    private val flags: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // The changed argument is not used; the captured changedFlags with bit 0 set force the
        // re-run not to skip. updateChangedFlags adjusts that mask for the restart, and
        // defaultFlags passes through as captured.
        CardComponents2.drawSelectableCard(
            leadingContent,
            trailingContent,
            headerContent,
            enabled,
            onAction,
            modifier,
            selected,
            contentBlock,
            colorScheme,
            flags,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }

    /**
     * This entry point forwards the composer and flags to render, which passes on only the
     * composer.
     */
    override fun invoke(p1: Composer, p2: Int) {
        this.render(p1, p2)
    }
}
