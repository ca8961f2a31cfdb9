package solretia

import kotlin.jvm.internal.Lambda

/** Writes the value mapped from [defaults] into the state entry of [scope]. */
class StateUpdater internal constructor(
    private val scope: gQZ,
    private val defaults: AppDefaults
) : (StateScope) -> Unit, Lambda<Unit>(1) {
    /**
     * Function-call form just delegates to apply.
     */
    override fun invoke(state: StateScope) {
        apply(state)
        return
    }

    fun apply(state: StateScope) {
        // defaults must also implement StateMapper, otherwise this cast throws ClassCastException.
        state.referenceFor(scope.g()).update((defaults as StateMapper).resolve(state))
    }
}
