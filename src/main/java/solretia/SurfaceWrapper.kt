package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda

/**
 * Holds content and key only to pass them on to ComposableContentLambda2.
 */
public class SurfaceWrapper internal constructor(internal val content: @Composable () -> Unit, internal val key: Int) :
    LambdaBase(2), ComposableFunction2 {
    @Composable
    override fun invoke() {
        // Color is read from ThemeLocals, so it follows whichever theme is provided above.
        Surface(
            color = ThemeLocals.colors.surface,
            // content is wrapped in a tracked, restartable group with a fixed key
            content = composableLambda(
                currentComposer,
                1176106454,
                true,
                ComposableContentLambda2(content, key)
            ) as @Composable () -> Unit
        )
    }
}
