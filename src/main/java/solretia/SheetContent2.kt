/*
 * Composable content that renders a card whose text follows the FocusMode in the shared state. The
 * card's close button hands the coroutine scope and the sheet holder to a SheetStateCallback.
 * Reading state.value inside Content makes the card recompose whenever the mode changes.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SheetContent2(private val state: MutableState<FocusMode>, private val strings: ThemePalette, private val scope: CoroutineScope, private val sheet: BottomSheetHolder) : LambdaBase<Unit>(2) {
    @Composable
    fun Content() {
        card(
            text = StyledText2(
                when (state.value) {
                    FocusMode.DISABLED -> strings.disabled.composeText()
                    FocusMode.ENABLED -> strings.focus.composeText()
                }
            ),
            action = ButtonSpec2(
                icon = IconName.CLOSE.asset,
                label = strings.foreground.composeText(),
                onClick = SheetStateCallback(scope = scope, sheet = sheet)
            )
        )
    }

    @Composable
    operator fun invoke() {
        Content()
    }
}
