/*
 * Composable function object whose invocation draws TabberThemed with no arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeAction3(
    private val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TabberThemed()
    }

}
