/*
 * Compose effect result that calls finish on the wrapped FullyDrawnObserver when the effect is
 * disposed.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult

internal class CallbackDisposable(private val callback: FullyDrawnObserver) : DisposableEffectResult {

    override fun dispose() {
        callback.finish()
    }
}
