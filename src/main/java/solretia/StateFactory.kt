package solretia

import androidx.constraintlayout.compose.State

class StateFactory(private val owner: ComposableContent2) : () -> State {

    /**
     * Reads owner.value() on each call and wraps it in a new State; nothing is cached.
     */
    override fun invoke(): State {
        return State(owner.value())
    }
}
