/*
 * Carries the inputs for creating a view: an optional parent view, a name, a context and optional
 * attributes. It connects them to ViewBuilder2, where toBuilder starts a builder from these values
 * and the companion's empty starts one with nothing set. toString rebuilds its text at each call
 * from five character tables, placing each property between them in order.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View

public data class ViewInflateParams(
    public val viewRef: View? = null,
    public val labelName: String,
    public val contextRef: Context,
    public val attrs: AttributeSet? = null
) {
    /**
     * Passes this whole instance to ViewBuilder2 so that building starts from the current values.
     */
    public fun toBuilder(): ViewBuilder2 = ViewBuilder2(this)

    /**
     * The output order is first table, viewRef, second table, labelName, third table, contextRef,
     * fourth table, attrs, then the one-character table. A null viewRef or attrs is appended as
     * "null".
     */
    public override fun toString(): String = buildString {
        // The text parts are assembled from encoded character tables.
        val cs = CharArray(19)
        // Only this entry is seeded from constants. Every other entry XORs one filled earlier, so
        // moving a line above the entry it reads would change the text.
        cs[10] = (0x1e0b xor 0x1e7e).toChar()
        cs[12] = (cs[10].code xor 1).toChar()
        cs[17] = (cs[10].code xor 2).toChar()
        cs[8] = (cs[10].code xor 0x10).toChar()
        cs[11] = (cs[8].code xor 9).toChar()
        cs[1] = (cs[11].code xor 2).toChar()
        cs[2] = (cs[11].code xor 0xa).toChar()
        cs[13] = (cs[11].code xor 0x44).toChar()
        cs[5] = (cs[17].code xor 3).toChar()
        cs[3] = (cs[13].code xor 0x44).toChar()
        cs[18] = (cs[5].code xor 0x49).toChar()
        cs[4] = (cs[2].code xor 7).toChar()
        cs[9] = (cs[3].code xor 0x1f).toChar()
        cs[6] = (cs[9].code xor 0x16).toChar()
        cs[7] = (cs[10].code xor 0x27).toChar()
        cs[14] = (cs[1].code xor 0x18).toChar()
        cs[16] = (cs[7].code xor 0x37).toChar()
        cs[15] = (cs[12].code xor 0x1d).toChar()
        cs[0] = (cs[13].code xor 0x61).toChar()
        append(String(cs).intern())
        append(viewRef)
        val cs1 = CharArray(7)
        // Each table has its own seed at a different index and is filled independently of the
        // others.
        cs1[2] = (0x46d8 xor 0x46b6).toChar()
        cs1[6] = (cs1[2].code xor 0x53).toChar()
        cs1[1] = (cs1[2].code xor 0x4e).toChar()
        cs1[5] = (cs1[1].code xor 0x45).toChar()
        cs1[4] = (cs1[6].code xor 0x50).toChar()
        cs1[0] = (cs1[1].code xor 0xc).toChar()
        cs1[3] = (cs1[6].code xor 0x5c).toChar()
        append(String(cs1).intern())
        append(labelName)
        val cs2 = CharArray(10)
        cs2[2] = (0x4248 xor 0x422b).toChar()
        cs2[7] = (cs2[2].code xor 0x1b).toChar()
        cs2[6] = (cs2[7].code xor 0x1d).toChar()
        cs2[3] = (cs2[6].code xor 0xa).toChar()
        cs2[0] = (cs2[3].code xor 0x43).toChar()
        cs2[5] = (cs2[3].code xor 0x1b).toChar()
        cs2[9] = (cs2[5].code xor 0x49).toChar()
        cs2[4] = (cs2[6].code xor 0xb).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        cs2[8] = (cs2[2].code xor 0x17).toChar()
        append(String(cs2).intern())
        append(contextRef)
        val cs3 = CharArray(8)
        // The seed here XORs two negative Int constants. Only the low 16 bits matter once the
        // result becomes a Char.
        cs3[2] = (0xfffff435.toInt() xor 0xfffff454.toInt()).toChar()
        cs3[4] = (cs3[2].code xor 0x15).toChar()
        cs3[5] = (cs3[4].code xor 6).toChar()
        cs3[0] = (cs3[5].code xor 0x5e).toChar()
        cs3[3] = (cs3[5].code xor 6).toChar()
        cs3[6] = (cs3[4].code xor 7).toChar()
        cs3[7] = (cs3[6].code xor 0x4e).toChar()
        cs3[1] = (cs3[6].code xor 0x53).toChar()
        append(String(cs3).intern())
        append(attrs)
        // The closing piece is a single character made by one XOR, with no table to fill.
        val cs4 = charArrayOf((0x38fb xor 0x38d2).toChar())
        append(String(cs4).intern())
    }

    public companion object {
        /**
         * JvmStatic lets Java callers use empty directly on ViewInflateParams without going
         * through Companion.
         */
        @JvmStatic
        public fun empty(): ViewBuilder2 = ViewBuilder2()
    }
}
