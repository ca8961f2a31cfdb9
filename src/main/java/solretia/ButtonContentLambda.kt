/*
 * Holds a brush-outlined button's arguments so Compose can call it again. invoke forwards to
 * render, which passes every captured value and the given composer back to
 * LayoutHelper.brushOutlinedButton.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

// Re-invokes the button with the captured arguments on recomposition.
class ButtonContentLambda internal constructor(
    val modifier: Modifier,
    val shape: ButtonState,
    val colors: ButtonColors,
    val brush: Brush,
    val onClick: () -> Unit,
    val content: ComposableFunction2<Composer, Int, Unit>,
    val changed: Int,
    val defaults: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, i: Int) {
        // changed or 1 sets the lowest flag bit before updateChangedFlags, so changed 4 becomes 5.
        // defaults passes through unchanged.
        LayoutHelper.brushOutlinedButton(
            modifier,
            shape,
            colors,
            brush,
            onClick,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

    override fun invoke(composer: Composer, i: Int) {
        render(composer, i)
    }
}
