/*
 * Installs tap detection on a pointer input scope and hands every tap to a FocusTapHandler built
 * from the focus requester, the optional keyboard controller and the shared focus state. Because
 * detectTaps is a suspending extension on PointerInputScope, it has to be called from inside a
 * pointerInput block, and it keeps suspending there while taps are detected.
 */
package solretia

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class TapFocusHandler internal constructor(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusState: MutableState<Boolean>
) {
    suspend fun PointerInputScope.detectTaps() {
        detectTapGestures(
            onTap = FocusTapHandler(
                focusRequester = focusRequester,
                keyboardController = keyboardController,
                focusedState = focusState
            )
        )
    }
}
