/*
 * Composable wrapper whose render shows the CardSamples preview.
 */
package solretia

import androidx.compose.runtime.Composable

class ForwardedComposable {
    @Composable
    fun render() {
        CardSamples.Preview()
    }
}
