/*
 * Draws a circular ripple. Callers set a base radius, then a center, and the center fixes a square
 * bounds box of half-width radius. updatePath rebuilds the visible circle as a fraction of the
 * base radius and base alpha. updateRadius sets the size and opacity of the expanding ripple. draw
 * paints that ripple only while the inherited rippling flag is set, then paints the path. contains
 * tests points against the current path radius.
 */
package solretia;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

public class CircleRipple extends BaseRipple {
    Paint paint;
    /**
     * Base radius. The other radii are fractions of it.
     */
    float radius;
    float pathRadius;
    float rippleRadius;
    /**
     * Alpha for the ripple circle, taken from the inherited maxAlpha.
     */
    int alphaOffset;

    PointF center;
    RectF bounds;
    Path path;
    /**
     * Alpha of the last color set. It is the base that updatePath scales.
     */
    int alpha;

    public CircleRipple() {
        paint = new Paint();
        paint.setAntiAlias(true);
        center = new PointF();
        bounds = new RectF();
    }

    public CircleRipple setRadius(final float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public RectF getBounds() {
        return bounds;
    }

    @Override
    public Path getPath() {
        return path;
    }

    @Override
    public PointF pointOnCircle(float angle, float radius) {
        // The distance is measured from the edge of bounds, not from the center. For example,
        // bounds 100 wide, offset 10 and angle 90 give the point 60 units from the center along
        // +y.
        radius = this.bounds.width() / 2 + radius;

        float centerX = centerX(angle, radius, bounds.centerX());
        float centerY = centerY(angle, radius, bounds.centerY());

        return new PointF(centerX, centerY);
    }

    private float centerX(float angle, float radius, float offset) {
        // The angle is in degrees and converted to radians before the cosine.
        return offset + (radius * (float) Math.cos((Math.toRadians(angle))));
    }

    private float centerY(float angle, float radius, float offset) {
        return offset + (radius * (float) Math.sin(Math.toRadians(angle)));
    }

    @Override
    public void setColor(@ColorInt int color) {
        paint.setColor(color);
        // The alpha is stored separately so updatePath can scale it without losing the original.
        alpha = Color.alpha(color);
        paint.setAlpha(alpha);
    }

    @Override
    public void setLocation(@NonNull DrawContext2 drawContext, @NonNull View view, @Size(2) @NonNull int[] drawContextLocation) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        // Converts the view's window position into drawContext coordinates and targets the view's
        // center. For example, a view at (300,500) of size 100x40 with the context at (0,200)
        // gives a center of (350,320).
        setCenter(drawContext, location[0] - drawContextLocation[0] + view.getWidth() / 2,
                location[1] - drawContextLocation[1] + view.getHeight() / 2);
    }

    @Override
    public void setCenter(@NonNull DrawContext2 drawContext, float x, float y) {
        center.x = x;
        center.y = y;
        // Bounds use the radius current at this call, so setRadius must come first. A later
        // setRadius does not move the bounds.
        bounds.left = x - radius;
        bounds.top = y - radius;
        bounds.right = x + radius;
        bounds.bottom = y + radius;
    }

    @Override
    public void updatePath(@NonNull DrawContext2 drawContext, float radius, float alpha) {
        // For example, base alpha 200 with fraction 0.5 gives paint alpha 100.
        paint.setAlpha((int) (this.alpha * alpha));

        pathRadius = this.radius * radius;
        // A new Path is made on each call, so getPath returns the latest circle.
        path = new Path();
        path.addCircle(center.x, center.y, pathRadius, Path.Direction.CW);
    }

    @Override
    public void updateRadius(float radius, float alpha) {
        rippleRadius = this.radius * radius;
        alphaOffset = (int) (maxAlpha * alpha);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (rippling) {
            final int alpha = paint.getAlpha();
            final int color = paint.getColor();

            // A color of 0 is fully transparent black, so white is used for the ripple circle.
            if (color == 0) {
                paint.setColor(Color.WHITE);
            }

            paint.setAlpha(alphaOffset);
            canvas.drawCircle(center.x, center.y, rippleRadius, paint);
            // The color is restored before the alpha because setColor also overwrites the paint's
            // alpha.
            paint.setColor(color);
            paint.setAlpha(alpha);
        }

        canvas.drawPath(getPath(), paint);
    }

    @Override
    public boolean contains(float x, float y) {
        return TextLayoutUtils.isPointInCircle(x, y, center, pathRadius);
    }

}
