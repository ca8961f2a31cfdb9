/*
 * Exposes a given StateValue as the source of a Source5.
 */
package solretia

internal class FlowBackedState<T>(private val state: StateValue<T>) : Source5<T>() {
    override val source: StateValue<T> get() = state
}
