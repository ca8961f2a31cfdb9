/*
 * Builds a coroutine body that calls viewModel.collect() through CoroutineRunner.repeatInState
 * with the given lifecycle and state.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

fun suspendingTask(
    targetComponent: Lifecycle,
    action: Lifecycle.State,
    viewModel: ChatViewModel
): suspend CoroutineScope.() -> Unit = {
    CoroutineRunner.repeatInState(targetComponent, action) { viewModel.collect() }
}
