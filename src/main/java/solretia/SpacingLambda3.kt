/*
 * Supplies a fixed 10.dp spacing as a two-argument composable lambda, with a single shared
 * Instance from the companion object. spacing opens a replaceable group and, while tracing, emits
 * a trace section whose label is built in a char array. It then produces the value, closes the
 * trace and then the group, and returns. invoke forwards to spacing and returns the Dp as Any?, so
 * callers using the generic interface get the spacing rather than Unit.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The private constructor leaves Instance as the only object, and that object carries no state of
 * its own.
 */
class SpacingLambda3 private constructor() : LambdaBase<Any?>(2), ComposableFunction2<Composer, Int, Any?> {
    /**
     * changed does not control skipping here; it only travels to traceEventStart, so every call
     * returns the same 10.dp.
     */
    fun spacing(composer: Composer, changed: Int): Dp {
        // This key equals the trace key below. The group must be closed by endReplaceableGroup
        // before returning, and there is no early return between the two calls.
        composer.startReplaceableGroup(-337559265)
        if (isTraceInProgress()) {
            // Trace label is assembled at runtime
            val cs = CharArray(91)
            cs[80] = (0xffff8c49.toInt() xor 0xffff8c1a.toInt()).toChar()
            cs[49] = (cs[80].code xor 0x36).toChar()
            cs[67] = (cs[80].code xor 0x20).toChar()
            // XOR with 0 copies the source cell unchanged, as do the other statements below that
            // use 0.
            cs[56] = (cs[49].code xor 0).toChar()
            cs[40] = (cs[67].code xor 0x17).toChar()
            cs[7] = (cs[56].code xor 0xb).toChar()
            cs[6] = (cs[49].code xor 0xc).toChar()
            cs[16] = (cs[80].code xor 0x3d).toChar()
            cs[77] = (cs[67].code xor 0x17).toChar()
            cs[58] = (cs[40].code xor 0x58).toChar()
            cs[8] = (cs[40].code xor 0x10).toChar()
            cs[31] = (cs[56].code xor 2).toChar()
            cs[14] = (cs[58].code xor 0x55).toChar()
            cs[36] = (cs[40].code xor 0x16).toChar()
            cs[48] = (cs[56].code xor 0x28).toChar()
            cs[33] = (cs[49].code xor 0x4b).toChar()
            cs[82] = (cs[7].code xor 0x14).toChar()
            cs[66] = (cs[58].code xor 0x49).toChar()
            cs[4] = (cs[67].code xor 1).toChar()
            cs[71] = (cs[7].code xor 0x2d).toChar()
            cs[22] = (cs[36].code xor 0x10).toChar()
            cs[73] = (cs[80].code xor 0x21).toChar()
            cs[23] = (cs[6].code xor 0x1b).toChar()
            cs[5] = (cs[22].code xor 0).toChar()
            cs[25] = (cs[36].code xor 0xa).toChar()
            cs[35] = (cs[33].code xor 0x4f).toChar()
            cs[79] = (cs[80].code xor 0x32).toChar()
            cs[89] = (cs[7].code xor 0x56).toChar()
            cs[26] = (cs[80].code xor 0x7d).toChar()
            cs[87] = (cs[79].code xor 0x5b).toChar()
            cs[41] = (cs[56].code xor 0xc).toChar()
            cs[30] = (cs[79].code xor 8).toChar()
            cs[15] = (cs[58].code xor 0x53).toChar()
            cs[88] = (cs[71].code xor 0x72).toChar()
            cs[13] = (cs[88].code xor 0x45).toChar()
            cs[55] = (cs[73].code xor 8).toChar()
            cs[65] = (cs[80].code xor 0x3c).toChar()
            cs[57] = (cs[33].code xor 0).toChar()
            cs[86] = (cs[71].code xor 0x37).toChar()
            cs[85] = (cs[13].code xor 0x1f).toChar()
            cs[19] = (cs[77].code xor 0x4a).toChar()
            cs[39] = (cs[58].code xor 0x59).toChar()
            cs[2] = (cs[49].code xor 8).toChar()
            cs[11] = (cs[79].code xor 0xf).toChar()
            cs[44] = (cs[26].code xor 0x6d).toChar()
            cs[64] = (cs[44].code xor 0x2e).toChar()
            cs[43] = (cs[35].code xor 0x4f).toChar()
            cs[59] = (cs[77].code xor 5).toChar()
            cs[53] = (cs[35].code xor 0x32).toChar()
            cs[12] = (cs[59].code xor 0).toChar()
            cs[75] = (cs[55].code xor 0x37).toChar()
            cs[17] = (cs[22].code xor 3).toChar()
            cs[9] = (cs[25].code xor 0x1d).toChar()
            cs[47] = (cs[64].code xor 9).toChar()
            cs[34] = (cs[79].code xor 2).toChar()
            cs[20] = (cs[34].code xor 0xe).toChar()
            cs[61] = (cs[89].code xor 0x57).toChar()
            cs[81] = (cs[48].code xor 0x24).toChar()
            cs[18] = (cs[4].code xor 0x1e).toChar()
            cs[68] = (cs[30].code xor 0x57).toChar()
            cs[46] = (cs[34].code xor 0x11).toChar()
            cs[10] = (cs[25].code xor 0xa).toChar()
            cs[69] = (cs[2].code xor 0x4d).toChar()
            cs[83] = (cs[65].code xor 0xa).toChar()
            cs[60] = (cs[23].code xor 0x1c).toChar()
            cs[62] = (cs[83].code xor 0xb).toChar()
            cs[38] = (cs[68].code xor 0x53).toChar()
            cs[27] = (cs[65].code xor 0xb).toChar()
            cs[78] = (cs[89].code xor 0x51).toChar()
            cs[54] = (cs[89].code xor 0x51).toChar()
            cs[63] = (cs[7].code xor 0x17).toChar()
            cs[74] = (cs[31].code xor 3).toChar()
            cs[50] = (cs[65].code xor 0xb).toChar()
            cs[29] = (cs[2].code xor 0x1e).toChar()
            cs[51] = (cs[44].code xor 0x2a).toChar()
            cs[37] = (cs[64].code xor 9).toChar()
            cs[45] = (cs[22].code xor 3).toChar()
            cs[32] = (cs[10].code xor 0x1c).toChar()
            cs[84] = (cs[68].code xor 0x10).toChar()
            cs[52] = (cs[15].code xor 0xe).toChar()
            cs[42] = (cs[29].code xor 0x12).toChar()
            cs[24] = (cs[57].code xor 0x47).toChar()
            cs[1] = (cs[19].code xor 0x41).toChar()
            cs[0] = (cs[65].code xor 0xc).toChar()
            cs[28] = (cs[32].code xor 0xb).toChar()
            cs[21] = (cs[89].code xor 0x57).toChar()
            cs[72] = (cs[36].code xor 0x13).toChar()
            cs[70] = (cs[41].code xor 0x41).toChar()
            cs[3] = (cs[38].code xor 0x43).toChar()
            cs[76] = (cs[61].code xor 0xa).toChar()
            cs[90] = (cs[47].code xor 0x4d).toChar()
            // String(cs) reads all 91 cells in order, and intern() returns one shared String for
            // equal contents. The trace uses the same key as the group opened above.
            traceEventStart(-337559265, changed, -1, String(cs).intern())
        }
        // The value is fixed and depends neither on tracing nor on changed.
        val spacing = 10.dp
        // The trace section closes before the group, so the end calls run in the reverse order of
        // the start calls.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This must run on every path out of spacing to balance startReplaceableGroup.
        composer.endReplaceableGroup()
        return spacing
    }

    /**
     * Returns the Dp itself, boxed as Any?, so callers using the generic interface receive the
     * spacing value.
     */
    override fun invoke(composer: Composer, changed: Int): Any? = spacing(composer, changed)

    companion object {
        // @JvmField exposes Instance as a field with no getter.
        @JvmField
        val Instance = SpacingLambda3()
    }
}
