/*
 * Android View property for animating a position. set moves left and top to the rounded point
 * through ViewUtils.setLeftTopRightBottom and keeps right and bottom, so the view's size changes.
 * get always returns null.
 */
package solretia;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewOriginProperty extends Property<View, PointF> {
    ViewOriginProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public void set(View view, PointF value) {
        ViewUtils.setLeftTopRightBottom(view, Math.round(value.x), Math.round(value.y), view.getRight(), view.getBottom());
    }

    @Override
    public PointF get(View view) {
        return null;
    }
}
