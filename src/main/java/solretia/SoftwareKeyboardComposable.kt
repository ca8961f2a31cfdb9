package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

class SoftwareKeyboardComposable(
    val content: (SoftwareKeyboardController, Composer, Int) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // The lowest changed bit is forced on so that this restarted call recomposes instead of
        // skipping; p1 is unused.
        ClearFocusOnKeyboardHide(
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
