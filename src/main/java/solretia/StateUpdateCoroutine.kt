/*
 * Suspends until the main-thread state's await returns, and only then stores the given value.
 */
package solretia

suspend fun updateState(mainState: MainThreadState<Any>, value: Any?) {
    mainState.state.await()
    mainState.state.setValue(value)
}
