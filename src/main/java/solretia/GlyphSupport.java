/*
 * Static wrapper that asks an Android Paint whether it can draw the given string.
 */
package solretia;

import android.graphics.Paint;

public class GlyphSupport {
    private GlyphSupport() {
    }

    static boolean hasGlyph(Paint paint, String string) {
        return paint.hasGlyph(string);
    }
}
