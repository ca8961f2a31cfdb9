package solretia

import androidx.compose.ui.input.key.KeyEvent

// Never consumes the key event.
val KeyEventHandler: (KeyEvent) -> Boolean = { keyEvent: KeyEvent ->
    false
}
