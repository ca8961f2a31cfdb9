/*
 * When the prompt's animation ends, removes the animator's listeners, sets final animation values,
 * cleans up, starts idle animations if enabled, reports state 2, then focuses the view and sends
 * an accessibility event.
 */
package solretia;

import android.animation.Animator;

public class PromptAnimationListener extends BaseAnimatorListener {
    final Prompt owner;

    PromptAnimationListener(Prompt target) {
        owner = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeAllListeners();
        owner.updateAnimation(1.0f, 1.0f);
        owner.cleanUpAnimation();
        if (owner.view.mPromptOptions.isIdleAnimationEnabled()) {
            owner.startIdleAnimations();
        }
        owner.onPromptStateChanged(2);
        owner.view.requestFocus();
        owner.view.sendAccessibilityEvent(8);
    }
}
