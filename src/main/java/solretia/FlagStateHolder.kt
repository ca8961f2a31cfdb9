/*
 * Keeps three independent boolean flags, each false at start and changed only through its own
 * setter, and exposes them as read-only StateFlows. combinedState reports whether at least one
 * flag is true and is built from those three read-only views.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class FlagStateHolder : CloseableTagHolder() {
    private val flagOne = MutableStateFlow(false)
    fun setFlagOne(value: Boolean) {
        flagOne.update { value }
    }

    private val flagTwo = MutableStateFlow(false)
    fun setFlagTwo(value: Boolean) {
        flagTwo.update { value }
    }

    private val flagThree = MutableStateFlow(false)
    fun setFlagThree(value: Boolean) {
        flagThree.update { value }
    }

    val flagOneState = flagOne.asStateFlow()
    val flagTwoState = flagTwo.asStateFlow()
    val flagThreeState = flagThree.asStateFlow()

    val combinedState: StateFlow<Boolean>

    /**
     * This init block must stay below the three asStateFlow properties, because property
     * initializers and init blocks run in declaration order and flags would otherwise be built
     * from null references.
     */
    init {
        val flags = arrayOf(flagOneState, flagTwoState, flagThreeState)
        // The current value is read from the flags directly, later values come from combining them
        combinedState = StateFlowFactory.stateFlowOf(
            { flags.any { it.value } },
            combine(*flags) { values -> values.any { it } }
        )
    }
}
