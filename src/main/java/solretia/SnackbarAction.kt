/*
 * Holds an optional label and an optional action for a snackbar, and supplies a renderer that
 * hands this item to ComposeLambdaContent inside a composable lambda. Equality and copy come from
 * the data class over both properties. toString rebuilds its text on every call from two character
 * tables, places the label and the content between them, and ends with a closing parenthesis.
 */
package solretia

import androidx.compose.runtime.internal.composableLambdaInstance

public data class SnackbarAction(
    public val label: String? = null,
    public override val content: (() -> Unit)? = null
) : LabeledItem3(content) {
    /**
     * Each read creates a new composableLambdaInstance with a fixed key and tracking enabled,
     * wrapping ComposeLambdaContent around this item.
     */
    public override val renderer: ComposeRenderer
        get() = composableLambdaInstance(-567029485, true, ComposeLambdaContent(this)) as ComposeRenderer

    /**
     * The text is built in this order: first table, label, second table, content, then ')'. A null
     * label or content is appended as the text "null".
     */
    public override fun toString(): String = buildString {
        // The text parts are assembled from encoded character tables.
        val cs = CharArray(26)
        // Only this entry comes from two constants. Every later entry XORs one set earlier, so an
        // entry must stay below the entry it reads.
        cs[11] = (0xffffdc2a.toInt() xor 0xffffdc4f.toInt()).toChar()
        cs[4] = (cs[11].code xor 0).toChar()
        cs[12] = (cs[4].code xor 0xb).toChar()
        cs[17] = (cs[12].code xor 0xd).toChar()
        cs[20] = (cs[17].code xor 0x13).toChar()
        cs[23] = (cs[4].code xor 0xa).toChar()
        cs[21] = (cs[11].code xor 0x11).toChar()
        cs[3] = (cs[17].code xor 8).toChar()
        cs[2] = (cs[11].code xor 6).toChar()
        cs[22] = (cs[11].code xor 0xc).toChar()
        cs[24] = (cs[17].code xor 0xd).toChar()
        cs[7] = (cs[20].code xor 0x13).toChar()
        cs[9] = (cs[23].code xor 1).toChar()
        cs[18] = (cs[7].code xor 0x11).toChar()
        cs[5] = (cs[24].code xor 0x1c).toChar()
        cs[0] = (cs[23].code xor 0x3f).toChar()
        cs[13] = (cs[17].code xor 0x17).toChar()
        cs[8] = (cs[9].code xor 1).toChar()
        cs[25] = (cs[17].code xor 0x5e).toChar()
        cs[14] = (cs[17].code xor 0x27).toChar()
        cs[19] = (cs[4].code xor 0xc).toChar()
        cs[10] = (cs[11].code xor 0x11).toChar()
        cs[6] = (cs[4].code xor 0x4d).toChar()
        cs[1] = (cs[9].code xor 7).toChar()
        cs[16] = (cs[0].code xor 0x23).toChar()
        cs[15] = (cs[7].code xor 6).toChar()
        // intern returns the pooled instance, so equal results share one String object.
        append(String(cs).intern())
        append(label)
        val cs1 = CharArray(10)
        // The second table starts from its own seed and fills its other entries from it,
        // independently of the first table.
        cs1[7] = (0xffffb64d.toInt() xor 0xffffb62e.toInt()).toChar()
        cs1[9] = (cs1[7].code xor 0x5e).toChar()
        cs1[3] = (cs1[9].code xor 0x53).toChar()
        cs1[5] = (cs1[3].code xor 2).toChar()
        cs1[4] = (cs1[7].code xor 0x20).toChar()
        cs1[1] = (cs1[4].code xor 0x63).toChar()
        cs1[8] = (cs1[3].code xor 5).toChar()
        cs1[0] = (cs1[8].code xor 0x47).toChar()
        cs1[6] = (cs1[1].code xor 0x49).toChar()
        cs1[2] = (cs1[5].code xor 3).toChar()
        append(String(cs1).intern())
        append(content)
        append(')')
    }
}
