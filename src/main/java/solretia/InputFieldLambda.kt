/*
 * Captures every argument of a CardSamples.NamedCard call so the card can be drawn again later
 * through a two-argument function object taking a Composer and a changed value.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class InputFieldLambda internal constructor(
    private val text: String,
    private val onClick: ContentSlot,
    private val modifier: Modifier,
    private val shape: CardStyle2,
    private val colors: TextStyleVariant,
    private val elevation: InfoBanner,
    private val border: Boolean,
    private val enabled: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The changedArg passed in is ignored; the captured changed flags get their lowest bit set
     * before updateChangedFlags, so 6 becomes 7, while defaults pass through unchanged.
     */
    fun invoke(composer: Composer, changedArg: Int) {
        CardSamples.NamedCard(
            text,
            onClick,
            modifier,
            shape,
            colors,
            elevation,
            border,
            enabled,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }

    /**
     * Casts its untyped arguments to Composer and Number, so any other types throw
     * ClassCastException before the card is drawn.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        invoke(composer as Composer, (changedArg as Number).toInt())
        return Unit
    }
}
