/*
 * Singleton color function that lays the overlay color from ColumnBoxFactory over a given color
 * and returns the blended result.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object BackgroundCompositor
    : LambdaBase<Color>(1), (Color) -> Color {

    override fun invoke(color: Color): Color {
        return compositeOnBackground(color)
    }

    fun compositeOnBackground(color: Color): Color {
        return ColumnBoxFactory.overlayColor().compositeOver(color)
    }
}
