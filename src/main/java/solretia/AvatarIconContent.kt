package solretia

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Circular author icon tagged with the given test tag; clickable only when [interactive] is set.
 */
fun avatarIconContent(
    author: Author,
    interactive: Boolean,
    badge: List<SyncNowDialog>,
): @Composable (String) -> Unit = { tag ->
    val painter = painterResource(id = Drawables.avatar_icon)
    val descriptionText = stringResource(Strings.avatar_content_description, author.title)
    val tint = ThemeHolder.colors().iconTint()

    Icon(
        painter = painter,
        contentDescription = descriptionText,
        modifier =
            Modifier
                .testTag(tag)
                .clip(CircleShape)
                .thenIf(
                    interactive,
                    ClickableModifierProvider(badge, author),
                ),
        tint = tint,
    )
}
