package solretia;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import android.view.View;

/**
 * Property of {@link View} that changes the {@link View#getX()} attribute of the container.
 */
public final class ViewXProperty extends FloatPropertyCompat<View> {

    /** Creates a ViewXProperty. */
    public ViewXProperty(String name) {
        super(name);
    }

    /** Changes {@link View#getX()} attribute of the container. */
    @Override public void setValue(View container, float value) {
        // The float value is passed straight through, without rounding or clamping.
        container.setX(value);
    }

    /** Returns {@link View#getX()} attribute of the container. */
    @Override public float getValue(View container) {
        return container.getX();
    }
}
