/*
 * Pairs a colour with a rounded corner shape so composables can get a matching border Modifier.
 * Each call starts a fresh Modifier chain.
 */
package solretia

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class RoundedBorderModifier(private val color: Color, private val shape: RoundedCornerShape) {

    @Composable
    fun border(): Modifier {
        // Width is fixed at 2.dp; only colour and shape vary per instance.
        return Modifier.border(2.dp, color, shape)
    }
}
