/*
 * Sets the target view's elevation from computeValue, then returns the inherited shouldContinue
 * flag.
 */
package solretia;

import android.view.View;

public class ElevationEffect extends ViewEffect {
	@Override
	public boolean apply(View target, float value, long duration, EffectCache mCache) {
		target.setElevation(computeValue(value, duration, target, mCache));
		return shouldContinue;
	}
}
