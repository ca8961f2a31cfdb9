/*
 * An Animator callback that accepts any animator and does nothing with it.
 */
package solretia

import android.animation.Animator

object AnimatorNoOp : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        // no-op
    }
}
