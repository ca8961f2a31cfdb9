/*
 * Adapts one callback to the framework Transition.TransitionListener interface. Only
 * onTransitionResume forwards the transition to the callback; start, end, pause and cancel do
 * nothing.
 */
package solretia

import android.transition.Transition

class TransitionListenerAdapter(private val callback: (Transition) -> Unit) : Transition.TransitionListener {
    override fun onTransitionResume(transition: Transition) {
        callback.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }
}
