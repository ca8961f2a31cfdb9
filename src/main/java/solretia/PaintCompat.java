/*
 * Helpers for applying Paint settings across Android versions. On API 29 and up, blend modes go
 * through BlendModeHelper, while older levels fall back to PorterDuff transfer modes. Glyph checks
 * are delegated to GlyphSupport. A per-thread pair of Rects is kept for reuse.
 */
package solretia;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;
import androidx.core.util.Pair;

public final class PaintCompat {
    private PaintCompat() {
        super();
    }
    
    /**
     * Returns GlyphSupport.hasGlyph's answer for s. No font feature is set here.
     */
    public static boolean applyFontFeature(final Paint paint, final String s) {
        return GlyphSupport.hasGlyph(paint, s);
    }
    
    /**
     * A null blendMode clears the mode on every API level and returns true. Below Q, a mode with
     * no PorterDuff equivalent clears the xfermode and returns false.
     */
    public static boolean setBlendMode(final Paint paint, final BlendModeCompat blendMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeHelper.setBlendMode(paint, (blendMode != null) ? BlendModeConverter.toBlendMode(blendMode) : null);
            return true;
        }
        if (blendMode != null) {
            final PorterDuff.Mode mode = PorterDuffModes.toPorterDuffMode(blendMode);
            paint.setXfermode((mode != null) ? new PorterDuffXfermode(mode) : null);
            return mode != null;
        }
        paint.setXfermode(null);
        return true;
    }
    
    private static final String LOOKUP_KEY;
    private static final String MODE_KEY;
    /**
     * Each thread gets its own pair, so reuse needs no locking.
     */
    private static final ThreadLocal<Pair<Rect, Rect>> RECT_PAIR_POOL;
    
    /**
     * The first call on a thread creates and stores the pair. Later calls empty both Rects and
     * return the same instances, so callers get zeroed Rects but must not hold them across calls.
     */
    private static Pair<Rect, Rect> getRectPair() {
        final ThreadLocal<Pair<Rect, Rect>> local = PaintCompat.RECT_PAIR_POOL;
        Pair<Rect, Rect> value = local.get();
        if (value == null) {
            value = new Pair<Rect, Rect>(new Rect(), new Rect());
            local.set(value);
        }
        else {
            value.second.setEmpty();
            value.first.setEmpty();
        }
        return value;
    }
    
    static {
        LOOKUP_KEY = "m";
        MODE_KEY = "\udb3f\udffd";
        RECT_PAIR_POOL = new ThreadLocal<Pair<Rect, Rect>>();
    }
}
