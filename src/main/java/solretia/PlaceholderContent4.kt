/*
 * Composable holder that forwards its captured flag and value to ColorResolver.Content when
 * invoked.
 */
package solretia

import androidx.compose.runtime.Composable

internal class PlaceholderContent4(
    private val flag: Boolean,
    private val value: Long,
) {
    @Composable
    operator fun invoke() {
        ColorResolver.Content(flag, value)
    }
}
