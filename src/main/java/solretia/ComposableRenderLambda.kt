/*
 * A composable function object whose invocation renders TabsScreen2.TabsDemo.
 */
package solretia

import androidx.compose.runtime.Composable

class ComposableRenderLambda(private val flags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TabsScreen2.TabsDemo()
    }

}
