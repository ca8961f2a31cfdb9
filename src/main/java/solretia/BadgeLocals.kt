/*
 * Exposes a composition local for Visibility, with a second getter for the same instance, and a
 * composable that renders ThemedSurface with a shared content lambda.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object BadgeLocals {
    /**
     * Reads made without a provider get the value from DefaultStateFactory3.
     */
    val LocalState: ProvidableCompositionLocal<Visibility> = compositionLocalOf(defaultFactory=DefaultStateFactory3)
    /**
     * The JVM name localStateAlias keeps this getter's name apart from LocalState's.
     */
    val localState: ProvidableCompositionLocal<Visibility> @JvmName("localStateAlias") get() = LocalState
    @Composable
    fun Content() {
        LocalStateBody()
    }

    @Composable
    private fun LocalStateBody() {
        ThemedSurface.render(content = ComposableSingletons29.contentLambda2)
    }

}
