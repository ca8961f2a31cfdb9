/*
 * Renders a card with the view model's scope text and a close-icon button. The button runs
 * LaunchAction6, built from the coroutine scope and the sheet holder.
 */
package solretia

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class SettingsContent2(
    private val viewModel: QueryFilter,
    private val scope: CoroutineScope,
    private val callback: BottomSheetHolder
) {

    @Composable
    fun Content() {
        card(
            text = StyledText2(viewModel.scope.composeText()),
            button = ButtonSpec2(
                index = IconName.CLOSE.asset,
                label = "",
                onClick = LaunchAction6(scope, callback)
            )
        )
    }

}
