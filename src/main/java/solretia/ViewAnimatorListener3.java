/*
 * When its animation ends, this listener sets the owning Prompt to state 6 and has the prompt's
 * view send a window-state-changed accessibility event.
 */
package solretia;

import android.animation.Animator;
import android.view.accessibility.AccessibilityEvent;

public class ViewAnimatorListener3 extends AnimatorListener {
    ViewAnimatorListener3(Prompt owner) {
        this.owner = owner;
    }
    final Prompt owner;

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.setState(6);
        owner.promptView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }
}
