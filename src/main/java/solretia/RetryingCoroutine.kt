/*
 * Passes the lifecycle state and a FlakeFlowCollector wrapping cb to activity.a.
 */
package solretia

import androidx.lifecycle.Lifecycle

suspend fun runRetryingCoroutine(
    activity: eEN,
    lifecycleState: Lifecycle.State,
    cb: AddTemplateFragment,
) {
    activity.a(lifecycleState, FlakeFlowCollector(null, cb))
}
