/*
 * Composable function object; invoking it draws DrawProgressCanvas with the enabled and size
 * values given at construction.
 */
package solretia

import androidx.compose.runtime.Composable

internal class FlagComposable(
    private val enabled: Boolean,
    private val size: Float,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    fun render() {
        DrawProgressCanvas(enabled, size)
    }

    @Composable
    override fun invoke() {
        render()
    }
}
