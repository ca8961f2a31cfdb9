/*
 * Builds a clickable Modifier with no indication inside a replaceable group, reusing one
 * remembered click handler across recompositions.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ClickableModifier2 internal constructor(
    private val interactionSource: MutableInteractionSource,
    private val onClick: LabeledItem3,
    private val flags: Int
) : ComposableFunction2<Composer, Int, Modifier> {
    override fun invoke(composer: Composer, tag: Int): Modifier {
        composer.startReplaceableGroup(1395943979)
        val modifier = Modifier
        // Remembered click handler, recreated only when onClick changes
        composer.startReplaceableGroup(1157296644)
        val changed = composer.changed(onClick)
        var handler = composer.rememberedValue()
        // Composer.Empty means no handler is stored yet, as on first composition; after that a new
        // abp wrapper is made only when onClick compares as changed.
        if (changed || handler === Composer.Empty) {
            handler = abp(onClick)
            composer.updateRememberedValue(handler)
        }
        composer.endReplaceableGroup()
        // With indication null a click draws no visual feedback, while interactionSource still
        // receives the interactions.
        val clickable = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = handler as () -> Unit
        )
        composer.endReplaceableGroup()
        return clickable
    }
}
