/*
 * A composable function object whose call renders HomeScreen.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeWrapper3(
    private val flags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeScreen()
    }
}
