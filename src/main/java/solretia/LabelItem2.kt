/*
 * Describes a labelled item with an optional ClickAction2 icon, resource id and description, and
 * supplies its composable content through LabelItemContent. Equality and hashing come from the
 * data class over all four properties. toString is written by hand and builds its text from
 * character arrays that are rebuilt on each call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

data class LabelItem2(val label: String,
                      val icon: ClickAction2? = null,
                      val resId: Int?,
                      val description: String?) : SemanticsActionsHolder {

    /**
     * Short form for items that have only a label and an icon; resId and description are set to
     * null.
     */
    constructor(label: String, icon: ClickAction2? = null) : this(label, icon, null, null)

    /**
     * Wraps LabelItemContent for this item in a tracked composable lambda with a fixed key. It
     * then casts the lambda to the four-argument shape that callers invoke with a Boolean, an
     * ItemModifier, a Composer and flags.
     */
    override fun content(onAction: () -> Unit): FourArgFunction<Boolean, ItemModifier, Composer, Int, Unit> =
        composableLambdaInstance(1029998895, true, LabelItemContent(this)) as FourArgFunction<Boolean, ItemModifier, Composer, Int, Unit>

    override fun toString(): String {
        // In each array the first slot comes from a constant XOR, and every later slot is XORed
        // from a slot already set, so reordering these lines changes the text.
        val cs = CharArray(11)
        cs[3] = (0xffff98e5.toInt() xor 0xffff9889.toInt()).toChar()
        cs[2] = (cs[3].code xor 0).toChar()
        cs[1] = (cs[3].code xor 5).toChar()
        cs[9] = (cs[1].code xor 5).toChar()
        cs[4] = (cs[1].code xor 0x41).toChar()
        cs[6] = (cs[2].code xor 0xd).toChar()
        cs[8] = (cs[9].code xor 9).toChar()
        cs[0] = (cs[1].code xor 0x39).toChar()
        cs[5] = (cs[8].code xor 9).toChar()
        cs[10] = (cs[4].code xor 0x15).toChar()
        cs[7] = (cs[2].code xor 0xe).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(label)
        val cs1 = CharArray(8)
        cs1[2] = (0x6450 xor 0x6423).toChar()
        cs1[3] = (cs1[2].code xor 7).toChar()
        cs1[1] = (cs1[2].code xor 0x53).toChar()
        cs1[0] = (cs1[2].code xor 0x5f).toChar()
        cs1[4] = (cs1[0].code xor 0x55).toChar()
        cs1[7] = (cs1[2].code xor 0x4e).toChar()
        cs1[6] = (cs1[1].code xor 0x45).toChar()
        cs1[5] = (cs1[7].code xor 0x51).toChar()
        // icon, resId and description may be null; StringBuilder appends a null as the four
        // letters null.
        val builder1 = builder.append(String(cs1).intern()).append(icon)
        val cs2 = CharArray(7)
        cs2[0] = (0xffffb56b.toInt() xor 0xffffb547.toInt()).toChar()
        cs2[4] = (cs2[0].code xor 0x43).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        cs2[2] = (cs2[4].code xor 6).toChar()
        cs2[5] = (cs2[1].code xor 0x4e).toChar()
        cs2[6] = (cs2[0].code xor 0x11).toChar()
        cs2[3] = (cs2[2].code xor 0xa).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(resId)
        val cs3 = CharArray(18)
        cs3[1] = (0x1e1a xor 0x1e3a).toChar()
        cs3[3] = (cs3[1].code xor 0x43).toChar()
        cs3[12] = (cs3[1].code xor 0x50).toChar()
        cs3[9] = (cs3[1].code xor 0x43).toChar()
        cs3[2] = (cs3[1].code xor 0x49).toChar()
        cs3[14] = (cs3[3].code xor 0xa).toChar()
        cs3[7] = (cs3[1].code xor 0x45).toChar()
        cs3[10] = (cs3[9].code xor 0x11).toChar()
        cs3[13] = (cs3[1].code xor 0x54).toChar()
        cs3[0] = (cs3[12].code xor 0x5c).toChar()
        cs3[6] = (cs3[7].code xor 0x21).toChar()
        cs3[5] = (cs3[9].code xor 0xd).toChar()
        cs3[8] = (cs3[6].code xor 0x37).toChar()
        cs3[15] = (cs3[8].code xor 0x1c).toChar()
        cs3[11] = (cs3[3].code xor 0xa).toChar()
        cs3[4] = (cs3[6].code xor 0x2b).toChar()
        cs3[17] = (cs3[15].code xor 0x52).toChar()
        cs3[16] = (cs3[9].code xor 0xd).toChar()
        // intern returns the pooled copy of each piece, and the finished text ends with a closing
        // parenthesis.
        return builder2.append(String(cs3).intern()).append(description).append(')').toString()
    }
}
