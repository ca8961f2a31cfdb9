/*
 * Holds changedFlags and renders PreviewDeterminate whenever render() is composed.
 */
package solretia

import androidx.compose.runtime.Composable

class UpdateScopeLambda(private val changedFlags: Int) {

    @Composable
    fun render() {
        PreviewDeterminate()
    }
}
