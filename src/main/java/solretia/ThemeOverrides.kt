package solretia

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Defaults of the animated border that ShapesKt draws over loading content: its shape, the
 * highlight colour of its shimmer and the corner size of its bars. They are plain values, so the
 * Modifier defaults can read them outside composition. The grey highlight shows on light and dark
 * surfaces alike.
 */
object ThemeOverrides {
    fun shape(): Shape = RoundedCornerShape(cornerSize())

    fun color(): Color = Color(0xFFD5D8DD)

    fun cornerSize(): CornerSize = CornerSize(4.dp)
}
