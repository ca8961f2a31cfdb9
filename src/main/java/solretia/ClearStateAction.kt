/*
 * Callable that pushes the CLEAR event into the shared UI event holder.
 */
package solretia

internal class ClearStateAction(private val store: ValueStateHolder<UiEvent>) : () -> Unit {
    override fun invoke() = clearState()

    fun clearState() {
        store.setValue(UiEvent.CLEAR)
    }
}
