/*
 * Builds a Modifier that draws animatedBorder in a CircleShape, wrapped in a Compose replaceable
 * group. Callers reach it through the two-argument invoke, which unpacks a Composer and an Int of
 * change flags. When Compose tracing is recording, it first assembles a trace label one character
 * at a time. It then brackets the modifier creation with traceEventStart and traceEventEnd, using
 * the same key as the group. The group must be opened and closed around the whole body, and the
 * built modifier is the only result.
 */
package solretia

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Composable lambda that builds a circle-shaped [animatedBorder] modifier.
 */
object CircleClipModifier : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Returns the circle-bordered modifier; changed is used only as the first dirty mask of the
     * trace event, so it has no effect on the result when tracing is off.
     */
    fun createCircleModifier(composer: Composer, changed: Int): Modifier {
        // Opens a group keyed 341201214 that is closed just before the return; any early exit
        // added in between would leave the composer's group stack unbalanced.
        composer.startReplaceableGroup(341201214)
        // The label is built only while a trace is recording, so ordinary composition skips all of
        // the character work below.
        if (isTraceInProgress()) {
            // The array starts zero-filled, and each following slot is derived by XOR from a
            // constant or from a slot set on an earlier line, so the order of these assignments
            // matters: moving one above the slot it reads would make it read code 0 instead.
            val cs = CharArray(132)
            // Seeds the chain, and it is the only slot computed from two constants; every later
            // line reads a slot already filled.
            cs[130] = (0x58 xor 0x60).toChar()
            cs[108] = (cs[130].code xor 0x57).toChar()
            cs[58] = (cs[130].code xor 0x41).toChar()
            cs[3] = (cs[58].code xor 0x57).toChar()
            cs[91] = (cs[3].code xor 0x40).toChar()
            cs[103] = (cs[3].code xor 0x40).toChar()
            cs[5] = (cs[3].code xor 0x4c).toChar()
            cs[24] = (cs[108].code xor 6).toChar()
            cs[20] = (cs[103].code xor 3).toChar()
            cs[48] = (cs[24].code xor 5).toChar()
            // XOR with 0 copies the code unchanged, so cs[64] ends up equal to cs[3]; cs[88] on
            // the next line gets the same value.
            cs[64] = (cs[3].code xor 0).toChar()
            cs[88] = (cs[3].code xor 0).toChar()
            cs[122] = (cs[108].code xor 0x3a).toChar()
            cs[121] = (cs[64].code xor 0x42).toChar()
            cs[1] = (cs[24].code xor 6).toChar()
            cs[112] = (cs[121].code xor 0x4c).toChar()
            cs[12] = (cs[1].code xor 0xe).toChar()
            cs[49] = (cs[5].code xor 0x37).toChar()
            cs[81] = (cs[103].code xor 0).toChar()
            cs[50] = (cs[91].code xor 0x2a).toChar()
            cs[63] = (cs[3].code xor 0x10).toChar()
            cs[42] = (cs[63].code xor 0x57).toChar()
            cs[47] = (cs[24].code xor 5).toChar()
            cs[101] = (cs[58].code xor 0x45).toChar()
            cs[28] = (cs[3].code xor 0x4b).toChar()
            cs[52] = (cs[91].code xor 0x40).toChar()
            cs[95] = (cs[28].code xor 8).toChar()
            cs[33] = (cs[64].code xor 0).toChar()
            cs[94] = (cs[88].code xor 0x57).toChar()
            cs[39] = (cs[5].code xor 0x11).toChar()
            cs[35] = (cs[5].code xor 3).toChar()
            cs[97] = (cs[108].code xor 0x1a).toChar()
            cs[127] = (cs[64].code xor 0x5a).toChar()
            cs[41] = (cs[97].code xor 0x39).toChar()
            cs[111] = (cs[33].code xor 0x10).toChar()
            cs[13] = (cs[91].code xor 0x1a).toChar()
            cs[100] = (cs[111].code xor 0x10).toChar()
            cs[9] = (cs[1].code xor 0xa).toChar()
            cs[54] = (cs[122].code xor 0x34).toChar()
            cs[6] = (cs[127].code xor 0x1d).toChar()
            cs[38] = (cs[28].code xor 0).toChar()
            cs[115] = (cs[39].code xor 0x1a).toChar()
            cs[82] = (cs[12].code xor 0x18).toChar()
            cs[57] = (cs[111].code xor 0x50).toChar()
            cs[102] = (cs[121].code xor 0xd).toChar()
            cs[85] = (cs[115].code xor 0x1c).toChar()
            cs[114] = (cs[112].code xor 0x6c).toChar()
            cs[75] = (cs[42].code xor 0x57).toChar()
            cs[69] = (cs[6].code xor 7).toChar()
            cs[104] = (cs[64].code xor 0x41).toChar()
            cs[90] = (cs[9].code xor 4).toChar()
            cs[15] = (cs[52].code xor 0x41).toChar()
            cs[53] = (cs[49].code xor 0x69).toChar()
            cs[74] = (cs[50].code xor 0x37).toChar()
            cs[14] = (cs[94].code xor 0x10).toChar()
            cs[124] = (cs[85].code xor 0x26).toChar()
            cs[77] = (cs[14].code xor 0x55).toChar()
            cs[16] = (cs[81].code xor 0).toChar()
            cs[128] = (cs[49].code xor 0x6f).toChar()
            cs[65] = (cs[103].code xor 0x52).toChar()
            cs[129] = (cs[97].code xor 0x4d).toChar()
            cs[56] = (cs[33].code xor 0x41).toChar()
            cs[23] = (cs[64].code xor 0x5c).toChar()
            cs[46] = (cs[91].code xor 0xb).toChar()
            cs[31] = (cs[57].code xor 9).toChar()
            cs[79] = (cs[81].code xor 0).toChar()
            cs[123] = (cs[111].code xor 0x7a).toChar()
            cs[105] = (cs[124].code xor 0x3d).toChar()
            cs[44] = (cs[95].code xor 0x19).toChar()
            cs[107] = (cs[15].code xor 2).toChar()
            cs[37] = (cs[33].code xor 0x42).toChar()
            cs[126] = (cs[90].code xor 0xa).toChar()
            cs[51] = (cs[104].code xor 0x3c).toChar()
            cs[96] = (cs[51].code xor 0x3c).toChar()
            cs[119] = (cs[96].code xor 0xa).toChar()
            cs[86] = (cs[48].code xor 0x1f).toChar()
            cs[99] = (cs[100].code xor 0x10).toChar()
            cs[72] = (cs[123].code xor 0x2b).toChar()
            cs[4] = (cs[64].code xor 0x5c).toChar()
            cs[18] = (cs[33].code xor 0x42).toChar()
            cs[80] = (cs[38].code xor 0xa).toChar()
            cs[19] = (cs[58].code xor 0x57).toChar()
            cs[87] = (cs[80].code xor 0x51).toChar()
            cs[2] = (cs[38].code xor 8).toChar()
            cs[26] = (cs[88].code xor 0).toChar()
            cs[71] = (cs[119].code xor 8).toChar()
            cs[34] = (cs[53].code xor 0x48).toChar()
            cs[0] = (cs[102].code xor 2).toChar()
            cs[25] = (cs[108].code xor 0x17).toChar()
            cs[8] = (cs[119].code xor 0x11).toChar()
            cs[93] = (cs[88].code xor 0x40).toChar()
            cs[11] = (cs[35].code xor 0xf).toChar()
            cs[78] = (cs[123].code xor 0x25).toChar()
            cs[83] = (cs[3].code xor 0x43).toChar()
            cs[66] = (cs[77].code xor 0x5d).toChar()
            cs[27] = (cs[46].code xor 1).toChar()
            cs[68] = (cs[77].code xor 0x53).toChar()
            cs[43] = (cs[54].code xor 0x12).toChar()
            cs[70] = (cs[41].code xor 0x35).toChar()
            cs[106] = (cs[97].code xor 0xc).toChar()
            cs[120] = (cs[81].code xor 2).toChar()
            cs[98] = (cs[65].code xor 0x4f).toChar()
            cs[109] = (cs[9].code xor 0x10).toChar()
            cs[59] = (cs[65].code xor 0x51).toChar()
            cs[131] = (cs[126].code xor 0x42).toChar()
            cs[29] = (cs[41].code xor 0x3f).toChar()
            cs[73] = (cs[27].code xor 0x11).toChar()
            cs[67] = (cs[35].code xor 0xf).toChar()
            cs[118] = (cs[33].code xor 0x6d).toChar()
            cs[84] = (cs[43].code xor 0x1c).toChar()
            cs[76] = (cs[102].code xor 0x4f).toChar()
            cs[45] = (cs[119].code xor 0x26).toChar()
            cs[113] = (cs[44].code xor 0x5c).toChar()
            cs[62] = (cs[57].code xor 0x1d).toChar()
            cs[40] = (cs[52].code xor 0).toChar()
            cs[10] = (cs[8].code xor 6).toChar()
            cs[17] = (cs[129].code xor 0x59).toChar()
            cs[61] = (cs[112].code xor 0x55).toChar()
            cs[30] = (cs[16].code xor 7).toChar()
            cs[7] = (cs[75].code xor 0x50).toChar()
            cs[32] = (cs[100].code xor 0x40).toChar()
            cs[110] = (cs[86].code xor 0).toChar()
            cs[89] = (cs[54].code xor 0x5d).toChar()
            cs[21] = (cs[68].code xor 0).toChar()
            cs[60] = (cs[32].code xor 1).toChar()
            cs[125] = (cs[70].code xor 0x57).toChar()
            cs[116] = (cs[73].code xor 6).toChar()
            cs[36] = (cs[113].code xor 0x4a).toChar()
            cs[92] = (cs[77].code xor 0x53).toChar()
            cs[55] = (cs[40].code xor 0x40).toChar()
            cs[22] = (cs[56].code xor 0xd).toChar()
            cs[117] = (cs[37].code xor 0x18).toChar()
            // Uses the same key as the replaceable group, passes changed as the first dirty mask
            // and -1 as the second, and interns the label built from all 132 slots.
            traceEventStart(341201214, changed, -1, String(cs).intern())
        }
        // The true argument and CircleShape are fixed, so every call yields the same kind of
        // circular animated border.
        val modifier = Modifier.animatedBorder(true, shape = CircleShape)
        // Tracing is checked again so that traceEventEnd runs only when a start event could have
        // been emitted above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top, before the modifier is handed back.
        composer.endReplaceableGroup()
        return modifier
    }

    /**
     * Casts p1 to Composer and p2 to Number, so a wrong type or a null p2 throws. For example, p2
     * = 16L becomes changed = 16.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createCircleModifier(p1 as Composer, (p2 as Number).toInt())
    }
}
