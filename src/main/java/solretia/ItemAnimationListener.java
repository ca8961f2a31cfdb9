/*
 * Listener for one item's property animation. It reports the start and end to an AnimationTracker
 * and, on end, resets the item view and drops the holder from the tracker's running animations.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ItemAnimationListener extends AnimatorListenerAdapter {
    final AnimationTracker dispatcher;
    final ItemHolder2 holder;
    final ViewPropertyAnimator animator;
    final View itemView;

    ItemAnimationListener(AnimationTracker dispatcher,
                          ItemHolder2 holder,
                          ViewPropertyAnimator animator,
                          View itemView) {
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        dispatcher.dispatchStarting(holder.viewHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is cleared first because a view's ViewPropertyAnimator is reused, and a
        // left-over listener would fire for later animations of the same view.
        this.animator.setListener(null);
        itemView.setAlpha(1);
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);
        dispatcher.dispatchFinished(holder.viewHolder, false);

        // clear the reference
        dispatcher.runningAnimations.remove(holder.viewHolder);
        // Runs after the removal, so this call sees the tracker without this holder.
        dispatcher.finishWhenDone();
    }
}
