package solretia;

import android.util.Property;
import android.view.View;

/**
 * A view's transition alpha (ViewUtils.getTransitionAlpha / setTransitionAlpha) as an animatable
 * property.
 */
public class TransitionAlphaProperty extends Property<View, Float> {

    public TransitionAlphaProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(View view) {
        return ViewUtils.getTransitionAlpha(view);
    }

    @Override
    public void set(View view, Float alpha) {
        ViewUtils.setTransitionAlpha(view, alpha);
    }
}
