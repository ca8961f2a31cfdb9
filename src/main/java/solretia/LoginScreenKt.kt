/*
 * Builds a screen from a settings view model and a value state holder, drawing content only while
 * the view model's state is a SessionState. LoginScreen starts loading, collects both states and
 * shares one scroll state between the top bar and the options panel. A local dialogVisible flag,
 * passed to the bottom bar, gates a confirmation dialog that appears only when the session's
 * target is a TextValue2. Confirming or dismissing clears the flag. Two preview functions wrap
 * preview content in ThemedSurface.
 */
package solretia

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun LoginScreen(
    presets: SettingsBundle,
    onBack: () -> Unit,
    vm: SettingsViewModel,
    stateHolder: ValueStateHolder = viewModel(factory = ValueStateHolderFactory()),
) {
    // Keyed on Unit, so vm.load() runs once when the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit) { vm.load() }
    val dialogVisible = remember { mutableStateOf(false) }
    val screenState = vm.state.collectAsState().value
    val holderValue = stateHolder.state.collectAsState().value
    // This scroll state goes to both the options panel and canScrollForward, so the top bar
    // divider follows the panel's scroll position.
    val value = rememberScrollState()
    val isSession = screenState is SessionState
    // For any other state nothing is drawn, not even the top bar with its back action.
    if (isSession)
        ScrollFadeBox(
            false,
            containerColor = Transition1.current.activityGradient(),
            topBar = TopBarConfig(
                title = TopBarTitle(presets.primary.composeText()),
                navigationIcon = newStringItem(onBack),
                showDivider = canScrollForward(value),
            ),
            bottomBar = TintedContainer(
                content = { SessionBottomBar(presets, holderValue, dialogVisible) }
            ),
            content = { ScrollableOptionsPanel(value, presets, holderValue, stateHolder) },
        )
    // Confirmation dialog, only for sessions whose target is a text value
    if (dialogVisible.value)
        if (isSession) {
            val session = screenState
            if ((session as SessionState).target is TextValue2) {
                val painter = painterResource(R.drawable.dialog_icon)
                val dialogTitle = presets.secondary.composeText()
                val buttonColors = ButtonColors2.Default
                val confirmText = presets.duodenary.composeText()
                // Clearing the flag before stateHolder.confirm(vm) closes the dialog on the next
                // recomposition, whatever confirm does afterwards.
                val onConfirm: () -> Unit = {
                    dialogVisible.value = false
                    stateHolder.confirm(vm)
                }
                val confirmButton = ChipItem(
                    confirmText,
                    onClick = onConfirm
                )
                val dismissText = presets.denary.composeText()
                // Remembered against dialogVisible, so the dismiss lambda stays the same instance
                // across recompositions.
                val onDismiss = remember(dialogVisible) { { dialogVisible.value = false } }
                val dismissButton = ChipItem(
                    dismissText,
                    onClick = onDismiss
                )
                val buttons = ToolbarConfig2(
                    confirmButton,
                    dismissButton,
                    colors = buttonColors
                )
                showDialog(
                    title = dialogTitle,
                    buttons = buttons,
                    icon = painter,
                    content = { SessionDialogContent(session, presets) }
                )
            }
        }
}

/**
 * Uses the light-theme preview content, while the dark variant below swaps in
 * LoginDarkPreviewContent.
 */
@Composable
fun LoginScreenPreview() {
    ThemedSurface(
        content = { LoginPreviewContent() }
    )
}

@Composable
fun LoginScreenDarkPreview() {
    ThemedSurface(
        content = { LoginDarkPreviewContent() }
    )
}
