/*
 * Draws an icon from a drawable resource id when one is given. It uses the theme's icon size, tags
 * the icon for tests and tints it with the current content color.
 */
package solretia

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

@Composable
fun IconLambda3(
    iconRes: Int?,
    testTags: PromoBanner2,
    contentDescription: String
) {
    // A null iconRes emits nothing, so callers can pass an optional icon without their own check.
    iconRes?.let {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(ThemeLocals.dimensions.iconSize())
                .testTag(testTags.icon2),
            tint = LocalContentColor.current
        )
    }
}
