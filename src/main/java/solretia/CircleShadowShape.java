/*
 * Draws a circular view's background as a radial shadow ring with a smaller filled circle on top.
 * The constructor writes shadowRadius into the view's mShadowRadius. The gradient is rebuilt from
 * the shape's width at construction and on every resize, while draw sizes both circles from the
 * view.
 */
package solretia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.OvalShape;

import androidx.swiperefreshlayout.widget.CircleImageView;

public class CircleShadowShape extends OvalShape{

	final CircleImageView circleImage;

	private RadialGradient shadowGradient;

	private Paint shadowPaint = new Paint();

	public CircleShadowShape(CircleImageView view, int shadowRadius) {
		this.circleImage = view;
		view.mShadowRadius = shadowRadius;
		int diameter = (int) this.rect().width();
		this.updateShadow(diameter);
	}

	@Override
	protected void onResize(float width, float height) {
		super.onResize(width, height);

		int diameter = (int) width;
		this.updateShadow(diameter);
	}

	@Override
	public void draw(Canvas canvas, Paint paint) {
		int width = this.circleImage.getWidth();
		int height = this.circleImage.getHeight();
		float centerX = (float) (width / 2);
		float centerY = (float) (height / 2);
		canvas.drawCircle(centerX, centerY, centerX, this.shadowPaint);
		// With width 40 and shadow radius 3, the shadow circle has radius 20 and the content
		// circle 17.
		int innerRadius = width / 2;
		CircleImageView view = this.circleImage;
		innerRadius -= view.mShadowRadius;
		canvas.drawCircle(centerX, centerY, innerRadius, paint);
	}

	/**
	 * Centers the gradient at diameter/2 using integer division (41 gives 20) and spreads its two
	 * colors evenly over mShadowRadius, ending at 0, transparent; CLAMP extends that edge beyond.
	 */
	private void updateShadow(int diameter) {
		Shader.TileMode tileMode = Shader.TileMode.CLAMP;
		float centerX = diameter / 2;
		float centerY = centerX;
		CircleImageView view = this.circleImage;
		int radius = view.mShadowRadius;
		int[] colors = new int[]{1023410176, 0};
		RadialGradient gradient = new RadialGradient(centerX, centerY, radius, colors, null, tileMode);
		this.shadowGradient = gradient;
		this.shadowPaint.setShader(this.shadowGradient);
	}

}
