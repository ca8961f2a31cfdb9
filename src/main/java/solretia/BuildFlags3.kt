/*
 * Holds boolean build flags in a stateless singleton. Two flags are fixed at false. The others
 * build short strings from XOR-derived character codes and compare them ignoring case. Within each
 * method, every character is computed from a constant or from a slot filled earlier. No state is
 * shared between calls, so the methods can be called in any order.
 */
package solretia

import kotlin.jvm.JvmStatic

object BuildFlags3 {

    /**
     * Marked so Java callers can call it as a static method on the class; the other flags are
     * reached through the object instance.
     */
    @JvmStatic
    fun isDebugEnabled(): Boolean {
        val cs = CharArray(2)
        cs[1] = (0x4b3d xor 0x4b4f).toChar()
        // Slot 1 must be assigned before slot 0 because slot 0 is computed from it.
        cs[0] = (cs[1].code xor 1).toChar()
        val value = String(cs).intern()
        val cs1 = CharArray(3)
        cs1[1] = (0x1de5 xor 0x1d95).toChar()
        cs1[0] = (cs1[1].code xor 2).toChar()
        cs1[2] = (cs1[1].code xor 0x13).toChar()
        return String(cs1).intern().equals(value, true)
    }

    fun isLegacyDisabled(): Boolean = false
    fun isPreviewDisabled(): Boolean = false

    fun isTestMode(): Boolean {
        val cs = CharArray(4)
        cs[2] = (0xfffff63d xor 0xfffff652).toInt().toChar()
        cs[0] = (cs[2].code xor 0x1f).toChar()
        cs[1] = (cs[2].code xor 0x1d).toChar()
        cs[3] = (cs[0].code xor 0x14).toChar()
        val value = String(cs).intern()
        var result = true
        // A string always equals itself ignoring case, so this block is skipped and the method
        // returns true.
        if (!value.equals(value, true)) {
            val cs1 = CharArray(7)
            cs1[4] = (0x744c xor 0x743e).toChar()
            cs1[5] = (cs1[4].code xor 0x1d).toChar()
            cs1[3] = (cs1[4].code xor 2).toChar()
            cs1[0] = (cs1[5].code xor 0x1f).toChar()
            cs1[1] = (cs1[3].code xor 2).toChar()
            cs1[2] = (cs1[0].code xor 0x15).toChar()
            cs1[6] = (cs1[1].code xor 0x16).toChar()
            if (!String(cs1).intern().equals(value, true)) {
                result = false
            }
        }
        return result
    }

    fun isReleaseBuild(): Boolean {
        val cs = CharArray(4)
        cs[2] = (0xffff85be xor 0xffff85d1).toInt().toChar()
        cs[0] = (cs[2].code xor 0x1f).toChar()
        cs[1] = (cs[2].code xor 0x1d).toChar()
        cs[3] = (cs[2].code xor 0xb).toChar()
        val value = String(cs).intern()
        // The same self-comparison is always true, so negating it makes this return false.
        return !value.equals(value, true)
    }
}
