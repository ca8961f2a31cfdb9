/*
 * Keeps a TransitionValues host's currentAnimators list in step with an animator's lifecycle. An
 * animator is added to that list when it starts, and when it ends it is removed from both that
 * list and the shared running-animators map.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCleanupListener extends AnimatorListenerAdapter {
    final ArrayMap2 animators;
    final TransitionValues host;

    AnimatorCleanupListener(TransitionValues viewHost, ArrayMap2 runningAnimators) {
        this.host = viewHost;
        animators = runningAnimators;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        host.currentAnimators.add(animator);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animators.remove(animation);
        host.currentAnimators.remove(animation);
    }
}
