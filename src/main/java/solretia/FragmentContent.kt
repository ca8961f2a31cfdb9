/*
 * A composable function object whose invocation renders OptionListScreen's Screen through Content.
 */
package solretia

import androidx.compose.runtime.Composable

object FragmentContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        OptionListScreen.Screen()
    }
}
