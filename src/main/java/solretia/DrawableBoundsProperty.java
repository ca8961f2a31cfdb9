/*
 * Reads and moves a drawable's top-left corner as a PointF Property, keeping its width and height.
 */
package solretia;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableBoundsProperty extends Property<Drawable, PointF> {
   private Rect bounds = new Rect();

   DrawableBoundsProperty(Class type, String name) {
      super(type, name);
   }

   @Override
   public void set(Drawable drawable, PointF point) {
      drawable.copyBounds(this.bounds);
      // Moves the drawable without resizing it, and coordinates are rounded, so (10.6, 3.2) puts
      // the left edge at 11 and the top at 3.
      this.bounds.offsetTo(Math.round(point.x), Math.round(point.y));
      drawable.setBounds(this.bounds);
   }

   @Override
   public PointF get(Drawable drawable) {
      drawable.copyBounds(this.bounds);
      return new PointF(this.bounds.left, this.bounds.top);
   }
}
