/*
 * This private suspending extension passes a value to CardViewModel's mutableCardState through
 * emit.
 */
package solretia

private suspend fun CardViewModel.flowEmitCoroutine(value: BaseValueHolder) {
    mutableCardState.emit(value)
}
