/*
 * A singleton that is called like a composable function; it emits no layout.
 */
package solretia

import androidx.compose.runtime.Composable

object SampleContent2 {
    @Composable operator fun invoke() {
        // Renders nothing.
    }
}
