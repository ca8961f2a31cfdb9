package solretia

import androidx.compose.runtime.Composable

// Recomposes the OptionList content.
internal class ContentRecomposer5 {

    /**
     * Must be called from composition. It only emits OptionList.
     */
    @Composable
    operator fun invoke() {
        OptionList()
    }
}
