/*
 * Describes a navigation item by label, integer icon and optional icon description, and exposes
 * its Compose content through NavItemRow. As a data class, its equality and hash come from those
 * three values. Its toString is written by hand and rebuilds its fixed text pieces on every call.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Data class representing an item with a label, an icon and an optional icon description.
 *
 * @property label The label of the item
 * @property icon The icon of the item
 * @property iconDescription The content description of the icon, if any
 */
data class NavItem3(
    val label: String,
    val icon: Int,
    val iconDescription: String?
) {

    /**
     * Composable content that shows this item.
     */
    val content: @Composable (String, String) -> Unit
        get() = NavItemRow(this)

    /**
     * Builds the text in this order: first piece, label, second piece, icon, third piece,
     * iconDescription and a closing parenthesis. A null iconDescription is appended as the text
     * null.
     */
    override fun toString(): String {
        // The text parts are assembled from encoded character arrays.
        val cs = CharArray(28)
        // Each character comes by xor from a constant or from a character set earlier, so the
        // assignments must keep this order. Moving one above its source would read an unset zero
        // character.
        cs[19] = (0xffffff1b xor 0xffffff72).toInt().toChar()
        cs[6] = (cs[19].code xor 6).toChar()
        cs[25] = (cs[19].code xor 0xc).toChar()
        cs[21] = (cs[25].code xor 0x4d).toChar()
        cs[17] = (cs[25].code xor 0x11).toChar()
        cs[11] = (cs[17].code xor 0x1b).toChar()
        cs[18] = (cs[19].code xor 8).toChar()
        cs[16] = (cs[17].code xor 0x11).toChar()
        cs[8] = (cs[25].code xor 0xa).toChar()
        cs[12] = (cs[6].code xor 1).toChar()
        cs[3] = (cs[11].code xor 0xb).toChar()
        cs[7] = (cs[3].code xor 9).toChar()
        cs[27] = (cs[19].code xor 0x54).toChar()
        cs[15] = (cs[17].code xor 0x30).toChar()
        cs[1] = (cs[8].code xor 0xe).toChar()
        cs[9] = (cs[19].code xor 0x1d).toChar()
        cs[24] = (cs[9].code xor 0x16).toChar()
        cs[20] = (cs[16].code xor 9).toChar()
        cs[23] = (cs[27].code xor 0x5c).toChar()
        cs[14] = (cs[11].code xor 3).toChar()
        cs[22] = (cs[16].code xor 9).toChar()
        cs[0] = (cs[7].code xor 0x2e).toChar()
        cs[5] = (cs[16].code xor 0x17).toChar()
        cs[26] = (cs[27].code xor 0x51).toChar()
        cs[13] = (cs[0].code xor 0x22).toChar()
        cs[10] = (cs[21].code xor 0x41).toChar()
        cs[2] = (cs[5].code xor 0).toChar()
        cs[4] = (cs[10].code xor 0x39).toChar()
        // intern returns the pooled copy of the text, so repeated calls share one String instance
        // for each piece.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(label)
        // The second piece sits between label and icon. It is built the same way, from its own
        // starting constant.
        val cs1 = CharArray(7)
        cs1[6] = (0x5ecd xor 0x5ef0).toChar()
        cs1[3] = (cs1[6].code xor 0x5e).toChar()
        cs1[0] = (cs1[3].code xor 0x4f).toChar()
        cs1[4] = (cs1[6].code xor 0x52).toChar()
        cs1[5] = (cs1[4].code xor 1).toChar()
        cs1[1] = (cs1[3].code xor 0x43).toChar()
        cs1[2] = (cs1[1].code xor 0x49).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(icon)
        // The third piece goes before iconDescription and follows the same dependency order.
        val cs2 = CharArray(18)
        cs2[6] = (0x6253 xor 0x6217).toChar()
        cs2[15] = (cs2[6].code xor 0x2b).toChar()
        cs2[4] = (cs2[6].code xor 0x2b).toChar()
        cs2[0] = (cs2[4].code xor 0x43).toChar()
        cs2[9] = (cs2[4].code xor 0xc).toChar()
        cs2[10] = (cs2[6].code xor 0x36).toChar()
        cs2[13] = (cs2[4].code xor 0x1b).toChar()
        cs2[8] = (cs2[13].code xor 7).toChar()
        cs2[1] = (cs2[9].code xor 0x43).toChar()
        cs2[5] = (cs2[8].code xor 0x1d).toChar()
        cs2[2] = (cs2[15].code xor 6).toChar()
        cs2[3] = (cs2[0].code xor 0x4f).toChar()
        cs2[17] = (cs2[13].code xor 0x49).toChar()
        cs2[7] = (cs2[15].code xor 0xa).toChar()
        cs2[12] = (cs2[10].code xor 2).toChar()
        cs2[16] = (cs2[5].code xor 0).toChar()
        cs2[14] = (cs2[2].code xor 0).toChar()
        cs2[11] = (cs2[1].code xor 0x49).toChar()
        return builder1.append(String(cs2).intern()).append(iconDescription).append(')').toString()
    }
}
