package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

object ColumnContent6 {
    // Renders the shared content twice in a column, once for each excluded state.
    @Composable
    fun content() {
        Column {
            // The list order fixes the display order: the non-excluded rendering appears above the
            // excluded one.
            for (excluded in listOf(false, true)) {
                // Each provider scopes its ExcludedState to this pass, so the two renderings never
                // see each other's value.
                CompositionLocalProvider(
                    LocalExcludedState provides ExcludedState(excluded),
                    content = ExcludedStateContent.content
                )
            }
        }
    }
}
