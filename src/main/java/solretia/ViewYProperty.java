/*
 * Exposes a view's Y position as a float property, which dynamic animations read and set through
 * getY and setY.
 */
package solretia;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import android.view.View;

public final class ViewYProperty extends FloatPropertyCompat<View> {

	public ViewYProperty(String name) {
		super(name);
	}

	@Override
	public void setValue(View object, float value) {
		object.setY(value);
	}

	@Override
	public float getValue(View object) {
		return object.getY();
	}
}
