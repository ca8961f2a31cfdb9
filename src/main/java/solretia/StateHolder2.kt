package solretia

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Holds the mode provided through localState. The mode is Compose state, so copyFrom (used by
 * provideLocalState) updates readers in place.
 */
class StateHolder2(mode: ItemMode) {
    var mode: ItemMode by mutableStateOf(mode)

    fun copyFrom(other: StateHolder2) {
        mode = other.mode
    }
}

/** The holder readers of localState get when no provider is above them. */
object DefaultSupplier : () -> StateHolder2 {
    override fun invoke(): StateHolder2 = StateHolder2(ItemMode.FIRST)
}
