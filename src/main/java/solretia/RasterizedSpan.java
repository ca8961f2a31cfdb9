package solretia;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Scales a raster to the line height of the paint it is drawn with.
 */
public abstract class RasterizedSpan extends ReplacementSpan {
  private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
  /**
   * Width and height stay -1 until getSize has run once.
   */
  private short glyphWidth = -1;
  private short glyphHeight = -1;
  private float scale = 1F;
  private final TypefaceEmojiRasterizer rasterizer;

  public RasterizedSpan(TypefaceEmojiRasterizer rasterizer) {
    Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  @Override
  public int getSize(
    Paint paint,
    CharSequence text,
    int start,
    int end,
    Paint.FontMetricsInt fm
  ) {
    paint.getFontMetricsInt(fontMetrics);
    // Example: ascent -30 and descent 10 give size 40; with rasterHeight 80 the scale is 0.5, and
    // rasterWidth 100 gives width 50.
    int size = Math.abs(fontMetrics.descent - fontMetrics.ascent);
    scale = size * 1f / rasterizer.getHeight();
    // The float result is cut to int, then to short, so values above 32767 wrap.
    glyphHeight = (short) (int) (rasterizer.getHeight() * scale);
    glyphWidth = (short) (int) (rasterizer.getWidth() * scale);

    // Copying the paint metrics keeps the line height the same as for plain text.
    if (fm != null) {
      fm.ascent = fontMetrics.ascent;
      fm.descent = fontMetrics.descent;
      fm.top = fontMetrics.top;
      fm.bottom = fontMetrics.bottom;
    }

    return glyphWidth;
  }

  /**
   * Get the instance of the Rasterizer metadata assigned to this span.
   * @return never null rasterizer instance
   */
  public final TypefaceEmojiRasterizer getRasterizer() {
    return rasterizer;
  }

  final int getWidth() {
    return glyphWidth;
  }

  /**
   * Returns the height of the raster image
   * @return an integer representing the height of the image
   */
  public final int getHeight() {
    return glyphHeight;
  }

  final float getScale() {
    return scale;
  }

  /**
   * Returns the id of the rasterized glyph
   * @return the rasterizer's glyph id
   */
  public final int getRasterSize() {
    return getRasterizer().getId();
  }
}
