/*
 * Holds an empty composable that emits no UI when called.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableContent14 {
    @Composable
    fun Content() {
    }
}
