/*
 * Suspends in CoroutineRunner.repeatWhileInState, passing the host cast to LifecycleStateOwner,
 * state ACTIVE and a new LaunchBlock.
 */
package solretia

import androidx.lifecycle.Lifecycle

internal suspend fun delayedLaunchCoroutine(activityComponent: `ActivityHost`) {
    CoroutineRunner.repeatWhileInState(
        activityComponent as LifecycleStateOwner,
        Lifecycle.State.ACTIVE,
        LaunchBlock(activityComponent, null)
    )
}
