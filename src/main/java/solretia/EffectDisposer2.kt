/*
 * Adapts a CallbackEffect to Compose's DisposableEffectResult by forwarding dispose.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult

class EffectDisposer2(
    private val handle: CallbackEffect
) : DisposableEffectResult {
    override fun dispose() = handle.dispose()
}
