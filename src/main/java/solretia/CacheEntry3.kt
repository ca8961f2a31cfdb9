/*
 * Pairs a Bitmap with an extras map. Its toString is assembled from two character arrays filled at
 * runtime.
 */
package solretia

import android.graphics.Bitmap

data class CacheEntry3(val bitmap: Bitmap, val extras: Map<String, Any> = emptyMap()) {
    override fun toString(): String {
        // cs[8] is the seed, and every other slot is an XOR of an already filled slot, so
        // reordering these assignments changes the result.
        val cs = CharArray(13)
        cs[8] = (0xffffe8b9.toInt() xor 0xffffe8cd.toInt()).toChar()
        cs[2] = (cs[8].code xor 0x18).toChar()
        cs[1] = (cs[8].code xor 0x15).toChar()
        cs[12] = (cs[8].code xor 0x49).toChar()
        cs[7] = (cs[2].code xor 5).toChar()
        cs[3] = (cs[7].code xor 0x1c).toChar()
        cs[9] = (cs[3].code xor 0x18).toChar()
        cs[6] = (cs[8].code xor 0x16).toChar()
        cs[5] = (cs[2].code xor 0x44).toChar()
        cs[0] = (cs[12].code xor 0x6b).toChar()
        cs[4] = (cs[7].code xor 0xc).toChar()
        cs[11] = (cs[7].code xor 0x19).toChar()
        cs[10] = (cs[9].code xor 0xc).toChar()
        // intern returns the pooled canonical instance, so repeated calls share one String.
        val prefix = String(cs).intern()
        val cs1 = CharArray(9)
        // Seed for the second array, and all other slots chain from it by XOR in this order.
        cs1[5] = (0x1dbb xor 0x1dc9).toChar()
        cs1[0] = (cs1[5].code xor 0x5e).toChar()
        cs1[8] = (cs1[0].code xor 0x11).toChar()
        cs1[7] = (cs1[5].code xor 1).toChar()
        cs1[4] = (cs1[5].code xor 6).toChar()
        cs1[6] = (cs1[8].code xor 0x5c).toChar()
        cs1[1] = (cs1[8].code xor 0x1d).toChar()
        cs1[3] = (cs1[1].code xor 0x58).toChar()
        cs1[2] = (cs1[7].code xor 0x16).toChar()
        val separator = String(cs1).intern()
        // Output order is prefix, the bitmap's toString, separator, the extras map, then a closing
        // parenthesis.
        return buildString {
            append(prefix)
            append(bitmap)
            append(separator)
            append(extras)
            append(')')
        }
    }
}
