package solretia;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public class RotationYEffect extends ViewTimeCycle
{
	/**
	 * The value from get is applied as the view's Y-axis rotation, in degrees.
	 */
	@Override
	public boolean setProperty(View view, float t, long time, KeyCache cache)
	{
		view.setRotationY(get(t, time, view, cache));
		return mContinue;
	}
}
