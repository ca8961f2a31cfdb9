package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CardActions(
    private val contentFactory: SemanticsActionsHolder?,
    private val action: () -> Unit,
) {
    // Wraps the content built for the action in an end-padded box; nothing is shown when no factory is set.
    val content: @Composable (Boolean, StringDecoder5) -> Unit = { flag, item ->
        Box(
            modifier = Modifier.padding(end = ThemeLocals.dimensions.spacing()),
            contentAlignment = Alignment.TopStart,
        ) {
            // If there is no factory, or it has no content for this action, the padded box is
            // still composed but stays empty.
            contentFactory?.createContent(action)?.invoke(flag, item)
        }
    }
}
