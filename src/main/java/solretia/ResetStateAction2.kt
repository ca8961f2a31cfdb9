/*
 * Callable that pushes the RESET event into the shared UI event holder.
 */
package solretia

internal class ResetStateAction2(private val store: ValueStateHolder<UiEvent>) : () -> Unit {
    override fun invoke() = resetState()

    fun resetState() {
        store.setValue(UiEvent.RESET)
    }
}
