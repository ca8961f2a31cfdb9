/*
 * The methods share no state and do not call one another. Integer codes for font family, blend
 * mode and gravity are turned into Android framework values, and unknown codes fall back to a
 * default: the default family, the caller's defaultMode, or ALIGN_NORMAL.
 */
package solretia;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;

import java.text.Bidi;

/**
 * Stateless helpers for text-layout construction, geometry and typeface/rendering
 * semantics. All members are {@code static}.
 */
public class TextLayoutUtils {

    private TextLayoutUtils() {}

    /**
     * Squared distances are compared, so no square root is needed; a point exactly on the circle
     * counts as outside.
     */
    public static boolean isPointInCircle(float px, float py, PointF center, float radius) {
        return Math.pow(px - center.x, 2) + Math.pow(py - center.y, 2) < Math.pow(radius, 2);
    }

    /**
     * Applies {@code requestedStyle} (a {@link Typeface} style bit-set) to {@code paint},
     * synthesizing any bold or italic bit that the resolved typeface lacks via
     * {@code setFakeBoldText/setTextSkewX}.
     */
    public static void applyTypeface(TextPaint paint, Typeface requestedBase, int requestedStyle) {
        // Fake bold and skew are reset first so that synthesis from an earlier call does not carry
        // over to a normal style.
        paint.setFakeBoldText(false);
        paint.setTextSkewX(0f);
        if (requestedStyle > Typeface.NORMAL) {
            Typeface styled = requestedBase == null
                    ? Typeface.defaultFromStyle(requestedStyle)
                    : Typeface.create(requestedBase, requestedStyle);
            paint.setTypeface(styled);
            // A null typeface counts as NORMAL, so every requested bit is then synthesized.
            int actual = styled != null ? styled.getStyle() : Typeface.NORMAL;
            // These are the style bits the typeface could not supply. For example, requesting
            // BOLD_ITALIC (3) from a typeface that resolves to BOLD (1) leaves 2, so italic is
            // faked with a -0.25 skew and bold is not faked.
            int missing = requestedStyle & ~actual;
            paint.setFakeBoldText((missing & Typeface.BOLD) != 0);
            paint.setTextSkewX((missing & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        } else if (requestedBase != null) {
            paint.setTypeface(requestedBase);
        } else {
            paint.setTypeface(Typeface.defaultFromStyle(requestedStyle));
        }
    }

    public static Typeface createTypeface(String familyName, int fontFamilyEnum, int weightStyle) {
        Typeface familyTypeface = null;
        // A named family is used whenever Typeface.create returns non-null. Otherwise
        // fontFamilyEnum picks a generic family: 1 for sans-serif, 2 for serif, 3 for monospace.
        if (familyName != null) {
            familyTypeface = Typeface.create(familyName, weightStyle);
            if (familyTypeface != null) {
                return familyTypeface;
            }
        }
        Typeface styledTypeface = null;
        switch (fontFamilyEnum) {
            case 1:
                styledTypeface = Typeface.SANS_SERIF;
                break;
            case 2:
                styledTypeface = Typeface.SERIF;
                break;
            case 3:
                styledTypeface = Typeface.MONOSPACE;
                break;
            default:
                break;
        }
        // Any other code leaves the base null, so Typeface.create falls back to the default family
        // with the requested weight style.
        return Typeface.create(styledTypeface, weightStyle);
    }

    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int value, android.graphics.PorterDuff.Mode defaultMode) {
        // Codes without a case return defaultMode; for example, 14 gives MULTIPLY and 7 gives
        // defaultMode.
        switch (value) {
            case 3:   return android.graphics.PorterDuff.Mode.SRC_OVER;
            case 5:   return android.graphics.PorterDuff.Mode.SRC_IN;
            case 9:   return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case 14:  return android.graphics.PorterDuff.Mode.MULTIPLY;
            case 15:  return android.graphics.PorterDuff.Mode.SCREEN;
            case 16: {
                // The mode for 16 is looked up by name through Enum.valueOf on a string built
                // character by character. valueOf throws IllegalArgumentException if no constant
                // has that name.
                char[] cs = new char[3];
                cs[2] = (char) (0xffffff3c ^ 0xffffff78);
                cs[1] = (char) (cs[2] ^ 0);
                cs[0] = (char) (cs[1] ^ 5);
                return android.graphics.PorterDuff.Mode.valueOf(new String(cs).intern());
            }
            default:  return defaultMode;
        }
    }

    public static Layout.Alignment resolveAlignment(Resources resources, int gravity, CharSequence sequence) {
        // The direction comes from the device configuration, not from the text.
        int layoutDirection = resources.getConfiguration().getLayoutDirection();
        // The text is examined only in an RTL layout. Bidi treats text without strong characters
        // as left-to-right, and isRightToLeft is true only when the whole text runs right to left.
        if (sequence != null && layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            boolean rtl = new Bidi(sequence.toString(), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).isRightToLeft();
            // RTL text in an RTL layout: swap start and end
            if (rtl) {
                if (gravity == Gravity.START) {
                    gravity = Gravity.END;
                } else if (gravity == Gravity.END) {
                    gravity = Gravity.START;
                }
            }
        }
        // Only exact START and END values are swapped above. getAbsoluteGravity turns START and
        // END into LEFT and RIGHT for the layout direction; for example, END in RTL becomes LEFT.
        // The switch compares the whole value, so any vertical bits fall through to ALIGN_NORMAL.
        int absolute = Gravity.getAbsoluteGravity(gravity, layoutDirection);
        switch (absolute) {
            case Gravity.CENTER_HORIZONTAL: return Layout.Alignment.ALIGN_CENTER;
            case Gravity.RIGHT:            return Layout.Alignment.ALIGN_OPPOSITE;
            case Gravity.LEFT:
            default:                       return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public static StaticLayout createStaticLayout(CharSequence sequence, TextPaint paint, int maxWidth, Layout.Alignment alignment, float alpha) {
        // The alpha span is set on a copy of the text and covers all of it, with inclusive flags.
        // The layout range 0 to sequence.length() matches the copy's length.
        SpannableStringBuilder applicator = new SpannableStringBuilder(sequence);
        applicator.setSpan(new AlphaSpan(alpha), 0, applicator.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(applicator, 0, sequence.length(), paint, maxWidth);
        builder.setAlignment(alignment);
        return builder.build();
    }

    public static void scaleRect(PointF center, RectF prev, RectF outRect, float scale, boolean maintainAspectRatio) {
        // A scale of exactly 1 copies prev unchanged, without any arithmetic.
        if (scale == 1f) {
            outRect.set(prev);
        } else {
            // These are half the width and half the height of prev, measured from its centre.
            float baseWidth = prev.centerX() - prev.left;
            float baseHeight = prev.centerY() - prev.top;

            // Growing with aspectRatio set moves every edge outward by the smaller of the two
            // half-size growths, and center is not used. For example, half-sizes 50 and 20 at
            // scale 1.5 grow by 25 and 10, so each edge moves 10.
            if (maintainAspectRatio && scale > 1f) {
                float dw = baseWidth * scale - baseWidth;
                float dh = baseHeight * scale - baseHeight;
                float delta = Math.min(dw, dh);
                outRect.left = prev.left - delta;
                outRect.top = prev.top - delta;
                outRect.right = prev.right + delta;
                outRect.bottom = prev.bottom + delta;
            } else {
                // Each edge's distance from center is multiplied by scale, so center stays fixed.
                // For example, left 0 with center.x 100 at scale 2 gives -100. A prev with zero
                // width or height makes these divisions give NaN.
                outRect.left = center.x - (center.x - prev.left) / baseWidth * (baseWidth * scale);
                outRect.top = center.y - (center.y - prev.top) / baseHeight * (baseHeight * scale);
                outRect.right = center.x + baseWidth * scale * ((prev.right - center.x) / baseWidth);
                outRect.bottom = center.y + baseHeight * scale * ((prev.bottom - center.y) / baseHeight);
            }
        }
    }

    /**
     * A null layout gives false. Opposite alignment and right-to-left text at index 0 cancel each
     * other out to false, and either one alone gives true. With neither, ALIGN_NORMAL follows the
     * configured layout direction, and any other alignment gives false.
     */
    public static boolean isRtlAligned(Layout layout, Resources resources) {
        boolean computedRtl = false;
        if (layout != null) {
            boolean rtlAlignment = layout.getAlignment() == Layout.Alignment.ALIGN_OPPOSITE;
            boolean rtlText = layout.isRtlCharAt(0);
            boolean startsRight = rtlAlignment || rtlText;
            if (!startsRight && layout.getAlignment() == Layout.Alignment.ALIGN_NORMAL) {
                int direction = resources.getConfiguration().getLayoutDirection();
                computedRtl = direction == View.LAYOUT_DIRECTION_RTL;
            } else if (layout.getAlignment() != Layout.Alignment.ALIGN_OPPOSITE || !rtlText) {
                computedRtl = startsRight;
            }
        }
        return computedRtl;
    }

    /**
     * The upper bound is compositeRect's width, or editorWidth when rect is null, minus 2*density;
     * 80 is a floor that wins even over a smaller upper bound. For example, desired 500 with width
     * 300 and density 2 gives 296.
     */
    public static float clampWidth(float desired, Rect compositeRect, int editorWidth, float density) {
        int compositeWidth = compositeRect != null ? (compositeRect.right - compositeRect.left) : editorWidth;
        float maxWidth = compositeWidth - 2 * density;
        float minWidth = 80f;
        return Math.max(minWidth, Math.min(desired, maxWidth));
    }

    /**
     * The widest line's width, or 0 for a null layout or one with no lines.
     */
    public static float maxLineWidth(Layout layout) {
        float result = 0f;
        if (layout != null) {
            for (int i = 0, n = layout.getLineCount(); i < n; i++) {
                result = Math.max(result, layout.getLineWidth(i));
            }
        }
        return result;
    }

    /**
     * The comparisons are strict, so points on an edge or within margin of it are outside; a
     * negative margin widens the accepted area.
     */
    public static boolean isInsideRect(Rect rect, int margin, int x, int y) {
        return x > rect.left + margin && x < rect.right - margin
                && y > rect.top + margin && y < rect.bottom - margin;
    }
}
