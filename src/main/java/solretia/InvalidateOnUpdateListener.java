/*
 * Calls invalidateSelf on the drawable at every animation update, so it is redrawn as the
 * animator's value changes.
 */
package solretia;

import android.animation.ValueAnimator;

public class InvalidateOnUpdateListener implements
		ValueAnimator.AnimatorUpdateListener
{
	final AnimatedDrawable drawable;

	InvalidateOnUpdateListener(AnimatedDrawable drawable)
	{
		this.drawable = drawable;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		drawable.invalidateSelf();
	}
}
