package solretia

import androidx.compose.runtime.MutableState

class ResetStateAction internal constructor(
    internal val state: MutableState<Any?>,
    internal val resetWhenEqual: Boolean,
    internal val source: PaintedItem<*>,
) : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() = resetValue()

    // Clears the state if it already holds the source item and resetting is enabled; otherwise stores the item.
    fun resetValue() {
        // When resetWhenEqual is set, repeated calls alternate between the item and null. A null
        // item always leaves null.
        state.value = if (resetWhenEqual && state.value == source.item) {
            null
        } else {
            source.item
        }
    }

}
