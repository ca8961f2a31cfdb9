/*
 * Builds a one-argument function object that, when invoked with a DisposableEffectScope, returns a
 * Disposer made from the captured EffectState and NavBackStackEntry.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry

class EffectDisposer internal constructor(internal val state: EffectState, internal val callback: NavBackStackEntry) : LambdaBase<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val state = state
        val callback = callback
        // Each call returns a new Disposer from the same two fields.
        return Disposer(state, callback)
    }
}
