/*
 * Holds every argument of one styledText call so the Compose runtime can rerun that call later as
 * a two-argument lambda, and invoke only forwards to render.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class StyledTextContent6(
    val content: AnnotatedTextField,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: TextStyle,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val visualTransformation: ContainerTag,
    val onValueChange: (String) -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
) : LambdaBase<Unit>(2),
    ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        // Bit 1 is forced on in the stored flags before updateChangedFlags derives the flags
        // passed on, and extraFlags go through unchanged.
        styledText(
            content, modifier, enabled, textStyle, singleLine, readOnly,
            visualTransformation, onValueChange, composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), extraFlags
        )
    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        val p = composer
        val c = changed
        render(p, c)
        return Unit
    }
}
