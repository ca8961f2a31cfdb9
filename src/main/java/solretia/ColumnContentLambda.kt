package solretia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/*
Access the non-local variables from inside separate lambda function.
 */
class ColumnContentLambda(
    private val source: ItemInfo,
    private val modeState: MutableState<FocusMode>,
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // Nothing is shown while collapsed or for items that are not ConfigEntry; the type check
        // lets source be used as ConfigEntry below.
        if (ComposeScreens3.isExpanded(visibleState) && source is ConfigEntry) {
            // Pick the label or the path depending on the selected mode
            val content = when (modeState.value) {
                // Reading modeState here makes a mode change recompose this content.
                FocusMode.LABEL -> source.label
                FocusMode.PATH -> source.path
            }
            ComposeScreens3.renderHtmlView(content)
        }
    }
}
