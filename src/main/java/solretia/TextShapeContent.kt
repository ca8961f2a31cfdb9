package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

internal class TextShapeContent(
    private val text: String,
    private val shape: Shape,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Restart lambda for ShapeItem. It sets the force bit on the captured flags and does not read
     * force.
     */
    override fun invoke(composer: Composer, force: Int) {
        ShapeItem(text, shape, composer, updateChangedFlags(changed or 1))
    }
}
