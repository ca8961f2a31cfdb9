/*
 * Renders ThemedSample through a class method taking no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

// Restarts ThemedSample during recomposition.
class ThemedSampleContent(private val changedFlags: Int) {

    @Composable
    fun renderContent() {
        ThemedSample()
    }
}
