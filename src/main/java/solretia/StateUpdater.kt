package solretia

import androidx.constraintlayout.compose.State
import kotlin.jvm.internal.Lambda

/** Writes the value mapped from [defaults] into the state entry of [scope]. */
class StateUpdater internal constructor(
    private val scope: gQZ,
    private val defaults: AppDefaults
) : (State) -> Unit, Lambda<Unit>(1) {
    /**
     * Function-call form just delegates to apply.
     */
    override fun invoke(state: State) {
        apply(state)
        return
    }

    fun apply(state: State) {
        // defaults must also implement StateMapper, otherwise this cast throws ClassCastException.
        state.referenceFor(scope.g()).update((defaults as StateMapper).resolve(state))
    }
}
