/*
 * Wraps a call to the composable PreviewTwo in an invocable object.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Re-invokes PreviewTwo.
 */
internal class FlagsLambda(private val changed: Int) {
    @Composable
    operator fun invoke() {
        PreviewTwo()
    }
}
