/*
 * Exposes a composable Content entry point that just renders CodeInputDemo.
 */
package solretia

import androidx.compose.runtime.Composable

internal class ContentWrapper21(private val changedFlags: Int) {

    @Composable
    fun Content() {
        CodeInputDemo()
    }
}
