/*
 * Gives a MotionLabel's view a rounded-rectangle outline sized to the label.
 */
package solretia;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public class MotionOutlineProvider extends ViewOutlineProvider
{
	final MotionLabel label;

	public MotionOutlineProvider(final MotionLabel label)
	{
		this.label = label;
	}

	@Override
	public void getOutline(View view, Outline outline)
	{
		int label_width = label.getWidth();
		int label_height = label.getHeight();
		// The radius is half the shorter side scaled by mRoundPercent. For example, 200x100 with
		// 0.5 gives 100*0.5/2 = 25.
		outline.setRoundRect(0, 0, label_width, label_height, Math.min(label_width, label_height) * label.mRoundPercent / 2.0f);
	}
}
