/*
 * A ReplacementSpan whose reported width is mPadding plus the summed glyph widths, while drawing
 * renders the text unchanged at x on baseline y.
 */
package solretia

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

// Measures text as a constant padding plus the widths of its characters
class PaddedTextSpan(private val mPadding: Int) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val widths = FloatArray(end - start)
        paint.getTextWidths(text, start, end, widths)
        var size = mPadding
        for (width in widths) {
            // Truncates after every addition, so fractions are lost per glyph: padding 4 with
            // widths 5.6 and 5.6 gives 9, then 14, not 15.
            size = (size + width).toInt()
        }
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int,
                      x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
