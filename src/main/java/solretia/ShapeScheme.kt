package solretia

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The theme's shapes as callers read them through ThemeLocals.shapes. Defaults are the radii of
 * AppShapes.kt.
 */
class ShapeScheme(
    val xsmall: Shape = extraSmallShape,
    val small: Shape = smallShape,
    val medium: Shape = mediumShape,
    val large: Shape = largeShape,
    val extraLarge: Shape = mediumLargeShape,
    val extraExtraLarge: Shape = extraLargeShape,
) {
    val extraSmall: Shape get() = xsmall
    val buttonSmall: Shape get() = small
    val buttonMedium: Shape get() = medium
    val buttonLarge: Shape get() = large
    val card: Shape get() = medium
    val cardShape: Shape get() = card
    fun cardShape(): Shape = card
    val button: Shape get() = buttonMedium
    val barShape: Shape get() = xsmall
    /** Corner of the button shape, for shapes built from the theme's radius. */
    fun cornerRadius(): CornerSize = (button as? CornerBasedShape)?.topStart ?: CornerSize(0.dp)
}
