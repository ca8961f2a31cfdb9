/*
 * Offers a static helper that chains a layout modifier built from ScaledLayoutMeasure and a scale
 * factor onto a modifier.
 */
package solretia

import androidx.compose.ui.layout.layout

object ModifierUtils {
    @JvmStatic
    fun layoutScaled(modifier: androidx.compose.ui.Modifier, scaleFactor: Float,): androidx.compose.ui.Modifier {
        return modifier.layout(ScaledLayoutMeasure(scaleFactor,),)
    }
}
