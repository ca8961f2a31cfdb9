/*
 * Effect body that calls setActive(true) on the owner on entry and returns a DisposeHandle bound
 * to that same owner.
 */
package solretia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposableEffectLambda2(private val owner: ViewModelHost) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return owner.setActive(true).let { DisposeHandle(owner) }
    }
}
