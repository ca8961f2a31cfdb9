/*
 * Renders the privacy text as a labeled item in the idle button state. Its action is a
 * LaunchAction3 bound to the given coroutine scope and bottom-sheet callbacks. The item fills the
 * width and has the theme's content padding.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class PaymentTemplateContent(
    private val viewModel: Settings3,
    private val scope: CoroutineScope,
    private val callbacks: BottomSheetHolder,
) {
    @Composable
    fun Content() = labeledItem(
        title = viewModel.privacy.composeText(),
        modifier = labeledItemModifier(),
        alignment = Alignment6,
        buttonState = ButtonState.IDLE,
        launchAction = LaunchAction3(
            scope = scope,
            callbacks = callbacks,
        ),
    )

    /**
     * The default modifier adds bottom padding and full width, and start, top and end padding are
     * added here. Every side gets contentPadding unless a caller replaces the default. It is
     * Composable because it reads ThemeLocals during composition.
     */
    @Composable
    private fun labeledItemModifier(
        modifier: Modifier = Modifier
            .padding(
                bottom = ThemeLocals.dimensions.contentPadding(),
            )
            .fillMaxWidth(),
    ): Modifier = modifier.padding(
        start = ThemeLocals.dimensions.contentPadding(),
        top = ThemeLocals.dimensions.contentPadding(),
        end = ThemeLocals.dimensions.contentPadding(),
    )
}
