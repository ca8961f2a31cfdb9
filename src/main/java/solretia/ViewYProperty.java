package solretia;

import android.view.View;

public final class ViewYProperty extends FloatProperty2<View> {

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
