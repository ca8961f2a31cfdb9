/*
 * Composable function object whose invocation only emits PreviewTextField.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableDisposer(private val changedFlags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PreviewTextField()
    }
}
