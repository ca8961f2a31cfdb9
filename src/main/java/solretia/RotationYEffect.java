package solretia;

import android.view.View;

public class RotationYEffect extends BaseAnimation
{
	/**
	 * The value from getValue is applied as the view's Y-axis rotation, in degrees.
	 */
	@Override
	public boolean apply(View view, float t, long time, FloatStore cache)
	{
		view.setRotationY(getValue(t, time, view, cache));
		return continueAnimation;
	}
}
