/*
 * Holds a dialog's window properties and the composable content shown for a navigator-backed
 * screen.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * The as cast throws ClassCastException unless navigator is a NavigatorBase2.
 */
class DialogScreen(
    navigator: EffectState,
    val dialogProperties: DialogProperties = DialogProperties(),
    val content: @Composable (TransitionSpec5) -> Unit
) : Item11(navigator as NavigatorBase2), Marker4
