/*
 * A composable entry point that renders SearchFieldThemed, passing no arguments or state.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableContentRenderer {
    @Composable
    fun render() {
        SearchFieldThemed()
    }
}
