package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRenderer(internal val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Content rendering
        renderContent(composer, flags)
    }

    // Re-runs the preview with the stored change flags
    fun renderContent(composer: Composer, flags: Int) {
        // The stored flags get bit 1 set before updateChangedFlags, so the restarted call
        // recomposes instead of skipping.
        PreviewScreen2.PreviewContent(composer, updateChangedFlags(changed or 1))
    }
}
