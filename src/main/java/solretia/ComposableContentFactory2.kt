package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Turns a PaintedItem into a composable lambda that renders ComposableContent13 with this
 * factory's stored owner, enabled flag, index and callback.
 */
internal class ComposableContentFactory2(
    private val contentOwner: CallbackConfig,
    private val enabled: Boolean,
    private val index: Int,
    private val inner: (Int) -> Unit,
) : Function1<PaintedItem, Function2<Composer, Int, Any?>> {
    /**
     * Builds a new ComposableContent13 on each call and wraps it under a fixed key, with tracking
     * enabled.
     */
    override fun invoke(p1: PaintedItem): Function2<Composer, Int, Any?> {
        return composableLambdaInstance(
            2011377111,
            true,
            ComposableContent13(p1, contentOwner, enabled, index, inner),
        )
    }
}
