/*
 * Animator listener that passes only cancellation to the callback; start, end and repeat are
 * ignored, so a normal finish never calls it.
 */
package solretia

import android.animation.Animator

class CancelForwardListener(
    private val callback: (Animator) -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) {
        callback(animator)
    }

    override fun onAnimationRepeat(animator: Animator) = Unit
}
