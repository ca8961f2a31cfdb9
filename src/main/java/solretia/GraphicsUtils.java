/*
 * Static helpers for drawing and animation, plus a few unrelated ones for I/O, hashing and version
 * checks. The path helpers build Bezier or straight segments. applyTrimPath cuts a path down to a
 * fractional window shifted by an offset and wraps that window around the path's start.
 * getMatrixScale, isDegenerate and applyTrimPath reuse one static PathMeasure, two Paths and a
 * four-float array, so each call overwrites what the previous one left there. Other helpers cache
 * the display density, read the animator scale setting, resize bitmaps, rasterize a path and
 * classify network exceptions.
 */
package solretia;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import com.airbnb.lottie.L;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class GraphicsUtils {
    public static final int LARGE_LIMIT = 1000000000;
    /**
     * Scratch objects shared by every call to getMatrixScale, isDegenerate and applyTrimPath. Each
     * of those calls resets or overwrites them before use.
     */
    private static final PathMeasure pathMeasure;
    private static final Path segmentPath;
    private static final Path tempPath;
    private static final float[] matrixPoints;
    /**
     * The point (√2/2, √2/2) lies at distance 1 from the origin, so its mapped distance from the
     * mapped origin is the matrix's scale. A uniform scale of 2 maps it to about (1.414, 1.414),
     * which gives 2.
     */
    private static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);
    /**
     * The value -1 marks that the density has not been read yet.
     */
    private static float cachedDensity = -1.0f;

    static {
        pathMeasure = new PathMeasure();
        segmentPath = new Path();
        tempPath = new Path();
        matrixPoints = new float[4];
    }

    private GraphicsUtils() {
    }

    /**
     * cp1 is an offset from startPoint and cp2 is an offset from endPoint. For example, start
     * (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give cubicTo(2,3, 8,3, 10,0). A null control
     * point, or two zero-length ones, produces a straight line instead.
     */
    public static android.graphics.Path createPath(PointF startPoint, PointF endPoint, PointF cp1, PointF cp2) {
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(startPoint.x, startPoint.y);
        if (cp1 == null || cp2 == null || (cp1.length() == 0.0f && cp2.length() == 0.0f)) {
            path.lineTo(endPoint.x, endPoint.y);
        } else {
            path.cubicTo(cp1.x + startPoint.x, cp1.y + startPoint.y, endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
        }
        return path;
    }

    /**
     * Checked exceptions from close are swallowed, but RuntimeExceptions are rethrown, so they
     * still propagate to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }


    public static float getMatrixScale(Matrix matrix) {
        float[] dst = matrixPoints;
        dst[0] = 0.0f;
        dst[1] = 0.0f;
        dst[2] = HALF_SQRT2;
        dst[3] = HALF_SQRT2;
        // mapPoints transforms both points in place: (0,0) lands in slots 0–1 and the unit-length
        // point lands in slots 2–3.
        matrix.mapPoints(dst);
        float xDiff = dst[2] - dst[0];
        float yDiff = dst[3] - dst[1];
        return (float) Math.hypot(xDiff, yDiff);
    }

    /**
     * Maps the origin and a point with distinct nonzero coordinates. The result is true when the
     * two images share an x or a y, meaning the matrix has collapsed them onto one axis line.
     */
    public static boolean isDegenerate(Matrix matrix) {
        float[] dst = matrixPoints;
        dst[0] = 0.0f;
        dst[1] = 0.0f;
        dst[2] = 37394.73f;
        dst[3] = 39575.234f;
        matrix.mapPoints(dst);
        return dst[0] == dst[2] || dst[1] == dst[3];
    }

    public static void applyTrimPath(android.graphics.Path fullPath, TrimPathContent trimPathData) {
        if (trimPathData != null && !trimPathData.isHidden()) {
            // Start and end are converted from percent to fractions, and offset from degrees to a
            // fraction of a turn, so an offset of 360 shifts the window by one whole path length.
            // A null or hidden trim leaves the path unchanged.
            applyTrimPath(fullPath, ((FloatKeyframeAnimation) trimPathData.getStart()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) trimPathData.getEnd()).getFloatValue() / 100.0f, ((FloatKeyframeAnimation) trimPathData.getOffset()).getFloatValue() / 360.0f);
        }
    }

    /**
     * Replaces fullPath with the part lying between the start and end fractions, shifted by offset
     * times the length. Every return is paired with its own endSection call.
     */
    public static void applyTrimPath(android.graphics.Path fullPath, float start, float end, float offset) {
        L.beginSection("applyTrimPathIfNeeded");
        PathMeasure pathMeasure2 = pathMeasure;
        pathMeasure2.setPath(fullPath, false);
        float length = pathMeasure2.getLength();
        // The case start 1 with end 0, a path shorter than one unit, or a window covering almost
        // the whole length (for example start 0 and end 1) all leave the path untouched.
        if (start == 1.0f && end == 0.0f) {
            L.endSection("applyTrimPathIfNeeded");
        } else if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            L.endSection("applyTrimPathIfNeeded");
        } else {
            float start2 = start * length;
            float end2 = end * length;
            // The ends are ordered, so a reversed window such as start 0.6 with end 0.2 trims the
            // same span as start 0.2 with end 0.6.
            float newStart = Math.min(start2, end2);
            float newEnd = Math.max(start2, end2);
            float offsetLength = length * offset;
            float newStart2 = newStart + offsetLength;
            float newEnd2 = offsetLength + newEnd;
            // When both ends fall beyond the length, both are wrapped. For example, with length
            // 100, start 0.8, end 0.9 and offset 0.5, the positions 130 and 140 become 30 and 40.
            if (newStart2 >= length && newEnd2 >= length) {
                newStart2 = GeometryUtils.floorModFloat(newStart2, length);
                newEnd2 = GeometryUtils.floorModFloat(newEnd2, length);
            }
            if (newStart2 < 0.0f) {
                newStart2 = GeometryUtils.floorModFloat(newStart2, length);
            }
            if (newEnd2 < 0.0f) {
                newEnd2 = GeometryUtils.floorModFloat(newEnd2, length);
            }
            // An empty window clears the path completely.
            if (newStart2 == newEnd2) {
                fullPath.reset();
                L.endSection("applyTrimPathIfNeeded");
                return;
            }
            // After wrapping, the start can be past the end. Moving the start below zero makes the
            // window cross the path's origin, and the second branch below then fills in the tail.
            if (newStart2 >= newEnd2) {
                newStart2 -= length;
            }
            Path path = segmentPath;
            path.reset();
            // getSegment clamps to [0, length], so the first segment covers only the in-range
            // part. For example, with length 100, start 0.2, end 0.6 and offset 0.5, this covers
            // 70–100, and the next branch appends 0–10.
            pathMeasure2.getSegment(newStart2, newEnd2, path, true);
            if (newEnd2 > length) {
                Path path2 = tempPath;
                path2.reset();
                pathMeasure2.getSegment(0.0f, newEnd2 % length, path2, true);
                path.addPath(path2);
            } else if (newStart2 < 0.0f) {
                Path path3 = tempPath;
                path3.reset();
                pathMeasure2.getSegment(newStart2 + length, length, path3, true);
                path.addPath(path3);
            }
            fullPath.set(path);
            L.endSection("applyTrimPathIfNeeded");
        }
    }

    public static float getDisplayDensity() {
        // System resources are read only on the first call, and every later call returns the
        // cached value.
        if (cachedDensity == -1.0f) {
            cachedDensity = Resources.getSystem().getDisplayMetrics().density;
        }
        return cachedDensity;
    }

    public static float getAnimatorDurationScale(Context context) {
        // Falls back to 1.0 when the global setting has never been written.
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // The same instance is returned when the size already matches. Otherwise the input is
        // recycled, so the caller must use only the returned bitmap afterwards.
        if (bitmap.getWidth() == newWidth && bitmap.getHeight() == newHeight) {
            return bitmap;
        }
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        bitmap.recycle();
        return resized;
    }

    public static boolean isNetworkException(Throwable t) {
        // instanceof also matches subclasses of the listed types, such as SocketTimeoutException
        // through InterruptedIOException.
        return (t instanceof SocketException) || (t instanceof ClosedChannelException) || (t instanceof InterruptedIOException) || (t instanceof ProtocolException) || (t instanceof SSLException) || (t instanceof UnknownHostException) || (t instanceof UnknownServiceException);
    }

    public static void saveLayer(Canvas canvas, RectF bounds, Paint paint) {
        saveLayer(canvas, bounds, paint, 31);
    }

    public static void saveLayer(Canvas canvas, RectF bounds, Paint paint, int flags) {
        // The layer save is wrapped in its own trace section.
        L.beginSection("Utils#saveLayer");
        canvas.saveLayer(bounds, paint);
        L.endSection("Utils#saveLayer");
    }

    public static Bitmap createBitmapFromPath(android.graphics.Path path) {
        RectF bitmapRect = new RectF();
        path.computeBounds(bitmapRect, false);
        // The bitmap's width and height come from the bounds' right and bottom edges, truncated to
        // int. It therefore spans from the origin out to the path's far edge, not just the path's
        // own box.
        Bitmap bitmap = Bitmap.createBitmap((int) bitmapRect.right, (int) bitmapRect.bottom, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new XferPaint();
        paint.setAntiAlias(true);
        paint.setColor(-16776961);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Each nonzero argument multiplies the running value, and zero arguments are skipped. A zero
     * first argument seeds the value with 17. For example, (1, 2, 0, 0) gives 527, then 527·31·2 =
     * 32674. Each float product is cast to int, which saturates at the int limits.
     */
    public static int hashFloats(float first, float second, float third, float fourth) {
        int result;
        if (first != 0.0f) {
            result = (int) (527 * first);
        } else {
            result = 17;
        }
        if (second != 0.0f) {
            result = (int) (result * 31 * second);
        }
        if (third != 0.0f) {
            result = (int) (result * 31 * third);
        }
        return fourth != 0.0f ? (int) (result * 31 * fourth) : result;
    }

    /**
     * Compares the two versions part by part, from major to patch. For example, 1.2.0 against
     * 1.1.9 returns true at the minor step without looking at patch.
     */
    public static boolean isAtLeast(int majorVersion, int minorVersion, int patchVersion, int requiredMajor, int requiredMinor, int requiredPatch) {
        if (majorVersion < requiredMajor) {
            return false;
        }
        if (majorVersion > requiredMajor) {
            return true;
        }
        if (minorVersion < requiredMinor) {
            return false;
        }
        if (minorVersion > requiredMinor) {
            return true;
        }
        return patchVersion >= requiredPatch;
    }
}
