package solretia

import android.animation.Animator

object AnimatorListenerStub : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any non-Animator input, null included, throws ClassCastException before the empty body
        // runs.
        checkAnimator(p1 as Animator)
    }

    fun checkAnimator(animator: Animator) {
        // Intentionally does nothing with the animator.
    }
}
