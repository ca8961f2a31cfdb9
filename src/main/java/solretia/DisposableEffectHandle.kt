/*
 * Compose dispose result that stops the given LauncherHolder when the effect is disposed.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult

class DisposableEffectHandle(private val onDispose: LauncherHolder) : DisposableEffectResult {
    override fun dispose() {
        onDispose.stop()
    }
}
