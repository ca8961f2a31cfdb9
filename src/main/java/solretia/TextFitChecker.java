/*
 * Implements EmojiCompat.GlyphChecker by copying the requested span of a line into a per-thread
 * StringBuilder. It then passes that text to PaintCompat.applyFontFeature together with a
 * TextPaint set to size 10.
 */
package solretia;

import android.text.TextPaint;

import androidx.emoji2.text.EmojiCompat;

public class TextFitChecker implements EmojiCompat.GlyphChecker {

    private static final int TEXT_SIZE = 10;
    /**
     * Each thread gets its own builder, so concurrent hasGlyph calls never share one.
     */
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    private final TextPaint paint;

    TextFitChecker() {
        this.paint = new TextPaint();
        this.paint.setTextSize(TEXT_SIZE);
    }


    @Override
    public boolean hasGlyph(
            CharSequence line, int start, int end, int spanEndCacheIndex) {
        StringBuilder lineWithoutEmojiExtras = getBuilder();
        // Clears the text left from the previous call on this thread.
        lineWithoutEmojiExtras.setLength(0);
        // Copies chars from start up to, but not including, end. If start equals end, the text is
        // empty.
        for (int i = start; i < end; i++) {
            lineWithoutEmojiExtras.append(line.charAt(i));
        }
        return PaintCompat.applyFontFeature(paint, lineWithoutEmojiExtras.toString());
    }

    private static StringBuilder getBuilder() {
        if (builderCache.get() == null) {
            builderCache.set(new StringBuilder());
        }
        return builderCache.get();
    }
}
