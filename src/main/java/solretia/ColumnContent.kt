/*
 * Shows TextStylePreview twice in a top-start column, each copy under its own Visibility value
 * supplied through a composition local, and lets the object be called like a composable.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnContent {
        @Composable
        fun Content() {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Renders the content once with the provided flag off and once with it on
                for (f in listOf(false, true)) {
                    // The provided value reaches only the preview composed inside this block, so
                    // the two copies read different values.
                    CompositionLocalProvider(LocalThemeHolder.getLocalState().provides(Visibility(f))) {
                        TextStylePreview(false).Content()
                    }
                }
            }
        }

        @Composable
        operator fun invoke() {
            // Lets callers write ColumnContent() in place of ColumnContent.Content().
            this.Content()
        }
    }
