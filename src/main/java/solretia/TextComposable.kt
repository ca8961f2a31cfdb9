package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

/**
 * Restart lambda that re-invokes the secondary text composable with its captured arguments.
 */
class TextComposable(
    val text: String,
    val modifier: Modifier,
    val color: Long,
    val textAlign: TextAlign?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: ResultConsumer<TextLayoutResult, Unit>,
    val changed: Int,
    val defaults: Int
) : LambdaBase<Any?>(2), BinaryFunction<Any?, Any?, Any?> {

    /**
     * The captured changed flags are used and recomposeFlags is ignored; setting bit 1 makes the
     * call recompose instead of skipping, while defaults pass through unchanged.
     */
    fun renderText(composer: Composer, recomposeFlags: Int) {
        SecondaryText(
            text,
            modifier,
            color,
            textAlign,
            overflow,
            softWrap,
            maxLines,
            onTextLayout,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

    /**
     * Throws ClassCastException unless given a Composer and a Number; always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderText(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
