/*
 * Draws a circular avatar from an optional painter image and an optional icon resource, shown
 * inside a box sized by the theme. When neither is given, nothing is drawn. The image is faded by
 * the state opacity, and the icon is drawn on top of it.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/**
 * Implements a composable function type, so an instance can be passed wherever a (StateColors,
 * String) content slot is expected and then called with the current colors and test tag.
 */
class AvatarContent internal constructor(
    private val iconRes: Int?,
    private val painter: Painter?,
    private val useThemeTint: Boolean
) : @Composable (StateColors, String) -> Unit {

    @Composable
    override fun invoke(colors: StateColors, testTag: String) {
        if (iconRes != null || painter != null) {
            Box(
                modifier = Modifier
                    .testTag(testTag)
                    .size(solretia.ThemeHolder.sizes().avatarSize()),
                contentAlignment = Alignment.Center
            ) {
                // The image fills the box and is clipped to a circle. ContentScale.FillBounds
                // stretches a non-square painter to fit instead of cropping it.
                if (painter != null) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        contentScale = ContentScale.FillBounds,
                        alpha = colors.opacity()
                    )
                    // The scrim alpha follows the state opacity: at opacity 1 the black layer is
                    // 0.4, and at 0.5 it is 0.2.
                    if (iconRes != null) {
                        // Dims the image so the icon on top stays readable
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = colors.opacity() * 0.4f)),
                            contentAlignment = Alignment.TopStart
                        ) { }
                    }
                }
                iconRes?.let { res ->
                    Icon(
                        painter = painterResource(res),
                        contentDescription = null,
                        modifier = Modifier.size(solretia.ThemeHolder.sizes().avatarIconSize()),
                        tint = when {
                            // A painter always forces a white icon, even when useThemeTint is set.
                            // Without a painter, the theme tint is used, and otherwise the state
                            // border color.
                            painter != null -> Color.White
                            useThemeTint -> solretia.ThemeHolder.colors().avatarIconTint()
                            else -> colors.borderColor()
                        }
                    )
                }
            }
        }
    }
}
