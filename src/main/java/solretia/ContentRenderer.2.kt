package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts the preview with the stored change flags when its scope recomposes.
class ContentRenderer(private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 forces the restarted call to run instead of skipping. The incoming changed
        // value is ignored.
        PreviewUtils.ShapePreviewF(composer, updateChangedFlags(flags or 1))
    }
}
