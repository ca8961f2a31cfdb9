/*
 * Draws an icon from a drawable resource id, tinted with the focused color read from the stored
 * TextStyleSet, and gives it no content description.
 */
package solretia

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class IconContent2(
    private val iconResId: Int,
    private val iconVector: TextStyleSet
) : LambdaBase<Unit>(2) {

    @Composable
    fun renderIcon() {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            tint = iconVector.getFocusedColor()
        )
    }
}
