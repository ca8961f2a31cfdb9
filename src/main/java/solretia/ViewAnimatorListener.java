/*
 * Tracks one item's view animation for an AnimationTracker. On start it notifies the host. On end
 * it detaches itself, resets the view's alpha and translation, reports the change as finished,
 * removes the holder from host.animations, and then calls dispatchFinished.
 */
package solretia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewAnimatorListener extends AnimatorListenerAdapter {
	final AnimationTracker host;
	final ItemHolder2 item;
	final ViewPropertyAnimator animator;
	final View view;

	ViewAnimatorListener(AnimationTracker host,
						 ItemHolder2 item, ViewPropertyAnimator animator, View view) {
		this.host = host;
		this.item = item;
		this.animator = animator;
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		host.startAnimation(item.holder, true);
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// The listener is cleared first, so a later animation on the same reused
		// ViewPropertyAnimator does not call back into this one.
		this.animator.setListener(null);
		view.setAlpha(1.0f);
		view.setTranslationX(0.0f);
		view.setTranslationY(0.0f);
		host.dispatchChangeFinished(item.holder, true);
		// The holder is removed from host.animations before dispatchFinished runs.
		host.animations.remove(item.holder);
		host.dispatchFinished();
	}
}
