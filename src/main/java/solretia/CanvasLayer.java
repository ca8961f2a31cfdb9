/*
 * Drawable layer: paints to a canvas or at a point, and hit-tests coordinates.
 */
package solretia;

import android.graphics.Canvas;

interface CanvasLayer {
   void draw(Canvas canvas);

   void drawAt(DrawContext2 context, float x, float y);

   boolean hitTest(float x, float y);
}
