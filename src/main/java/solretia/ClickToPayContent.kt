/*
 * Shows a titled panel with a single chip button labelled with the palette's on-primary text. The
 * button shows LOADING while processingState is true and READY otherwise, and a click builds a
 * ClickAction from host, callbacks and onDismiss.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun ClickToPayContent(
    palette: ThemeSet,
    processingState: State<Boolean>,
    host: ScreenViewModel,
    callbacks: ScanViewModel,
    onDismiss: () -> Unit
) {
    val action = palette.getOnPrimary()

    TitledPanel(
        button = ChipItem(
            text = action.composeText(TextIndex.DEFAULT_INDEX),
            state = processingState.takeIf { it.value }?.let { ButtonState.LOADING } ?: ButtonState.READY,
            clickAction = ClickAction(host,
                callbacks,
                onDismiss)
        )
    )
}
