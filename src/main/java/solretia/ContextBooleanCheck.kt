/*
 * Builds a 19-character string at run time, hands it with the owner's context to
 * ContextUtils.prepare, then returns the context's isSupported flag as the result of invoking this
 * function object.
 */
package solretia

internal class ContextBooleanCheck(private val owner: MapFragmentBase<*, *, *>) : () -> Boolean {

    override operator fun invoke(): Boolean {
        val context = owner.requireContext()
        // Assembled character by character at runtime from XOR-ed codes.
        val cs = CharArray(19)
        cs[0] = (0xffffce3a.toInt() xor 0xffffce48.toInt()).toChar()
        cs[10] = (cs[0].code xor 6).toChar()
        cs[3] = (cs[0].code xor 7).toChar()
        cs[6] = (cs[3].code xor 0x10).toChar()
        cs[11] = (cs[0].code xor 0x17).toChar()
        cs[14] = (cs[11].code xor 0x4d).toChar()
        cs[7] = (cs[6].code xor 0x26).toChar()
        cs[15] = (cs[11].code xor 0x4b).toChar()
        cs[1] = (cs[14].code xor 0x4d).toChar()
        cs[12] = (cs[1].code xor 0x1d).toChar()
        cs[2] = (cs[14].code xor 0x59).toChar()
        cs[18] = (cs[12].code xor 0x51).toChar()
        cs[17] = (cs[14].code xor 6).toChar()
        cs[13] = (cs[15].code xor 0x5a).toChar()
        cs[4] = (cs[0].code xor 0x1b).toChar()
        cs[5] = (cs[12].code xor 0xa).toChar()
        cs[16] = (cs[14].code xor 6).toChar()
        cs[8] = (cs[6].code xor 0xa).toChar()
        cs[9] = (cs[7].code xor 0x2d).toChar()
        ContextUtils.prepare(context, String(cs).intern())
        // This is read only after prepare has run with the built string.
        return context.isSupported
    }
}
