package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ScrollBoxScreen {

    // Neither the scope nor the scroll state is read; only the spec argument is passed, the rest keep their defaults.
    @Composable
    fun Content(
        scope: BoxScope,
        scrollState: ScrollState,
    ) {
        // Runs on every recomposition of Content, always passing the same fixed
        // DefaultIndicatorSpec.
        updateIndicators(
            spec = DefaultIndicatorSpec,
        )
    }
}
