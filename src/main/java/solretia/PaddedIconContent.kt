/*
 * Builds a composable that draws an icon from the resource id held in painter.width, sized and
 * tinted by the theme and tagged for tests.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/**
 * Only top and bottom padding are applied, so start and end values in padding have no effect; the
 * null content description marks the icon as decorative.
 */
fun paddedIconContent(
    padding: PaddingValues,
    testTag: String,
    painter: BadgeStyle
): @Composable () -> Unit = {
    val modifier = Modifier
        .padding(
            top = padding.calculateTopPadding(),
            bottom = padding.calculateBottomPadding()
        )
        .size(ThemeLocals.dimensions.iconSize())
        .testTag(testTag)
    Icon(
        painter = painterResource(painter.width),
        contentDescription = null,
        modifier = modifier,
        tint = ThemeLocals.colors.iconTint()
    )
}
