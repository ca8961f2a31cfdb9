package solretia

import androidx.compose.runtime.Composable

/**
 * Lớp bao bọc gọi đến [PreviewDefault] để render nội dung UI.
 */
internal class RenderContentWrapper {

    /**
     * Needs a composable caller; it only forwards to PreviewDefault with no arguments.
     */
    @Composable
    fun render() {
        PreviewDefault()
    }
}
