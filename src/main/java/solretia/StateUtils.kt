package solretia

object StateUtils {
    @JvmStatic
    fun create(owner: RegistryOwner): EventRegistry = EventRegistry(owner, false)

    @JvmStatic
    fun minState(state1: LifecycleState, state2: LifecycleState?): LifecycleState {
        return if (state2 != null && state2 < state1) state2 else state1
    }
}
