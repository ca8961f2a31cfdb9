package solretia

import android.transition.Transition

/**
 * Transition listener that hands only the end event to the action; the other events do nothing.
 */
class TransitionCallback2(private val action: (Transition) -> Unit) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        action.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
