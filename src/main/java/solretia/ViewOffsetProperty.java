package solretia;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

/**
 * Moves a view's right and bottom edges to the given point, keeping left and top.
 */
public final class ViewOffsetProperty extends Property<View, PointF> {
    ViewOffsetProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public void set(View view, PointF pointF) {
        // Coordinates are rounded to whole pixels, so 10.5 becomes 11. Left and top are re-read
        // from the view.
        ViewUtils.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
    }

    @Override
    public PointF get(View view) {
        // Always returns null; this property is only ever written.
        return null;
    }
}
