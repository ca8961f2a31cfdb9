/*
 * Composable wrapper whose Content only renders preview, passing no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableDelegate {

    @Composable
    fun Content() {
        preview()
    }
}
