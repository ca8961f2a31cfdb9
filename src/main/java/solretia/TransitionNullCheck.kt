/*
 * A shared singleton callback that accepts any Transition and ignores it.
 */
package solretia

import android.transition.Transition

object TransitionNullCheck : kotlin.jvm.internal.Lambda<Unit>(1), (Transition) -> Unit {
    override operator fun invoke(it: Transition) {
        // Intentionally left empty
    }
}
