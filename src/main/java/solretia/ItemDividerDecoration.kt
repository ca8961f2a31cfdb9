/*
 * RecyclerView decoration that draws a drawable divider along the bottom of each child except the
 * last. The drawable is loaded once at construction, and a message is logged if it cannot be
 * loaded. When drawing, the shared bounds Rect supplies each child's decorated bottom edge. The
 * left edge comes from the child's barrier view, and the right edge is the parent's width.
 */
package solretia

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom [ItemDecoration] that draws a divider at the bottom of every child except the last one.
 *
 * @param barrierId resource id of the child view whose left edge the dividers start at
 */
class ItemDividerDecoration @JvmOverloads constructor(
    context: Context,
    private val barrierId: Int = R.id.divider_barrier,
) : RecyclerView.ItemDecoration() {
    /**
     * Reused for every child on each draw, so no Rect is allocated per frame; it holds only the
     * most recently measured child.
     */
    private val bounds = Rect()
    /**
     * Can be null when the resource fails to load; every later use checks for this instead of
     * throwing.
     */
    private var divider = ContextCompat.getDrawable(
        context,
        R.drawable.notif_list_item_divider
    )

    init {
        // When the drawable is missing, builds a 48-character message by chaining XOR operations
        // from one constant and logs it as an error; drawing then does nothing.
        if (divider == null) {
            val chars = CharArray(48)
            chars[35] = (0x6802 xor 0x6871).toChar()
            chars[14] = (chars[35].code xor 0x2c).toChar()
            chars[19] = (chars[14].code xor 0).toChar()
            chars[41] = (chars[14].code xor 0x39).toChar()
            chars[3] = (chars[19].code xor 0x2d).toChar()
            chars[38] = (chars[3].code xor 0x1d).toChar()
            chars[2] = (chars[35].code xor 0x17).toChar()
            chars[6] = (chars[35].code xor 0x12).toChar()
            chars[0] = (chars[35].code xor 0x21).toChar()
            chars[28] = (chars[2].code xor 0xd).toChar()
            chars[43] = (chars[0].code xor 0x27).toChar()
            chars[39] = (chars[6].code xor 0x15).toChar()
            chars[5] = (chars[3].code xor 5).toChar()
            chars[40] = (chars[3].code xor 0x52).toChar()
            chars[16] = (chars[41].code xor 0xf).toChar()
            chars[11] = (chars[41].code xor 0x13).toChar()
            chars[8] = (chars[14].code xor 0x33).toChar()
            chars[33] = (chars[5].code xor 0).toChar()
            chars[36] = (chars[14].code xor 0x7f).toChar()
            chars[25] = (chars[6].code xor 5).toChar()
            chars[17] = (chars[3].code xor 1).toChar()
            chars[44] = (chars[2].code xor 0xa).toChar()
            chars[23] = (chars[11].code xor 0x19).toChar()
            chars[9] = (chars[11].code xor 0x10).toChar()
            chars[1] = (chars[9].code xor 0x4b).toChar()
            chars[18] = (chars[35].code xor 7).toChar()
            chars[47] = (chars[23].code xor 0x4c).toChar()
            chars[10] = (chars[2].code xor 0x4a).toChar()
            chars[7] = (chars[40].code xor 0x42).toChar()
            chars[22] = (chars[25].code xor 8).toChar()
            chars[15] = (chars[22].code xor 0).toChar()
            chars[30] = (chars[19].code xor 0x3a).toChar()
            chars[20] = (chars[30].code xor 6).toChar()
            chars[27] = (chars[47].code xor 0x56).toChar()
            chars[26] = (chars[38].code xor 6).toChar()
            chars[13] = (chars[7].code xor 0x11).toChar()
            chars[12] = (chars[25].code xor 0).toChar()
            chars[34] = (chars[36].code xor 0x41).toChar()
            chars[32] = (chars[11].code xor 0x55).toChar()
            chars[24] = (chars[19].code xor 0).toChar()
            chars[45] = (chars[1].code xor 0x4a).toChar()
            chars[46] = (chars[9].code xor 0x4b).toChar()
            chars[31] = (chars[45].code xor 0x16).toChar()
            chars[4] = (chars[10].code xor 0x4f).toChar()
            chars[37] = (chars[15].code xor 2).toChar()
            chars[42] = (chars[7].code xor 0xd).toChar()
            chars[21] = (chars[40].code xor 0x45).toChar()
            chars[29] = (chars[9].code xor 1).toChar()
            Logger8.e(String(chars).intern())
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val width = parent.getWidth()
        // Subtracting one skips the last child so no divider follows it. With 0 or 1 children the
        // range is empty, so nothing is drawn.
        val childCount = parent.getChildCount() - 1
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(view, bounds)
            // Dividers start at the left of the barrier view within its own parent, or at 0 when
            // the child has no such view.
            val marginLeft = view.findViewById<View>(barrierId)?.getLeft() ?: 0
            val bottom = bounds.bottom
            // The divider sits inside the bottom of the decorated bounds: if bottom is 200 and the
            // intrinsic height is 2, it spans 198 to 200.
            val top = bottom - dividerHeight
            if (divider != null) {
                divider?.setBounds(marginLeft, top, width, bottom)
                divider?.draw(canvas)
            }
        }
        // Pairs with the save above so the canvas state is restored for later drawing.
        canvas.restore()
    }

    /**
     * Falls back to 0 when there is no drawable, so the arithmetic in onDraw still works.
     */
    private val dividerHeight: Int
        get() = if (divider != null) divider!!.getIntrinsicHeight() else 0

    companion object {
        const val PADDING: Int = 8
    }
}
