/*
 * Composable wrapper whose render ignores flags and always draws PreviewDefault.
 */
package solretia

import androidx.compose.runtime.Composable

class ConstantScreen(val flags: Int) {
    @Composable
    fun render() {
        PreviewDefault()
    }
}
