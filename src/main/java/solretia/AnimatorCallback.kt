/*
 * Turns one function into an Animator.AnimatorListener that forwards only repeat events; start,
 * end and cancel events do nothing.
 */
package solretia

import android.animation.Animator

public class AnimatorCallback(
    onRepeat: (Animator) -> Unit,
) : Animator.AnimatorListener {
    private val listener: (Animator) -> Unit = onRepeat

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
        listener.invoke(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
