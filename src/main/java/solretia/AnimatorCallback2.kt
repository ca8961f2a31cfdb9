/*
 * Provides one shared Animator callback whose invoke passes the animator to onAnimation, which
 * ignores it, so each call has no effect.
 */
package solretia

import android.animation.Animator
import kotlin.jvm.internal.Lambda

class AnimatorCallback2 : Lambda<Unit>(1), (Animator) -> Unit {

    override fun invoke(animator: Animator) {
        onAnimation(animator)
    }

    fun onAnimation(animator: Animator) {
        // Intentionally does nothing with the animator.
    }

    companion object {
        @JvmField
        val INSTANCE = AnimatorCallback2()
    }
}
