/*
 * Returns a composable lambda that lays out an icon, a themed gap and the message text in a
 * top-aligned row. Colours, spacing and typography are read from ThemeHolder each time the lambda
 * composes.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Icon followed by a text line; the icon size follows the user's font scale.
fun iconTextRow2(
    model: IconMessage
): @Composable () -> Unit = {
    val density = LocalDensity.current
    val fontScale = density.fontScale

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both dimensions are multiplied by the font scale. At scale 1.5 the icon is 21 by 30 dp,
        // and at scale 1.0 it stays 14 by 20 dp.
        Icon(
            painter = painterResource(ResourceIds41.rowIcon),
            contentDescription = model.iconContentDescription,
            modifier = Modifier.size(
                width = 14.dp * fontScale,
                height = 20.dp * fontScale,
            ),
            tint = ThemeHolder.colors().contentColor()
        )

        // The gap comes from theme spacing and is not multiplied by the font scale.
        Spacer(
            modifier = Modifier.width(ThemeHolder.spacing().iconTextGap())
        )

        // The text uses the same content colour as the icon tint.
        Text(
            text = model.message,
            color = ThemeHolder.colors().contentColor(),
            style = ThemeHolder.typography().label()
        )
    }
}
