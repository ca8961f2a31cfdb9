/*
 * Holds the arguments of a colorTextButton call so that Compose can run it again. Each invoke with
 * a Composer passes the stored colors, modifier, content, brush, onClick and body back to
 * colorTextButton.
 */
package solretia

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import kotlin.jvm.internal.Lambda

internal class ButtonComposableLambda2(
    private val colors: ButtonColors,
    private val modifier: Modifier,
    private val content: ButtonState?,
    private val brush: Brush,
    private val onClick: Function0<Unit>,
    private val body: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored. The stored changed value is passed with its lowest bit set
     * through updateChangedFlags, and defaultMask is passed on unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        colorTextButton(
            colors, modifier, content,
            brush,
            onClick,
            body,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
