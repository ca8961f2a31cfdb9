package solretia;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A view's clip bounds as an animatable property; null means no clipping.
 */
public class ClipBoundsProperty extends Property<View, Rect> {

    public ClipBoundsProperty(Class<Rect> type, String name) {
        super(type, name);
    }

    @Override
    public Rect get(View view) {
        return view.getClipBounds();
    }

    @Override
    public void set(View view, Rect clipBounds) {
        view.setClipBounds(clipBounds);
    }
}
