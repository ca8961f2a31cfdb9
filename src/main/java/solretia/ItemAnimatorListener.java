/*
 * Reports one item's property animation back to the AnimationTracker, signalling start, and on end
 * removing the holder from runningAnimations and prompting a completion check. Cancelling only
 * restores full opacity; Animator calls onAnimationEnd after a cancel too, so the bookkeeping
 * still runs.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ItemAnimatorListener extends AnimatorListenerAdapter {

    final AnimationTracker adapter;
    final ItemViewHolder3 holder;
    final View itemView;
    final ViewPropertyAnimator animation;

    ItemAnimatorListener(final AnimationTracker ra, final ItemViewHolder3 itemHolder, final View view, final ViewPropertyAnimator prop) {
        super();
        adapter = ra;
        holder = itemHolder;
        itemView = view;
        animation = prop;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        adapter.onItemAnimationStarted(holder);
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        itemView.setAlpha(1);
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // Detaching first stops this listener from firing for later animations on the same view,
        // since a view reuses its ViewPropertyAnimator.
        animation.setListener(null);
        adapter.onItemAnimationFinished(holder);
        adapter.runningAnimations.remove(holder);
        adapter.checkAnimationsFinished();
    }
}
