/*
 * Effect result whose dispose does nothing, for effects that need no cleanup.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
