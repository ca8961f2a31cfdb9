package solretia

import androidx.compose.runtime.Composable

// Recomposes the Preview content.
internal class PreviewContentUpdate {

    /**
     * Must be called from composition. It only emits Preview.
     */
    @Composable
    operator fun invoke() {
        Preview()
    }

}
