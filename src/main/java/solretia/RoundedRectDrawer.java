/*
 * Fills a rounded rectangle of the given bounds with one paint. When the border is at least one
 * pixel, it draws four quarter-circle corners, top and bottom strips and a middle band. Below one
 * pixel, only the middle band is drawn.
 */
package solretia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundedRectDrawer implements RingDrawer {

  final CardShapeHelper holder;

  RoundedRectDrawer(CardShapeHelper holder) {
    this.holder = holder;
  }

  @Override
  public void drawRing(Canvas canvas, RectF bounds, float borderWidth, Paint paint) {
    // The extra 1 shortens the step between corner centres. For bounds 100×50 with border 4,
    // innerWidth = 100−8−1 = 91 and innerHeight = 41.
    float twoBorderWidth = borderWidth * 2;
    final float innerWidth = bounds.width() - twoBorderWidth - 1;
    final float innerHeight = bounds.height() - twoBorderWidth - 1;
    // draw the rounded corners and the top and bottom edges
    if (borderWidth >= 1f) {
      // corner radius is the border width plus half a pixel
      float roundRectRadius = borderWidth + .5f;
      // Reuses the holder's cornerRect instead of allocating one. That rect is overwritten on each
      // call.
      RectF innerBounds = this.holder.cornerRect;
      innerBounds.set(
          -roundRectRadius,
          -roundRectRadius,
          roundRectRadius,
          roundRectRadius);

      // Walks the corners clockwise. After the top-left pie, each translate moves along the
      // current edge and each rotate(90) turns so that the same 180°–270° arc faces the next
      // corner. The saved state is then restored.
      int rectSave = canvas.save();
      canvas.translate(bounds.left + roundRectRadius, bounds.top + roundRectRadius);
      canvas.drawArc(innerBounds, 180, 90, true, paint);
      canvas.translate(innerWidth, 0);
      canvas.rotate(90);
      canvas.drawArc(innerBounds, 180, 90, true, paint);
      canvas.translate(innerHeight, 0);
      canvas.rotate(90);
      canvas.drawArc(innerBounds, 180, 90, true, paint);
      canvas.translate(innerWidth, 0);
      canvas.rotate(90);
      canvas.drawArc(innerBounds, 180, 90, true, paint);
      canvas.restoreToCount(rectSave);
      //draw bounds
      canvas.drawRect(
          bounds.left + roundRectRadius - 1f,
          bounds.top,
          bounds.right - roundRectRadius + 1f,
          bounds.top + roundRectRadius,
          paint);

      canvas.drawRect(
          bounds.left + roundRectRadius - 1f,
          bounds.bottom - roundRectRadius,
          bounds.right - roundRectRadius + 1f,
          bounds.bottom,
          paint);
    }
    // draw the middle area
    canvas.drawRect(
        bounds.left,
        bounds.top + borderWidth,
        bounds.right,
        bounds.bottom - borderWidth,
        paint);
  }
}
