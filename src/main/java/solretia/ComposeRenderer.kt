package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Restarts [MainActivity.Content] with the flags it was first called with. */
class ComposeRenderer(private val content: MainActivity, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Reuses the stored flags and ignores the incoming ones. Bit 1 makes the restarted call
        // recompose rather than skip.
        content.Content(composer, updateChangedFlags(changed or 1))
    }
}
