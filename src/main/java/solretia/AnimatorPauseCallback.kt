/*
 * Adapts two lambdas to Animator.AnimatorPauseListener, passing the animator from each pause or
 * resume event to the matching function.
 */
package solretia

import android.animation.Animator

/**
 * Forwards animator pause and resume events to lambdas.
 */
class AnimatorPauseCallback internal constructor(
    private val onPauseAction: (Animator) -> Unit,
    private val onResumeAction: (Animator) -> Unit,
) : Animator.AnimatorPauseListener {
    override fun onAnimationPause(animator: Animator) = onPauseAction.invoke(animator)

    /**
     * Keeps no state between pause and resume calls.
     */
    override fun onAnimationResume(animator: Animator) = onResumeAction.invoke(animator)
}
