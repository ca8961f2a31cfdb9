package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/** Icon tagged for tests with the given string and described by the parent's text. */
internal fun TaggedIconContent(parent: ActionLabel): @Composable (String) -> Unit = { desc ->
    val modifier = Modifier
        .padding(ThemeHolder.dimensions.iconPadding)
        .size(ThemeHolder.dimensions.iconSize)
        .testTag(desc)
    Icon(
        painter = painterResource(IconRes2.icon),
        contentDescription = parent.text,
        modifier = modifier,
        tint = ThemeHolder.colors.icon
    )
}
