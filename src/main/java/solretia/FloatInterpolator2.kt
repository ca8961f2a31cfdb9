/*
 * Wraps a call to SliderMath.interpolate as a one-argument Float function that also carries
 * function-reference metadata. FloatInterpolator2 captures the animatable range and the start and
 * end values, and both invoke and interpolate pass the given fraction along with them unchanged.
 * The name and JVM signature handed to FunctionReferenceImpl come from two private helpers, which
 * build their strings character by character each time an instance is constructed.
 */
package solretia

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single fraction parameter; the final 0 is the flags argument of
 * FunctionReferenceImpl.
 */
class FloatInterpolator2(
    private val animatable: ComparableRange3<Float>,
    private val start: Float,
    private val end: Float
): FunctionReferenceImpl(1, PathRecursiveFunctions::class.java, referenceName(), referenceSignature(), 0), (Float) -> Float {
    fun interpolate(fraction: Float) = SliderMath.interpolate(animatable, start, end, fraction)
    /**
     * Lets instances be passed wherever a (Float) -> Float is expected; the result is whatever
     * SliderMath.interpolate returns.
     */
    override fun invoke(fraction: Float) = interpolate(fraction)
}

// Name of the referenced function, assembled at runtime.
private fun referenceName(): String {
    // Length 13 fixes the length of the returned name; every slot is assigned exactly once below,
    // so none keeps the default zero char.
    val cs = CharArray(13)
    // cs[10] is the only constant seed: each later line XORs a slot already filled, so moving a
    // line above its source would read a zero char and change the result.
    cs[10] = (0xf6e xor 0xf1d).toChar()
    cs[1] = (cs[10].code xor 0x10).toChar()
    cs[4] = (cs[10].code xor 0x16).toChar()
    cs[7] = (cs[10].code xor 0x3c).toChar()
    cs[12] = (cs[10].code xor 7).toChar()
    cs[11] = (cs[4].code xor 0).toChar()
    cs[8] = (cs[12].code xor 0x12).toChar()
    cs[2] = (cs[1].code xor 2).toChar()
    cs[5] = (cs[12].code xor 0x20).toChar()
    cs[6] = (cs[11].code xor 0xa).toChar()
    cs[9] = (cs[11].code xor 3).toChar()
    cs[3] = (cs[1].code xor 0xf).toChar()
    cs[0] = (cs[10].code xor 0).toChar()
    // intern returns the pooled instance, so every construction hands the superclass the same
    // String object.
    return String(cs).intern()
}

// JVM signature of the referenced function, assembled at runtime.
private fun referenceSignature(): String {
    // Same scheme with 66 slots, seeded from cs[27]; each assignment reads only slots set on
    // earlier lines, so the order of these lines matters.
    val cs = CharArray(66)
    cs[27] = (0x401d xor 0x4073).toChar()
    cs[34] = (cs[27].code xor 0x1d).toChar()
    cs[29] = (cs[27].code xor 0x1c).toChar()
    cs[13] = (cs[27].code xor 1).toChar()
    cs[9] = (cs[13].code xor 0xe).toChar()
    cs[19] = (cs[34].code xor 7).toChar()
    cs[36] = (cs[19].code xor 0x37).toChar()
    cs[18] = (cs[19].code xor 0x11).toChar()
    cs[60] = (cs[13].code xor 0x54).toChar()
    cs[46] = (cs[18].code xor 0x11).toChar()
    cs[24] = (cs[9].code xor 0x15).toChar()
    cs[7] = (cs[46].code xor 7).toChar()
    cs[59] = (cs[34].code xor 0x16).toChar()
    cs[25] = (cs[7].code xor 0x1f).toChar()
    cs[22] = (cs[34].code xor 0x18).toChar()
    cs[56] = (cs[27].code xor 0xf).toChar()
    cs[41] = (cs[29].code xor 0x16).toChar()
    cs[35] = (cs[24].code xor 0x5b).toChar()
    cs[1] = (cs[22].code xor 5).toChar()
    cs[14] = (cs[13].code xor 0x20).toChar()
    cs[47] = (cs[36].code xor 0x2a).toChar()
    cs[17] = (cs[18].code xor 0x16).toChar()
    cs[42] = (cs[34].code xor 0x35).toChar()
    cs[54] = (cs[34].code xor 7).toChar()
    cs[43] = (cs[34].code xor 0x1f).toChar()
    cs[52] = (cs[36].code xor 0x2a).toChar()
    cs[0] = (cs[22].code xor 2).toChar()
    cs[50] = (cs[34].code xor 0x23).toChar()
    cs[63] = (cs[29].code xor 0x34).toChar()
    cs[31] = (cs[59].code xor 0xb).toChar()
    cs[12] = (cs[56].code xor 0x35).toChar()
    cs[26] = (cs[34].code xor 0x1a).toChar()
    cs[8] = (cs[60].code xor 0x58).toChar()
    cs[33] = (cs[14].code xor 0x2a).toChar()
    cs[37] = (cs[34].code xor 0x1f).toChar()
    cs[48] = (cs[50].code xor 0x3e).toChar()
    cs[15] = (cs[50].code xor 0x36).toChar()
    cs[20] = (cs[34].code xor 0x5b).toChar()
    cs[11] = (cs[14].code xor 0x2a).toChar()
    cs[38] = (cs[8].code xor 0xc).toChar()
    cs[51] = (cs[46].code xor 0x1b).toChar()
    cs[23] = (cs[17].code xor 0x1c).toChar()
    cs[10] = (cs[20].code xor 0x44).toChar()
    cs[57] = (cs[35].code xor 0x41).toChar()
    cs[30] = (cs[46].code xor 0x15).toChar()
    cs[55] = (cs[37].code xor 0x3e).toChar()
    cs[2] = (cs[38].code xor 0x19).toChar()
    cs[53] = (cs[50].code xor 0x3e).toChar()
    cs[16] = (cs[30].code xor 7).toChar()
    cs[61] = (cs[46].code xor 0x32).toChar()
    cs[21] = (cs[9].code xor 0x2d).toChar()
    cs[4] = (cs[60].code xor 0x50).toChar()
    cs[3] = (cs[35].code xor 0x40).toChar()
    cs[32] = (cs[19].code xor 0x13).toChar()
    cs[65] = (cs[13].code xor 0x29).toChar()
    cs[45] = (cs[13].code xor 0xe).toChar()
    cs[5] = (cs[23].code xor 0xa).toChar()
    cs[40] = (cs[5].code xor 0).toChar()
    cs[58] = (cs[21].code xor 0x2b).toChar()
    cs[28] = (cs[0].code xor 0x46).toChar()
    cs[6] = (cs[5].code xor 0x41).toChar()
    cs[39] = (cs[26].code xor 0x1a).toChar()
    cs[49] = (cs[48].code xor 9).toChar()
    cs[64] = (cs[51].code xor 0x46).toChar()
    cs[62] = (cs[32].code xor 0x21).toChar()
    cs[44] = (cs[41].code xor 0xb).toChar()
    // Interned like the name, so repeated constructions share one signature string.
    return String(cs).intern()
}
