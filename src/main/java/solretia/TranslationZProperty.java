/*
 * A float property that animations use to read and set a view's Z translation, delegating both
 * directions to ViewCompat.
 */
package solretia;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class TranslationZProperty extends androidx.dynamicanimation.animation.FloatPropertyCompat<View> {
	public TranslationZProperty(String name){
		super(name);
	}

	@Override
	public void setValue(View view, float value){
		ViewCompat.setTranslationZ(view, value);
	}

	@Override
	public float getValue(View view){
		return ViewCompat.getTranslationZ(view);
	}
}
