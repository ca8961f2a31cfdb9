/*
 * Draws the three-bar menu icon and morphs it into a back arrow as progress goes from 0 to 1. The
 * constructor seeds colour, stroke, spacing and lengths from the theme's drawer-arrow style. Each
 * setter stores its value and invalidates only when the value changes. draw rebuilds one Path per
 * frame by interpolating bar lengths, head angle and spacing with lerp, then centres the path in
 * the bounds and rotates it by direction, layout direction and flip.
 */
package solretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArrowDrawable extends Drawable {
    /**
     * Direction constants read by draw. LEFT keeps the arrow pointing left and RIGHT turns it 180
     * degrees. AUTO points right only under right-to-left layout, and AUTO_MIRRORED points right
     * only under left-to-right layout.
     */
    public static final int DIRECTION_AUTO = 2;

    public static final int DIRECTION_AUTO_MIRRORED = 3;
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    /**
     * Angle of the arrowhead bars at full progress; setStrokeWidth also uses its cosine to derive
     * offset.
     */
    private static final float ANGLE_RADIANS = ((float) Math.toRadians(45.0d));

    /**
     * Arrowhead side length. At full progress each head bar is sqrt(2)·arrowSize long, so its
     * 45-degree run covers arrowSize in both x and y; for example, 6 gives a bar of about 8.49.
     */
    private float arrowSize;

    /**
     * Length of all three bars at progress 0.
     */
    private float barLength;

    /**
     * Length of the middle bar at progress 1.
     */
    private float centerLength;

    private boolean flip = false;
    private int direction = DIRECTION_AUTO;
    private float gap;

    /**
     * Half the stroke width times cos 45°, recomputed by setStrokeWidth. At full progress it
     * shortens the middle bar at each end and shifts the head bars' start points across the centre
     * line.
     */
    private float offset;

    private final Paint paint = new Paint();

    private final Path path = new Path();

    private float progress;

    /**
     * Intrinsic width and height, fixed at construction from the style's drawable size.
     */
    private final int size;

    /**
     * When true, draw rotates the whole icon along with progress; when false, only the 180-degree
     * turn for the right-pointing case is applied.
     */
    private boolean spin;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ArrowDirection {
    }

    public ArrowDrawable(@NonNull Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        // Reads attributes from the theme's drawerArrowStyle, falling back to AppCompat's base
        // DrawerArrowToggle style; the array is recycled once all reads are done.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, R.styleable.DrawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);


        setColor(obtainStyledAttributes.getColor(R.styleable.DrawerArrowToggle_color, 0));
        // setStrokeWidth is called instead of assigning the field so that offset is derived as
        // well.
        setStrokeWidth(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_thickness, 0.0f));
        setSpin(obtainStyledAttributes.getBoolean(R.styleable.DrawerArrowToggle_spinBars, true));
        setGap(Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_gapBetweenBars, 0.0f)));



        // Bar length and arrowhead length are rounded to whole pixels, while shaft length keeps
        // its fraction; a missing attribute gives 0.
        this.size = obtainStyledAttributes.getDimensionPixelSize(R.styleable.DrawerArrowToggle_drawableSize, 0);
        this.barLength = Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_barLength, 0.0f));
        this.arrowSize = Math.round(obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.centerLength = obtainStyledAttributes.getDimension(R.styleable.DrawerArrowToggle_arrowShaftLength, 0.0f);
        obtainStyledAttributes.recycle();
    }

    public void setArrowSize(float f) {
        if (this.arrowSize != f) {
            this.arrowSize = f;
            invalidateSelf();
        }
    }

    public float getArrowSize() {
        return this.arrowSize;
    }

    public void setCenterLength(float f) {
        if (this.centerLength != f) {
            this.centerLength = f;
            invalidateSelf();
        }
    }

    public float getCenterLength() {
        return this.centerLength;
    }

    public float getBarLength() {
        return this.barLength;
    }

    public void setBarLength(float f) {
        if (this.barLength != f) {
            this.barLength = f;
            invalidateSelf();
        }
    }

    public void setColor(@ColorInt int i) {
        if (i != this.paint.getColor()) {
            this.paint.setColor(i);
            invalidateSelf();
        }
    }

    @ColorInt
    public int getColor() {
        return this.paint.getColor();
    }

    public void setStrokeWidth(float f) {
        if (this.paint.getStrokeWidth() != f) {
            this.paint.setStrokeWidth(f);
            // Example: width 2 gives offset 2/2·cos 45° ≈ 0.707, which draw rounds to 1 at full
            // progress.
            this.offset = (float) (f / 2.0f * Math.cos(ANGLE_RADIANS));
            invalidateSelf();
        }
    }

    public float getStrokeWidth() {
        return this.paint.getStrokeWidth();
    }

    public float getGap() {
        return this.gap;
    }

    public void setGap(float f) {
        if (f != this.gap) {
            this.gap = f;
            invalidateSelf();
        }
    }

    /**
     * Any int is accepted; values other than the four constants fall into draw's default branch
     * and act like DIRECTION_AUTO.
     */
    public void setDirection(int i) {
        if (i != this.direction) {
            this.direction = i;
            invalidateSelf();
        }
    }

    public boolean isSpin() {
        return this.spin;
    }

    public void setSpin(boolean z) {
        if (this.spin != z) {
            this.spin = z;
            invalidateSelf();
        }
    }

    @ArrowDirection
    public int getDirection() {
        return this.direction;
    }

    /**
     * Matters only when spin is on, where it reverses the rotation sense chosen for the current
     * direction.
     */
    public void setFlip(boolean z) {
        if (this.flip != z) {
            this.flip = z;
            invalidateSelf();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        float f;
        float f2;
        float f3;
        Rect bounds = getBounds();
        // z ends up true when the arrow should point right, and the path is then rotated by 180
        // degrees.
        boolean z = true;
        switch (this.direction) {
            case DIRECTION_LEFT:
                z = false;
                break;
            case DIRECTION_RIGHT:
                break;
            case DIRECTION_AUTO_MIRRORED:
                z = DrawableCompat.getLayoutDirection(this) == 0;
                break;
            default:
                z = DrawableCompat.getLayoutDirection(this) == 1;
                break;
        }
        // Interpolated geometry: lerp is the head bar length, lerp2 the middle bar length, round
        // the middle bar trim and lerp3 the head angle. At progress 0 these give three equal
        // horizontal bars.
        float f4 = this.arrowSize;
        float sqrt = (float) Math.sqrt((f4 * f4) * 2.0f);
        float lerp = lerp(this.barLength, sqrt, this.progress);
        float lerp2 = lerp(this.barLength, this.centerLength, this.progress);
        float round = Math.round(lerp(0.0f, this.offset, this.progress));
        float lerp3 = lerp(0.0f, ANGLE_RADIANS, this.progress);
        if (z) {
            f = 0.0f;
        } else {
            f = -180.0f;
        }
        if (z) {
            f2 = 180.0f;
        } else {
            f2 = 0.0f;
        }
        // Spin rotation runs from 0 to 180 when pointing right and from -180 to 0 otherwise, so
        // the end pose matches the non-spin case.
        float lerp4 = lerp(f, f2, this.progress);
        double d2 = (double) lerp;
        double d3 = (double) lerp3;
        // Head bar x and y extents, rounded to whole pixels. With arrowSize 6 at progress 1,
        // 8.49·cos 45° and 8.49·sin 45° both round to 6.
        float round2 = (float) Math.round(Math.cos(d3) * d2);
        float round3 = (float) Math.round(d2 * Math.sin(d3));
        // rewind clears the reused path but keeps its storage, so no path is allocated per frame.
        this.path.rewind();
        // y of the outer bars' start: stroke width plus gap at progress 0 and -offset at progress
        // 1, so the two bars cross slightly past the centre line as they meet at the tip.
        float lerp5 = lerp(this.paint.getStrokeWidth() + this.gap, -this.offset, this.progress);
        float f5 = -lerp2 / 2.0f;
        // The path is built around the origin and positioned later by the canvas translation.
        this.path.moveTo(f5 + round, 0.0f);
        this.path.rLineTo(lerp2 - (round * 2.0f), 0.0f);
        this.path.moveTo(f5, lerp5);
        this.path.rLineTo(round2, round3);
        this.path.moveTo(f5, -lerp5);
        this.path.rLineTo(round2, -round3);
        this.path.close();
        // save and restore keep this translation and rotation from affecting later drawing on the
        // same canvas.
        canvas.save();
        float strokeWidth = this.paint.getStrokeWidth();
        // Vertical placement example: height 24, stroke 2 and gap 3 give (24-6-6)/4 = 3 and a
        // centre y of 2·3 + 3 + 3 = 12.
        float height = ((float) bounds.height()) - (3.0f * strokeWidth);
        float f6 = this.gap;
        // Integer division keeps the vertical position on whole pixels
        int i = (int) (height - (2.0f * f6)) / 4;
        float f7 = (float) i;
        float f8 = (f7 * 2.0f) + (f6 + (strokeWidth * 1.5f));
        canvas.translate((float) bounds.centerX(), f8);
        if (this.spin) {
            // The XOR of flip and z picks the rotation sign, so flip inverts the spin sense for
            // either direction.
            if (this.flip ^ z) {
                f3 = -1.0f;
            } else {
                f3 = 1.0f;
            }
            canvas.rotate(lerp4 * f3);
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        if (i != this.paint.getAlpha()) {
            this.paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports TRANSLUCENT, whatever the colour or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getProgress() {
        return this.progress;
    }

    /**
     * The 0 to 1 range is annotated but not enforced; lerp extrapolates any value outside it.
     */
    public void setProgress(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        if (this.progress != f) {
            this.progress = f;
            invalidateSelf();
        }
    }

    @NonNull
    public final Paint getPaint() {
        // Returns the live Paint, so changes made through it affect drawing but skip the
        // invalidation the setters perform.
        return this.paint;
    }

    /**
     * Linear interpolation: t=0 gives f, t=1 gives f2 and t=0.5 gives the midpoint.
     */
    private static float lerp(float f, float f2, float f3) {
        return ((f2 - f) * f3) + f;
    }
}
