/*
 * Draws a single fixed icon for this feature, taking both the image and its accessibility
 * description from the project resources.
 */
package solretia

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object IconComposable2 {
    @Composable
    fun renderIcon() {
        // The size is fixed at 15 dp, so the icon does not grow or shrink with its layout.
        val size: Modifier = Modifier.size(15.dp)
        Icon(
            painter = painterResource(ResourceIds41.icon),
            contentDescription = stringResource(ResourceIds75.iconContentDescription),
            modifier = size
        )
    }
}
