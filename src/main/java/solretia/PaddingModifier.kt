/*
 * Builds a Modifier that pads its content equally on every side by the padding value held in the
 * instance, wrapped in a Compose replaceable group. The two-argument invoke unpacks a Composer and
 * an Int of change flags and passes them to the builder. While tracing is recording, the builder
 * first assembles a trace label from a character chain. It then brackets the padding call with
 * traceEventStart and traceEventEnd under the group's key. Each instance always yields padding of
 * the same size, because padding is fixed at construction.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambda that builds a modifier with uniform padding.
 */
class PaddingModifier(val padding: Float) : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Throws if p1 is not a Composer or if p2 is null or not a Number. A Number such as 4.0 is
     * truncated by toInt to changed = 4.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createPaddedModifier(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Returns the padded modifier; changed only feeds the trace event, so the result depends
     * solely on the padding field.
     */
    fun createPaddedModifier(composer: Composer, changed: Int): Modifier {
        // Opens a group keyed -569440696, which is negative but valid as an Int key; it must be
        // matched by the endReplaceableGroup below on every path.
        composer.startReplaceableGroup(-569440696)
        // The label is only worth building while a trace is recording; otherwise all the character
        // steps are skipped.
        if (isTraceInProgress()) {
            // The 124 slots start as code 0. Each assignment reads either constants or a slot
            // written earlier, so reordering these lines changes the characters produced.
            val cs = CharArray(124)
            // Seeds the chain; this is the only slot computed from two constants rather than from
            // another slot.
            cs[20] = (0x6ebb xor 0x6ed6).toChar()
            cs[40] = (cs[20].code xor 0x43).toChar()
            cs[93] = (cs[20].code xor 0x43).toChar()
            cs[94] = (cs[40].code xor 0x12).toChar()
            cs[112] = (cs[93].code xor 0x5a).toChar()
            cs[38] = (cs[93].code xor 0x4b).toChar()
            cs[48] = (cs[112].code xor 0x23).toChar()
            cs[119] = (cs[48].code xor 0x6d).toChar()
            cs[108] = (cs[93].code xor 0x47).toChar()
            cs[66] = (cs[108].code xor 0x1c).toChar()
            cs[22] = (cs[112].code xor 0x16).toChar()
            cs[85] = (cs[108].code xor 6).toChar()
            // XOR with 0 copies the code as it is, so cs[42] equals cs[108]; cs[26] on the next
            // line likewise copies cs[40].
            cs[42] = (cs[108].code xor 0).toChar()
            cs[26] = (cs[40].code xor 0).toChar()
            cs[92] = (cs[26].code xor 0x10).toChar()
            cs[69] = (cs[48].code xor 0x79).toChar()
            cs[71] = (cs[38].code xor 4).toChar()
            cs[19] = (cs[38].code xor 0x4b).toChar()
            cs[6] = (cs[93].code xor 0x47).toChar()
            cs[101] = (cs[85].code xor 0).toChar()
            cs[81] = (cs[94].code xor 0x12).toChar()
            cs[83] = (cs[38].code xor 4).toChar()
            cs[110] = (cs[22].code xor 5).toChar()
            cs[58] = (cs[83].code xor 0x5d).toChar()
            cs[91] = (cs[112].code xor 7).toChar()
            cs[72] = (cs[92].code xor 0x50).toChar()
            cs[3] = (cs[110].code xor 0x49).toChar()
            cs[73] = (cs[92].code xor 0x51).toChar()
            cs[61] = (cs[108].code xor 6).toChar()
            cs[1] = (cs[92].code xor 0x51).toChar()
            cs[28] = (cs[26].code xor 0x4b).toChar()
            cs[30] = (cs[3].code xor 0x47).toChar()
            cs[35] = (cs[110].code xor 6).toChar()
            cs[62] = (cs[22].code xor 0xc).toChar()
            cs[90] = (cs[61].code xor 0x1a).toChar()
            cs[44] = (cs[81].code xor 0x49).toChar()
            cs[21] = (cs[42].code xor 6).toChar()
            cs[118] = (cs[62].code xor 0x1a).toChar()
            cs[43] = (cs[35].code xor 5).toChar()
            cs[15] = (cs[92].code xor 0x51).toChar()
            cs[54] = (cs[30].code xor 0x3c).toChar()
            cs[59] = (cs[73].code xor 0xe).toChar()
            cs[23] = (cs[92].code xor 0x4c).toChar()
            cs[53] = (cs[6].code xor 0x1d).toChar()
            cs[0] = (cs[22].code xor 1).toChar()
            cs[14] = (cs[83].code xor 8).toChar()
            cs[70] = (cs[108].code xor 0x55).toChar()
            cs[100] = (cs[110].code xor 0xa).toChar()
            cs[103] = (cs[44].code xor 0x14).toChar()
            cs[96] = (cs[100].code xor 3).toChar()
            cs[109] = (cs[14].code xor 0xd).toChar()
            cs[105] = (cs[71].code xor 0x41).toChar()
            cs[18] = (cs[54].code xor 0x39).toChar()
            cs[74] = (cs[48].code xor 0x39).toChar()
            cs[102] = (cs[30].code xor 0x1c).toChar()
            cs[37] = (cs[103].code xor 0x1f).toChar()
            cs[25] = (cs[59].code xor 0x19).toChar()
            cs[8] = (cs[59].code xor 0x15).toChar()
            cs[51] = (cs[35].code xor 6).toChar()
            cs[12] = (cs[54].code xor 0x34).toChar()
            cs[16] = (cs[92].code xor 0x50).toChar()
            cs[115] = (cs[59].code xor 0x32).toChar()
            cs[89] = (cs[59].code xor 0xe).toChar()
            cs[114] = (cs[62].code xor 0x2a).toChar()
            cs[33] = (cs[59].code xor 0x4f).toChar()
            cs[99] = (cs[12].code xor 0x18).toChar()
            cs[111] = (cs[90].code xor 0x10).toChar()
            cs[121] = (cs[102].code xor 0x43).toChar()
            cs[75] = (cs[23].code xor 0xb).toChar()
            cs[49] = (cs[62].code xor 7).toChar()
            cs[123] = (cs[14].code xor 0x40).toChar()
            cs[7] = (cs[51].code xor 9).toChar()
            cs[122] = (cs[111].code xor 0x57).toChar()
            cs[13] = (cs[33].code xor 0x5a).toChar()
            cs[84] = (cs[119].code xor 0x54).toChar()
            cs[4] = (cs[13].code xor 6).toChar()
            cs[52] = (cs[54].code xor 0x30).toChar()
            cs[86] = (cs[59].code xor 0xf).toChar()
            cs[11] = (cs[19].code xor 0x40).toChar()
            cs[79] = (cs[58].code xor 0x4f).toChar()
            cs[64] = (cs[14].code xor 4).toChar()
            cs[80] = (cs[112].code xor 0x4a).toChar()
            cs[76] = (cs[73].code xor 2).toChar()
            cs[67] = (cs[30].code xor 0x1a).toChar()
            cs[116] = (cs[42].code xor 0x47).toChar()
            cs[87] = (cs[105].code xor 0x59).toChar()
            cs[50] = (cs[69].code xor 0x4a).toChar()
            cs[41] = (cs[103].code xor 4).toChar()
            cs[104] = (cs[20].code xor 0x53).toChar()
            cs[5] = (cs[48].code xor 0x35).toChar()
            cs[39] = (cs[121].code xor 0x45).toChar()
            cs[68] = (cs[3].code xor 0x10).toChar()
            cs[77] = (cs[41].code xor 0x18).toChar()
            cs[45] = (cs[15].code xor 0xa).toChar()
            cs[107] = (cs[59].code xor 0x36).toChar()
            cs[55] = (cs[54].code xor 0x11).toChar()
            cs[24] = (cs[11].code xor 7).toChar()
            cs[78] = (cs[51].code xor 0x12).toChar()
            cs[27] = (cs[64].code xor 9).toChar()
            cs[57] = (cs[76].code xor 0x43).toChar()
            cs[117] = (cs[105].code xor 0x4b).toChar()
            cs[32] = (cs[94].code xor 0x52).toChar()
            cs[36] = (cs[1].code xor 0xd).toChar()
            cs[63] = (cs[103].code xor 0xa).toChar()
            cs[46] = (cs[19].code xor 0x5a).toChar()
            cs[88] = (cs[73].code xor 2).toChar()
            cs[97] = (cs[123].code xor 0x46).toChar()
            cs[31] = (cs[107].code xor 0x30).toChar()
            cs[17] = (cs[42].code xor 8).toChar()
            cs[98] = (cs[49].code xor 7).toChar()
            cs[56] = (cs[115].code xor 0).toChar()
            cs[9] = (cs[28].code xor 0).toChar()
            cs[2] = (cs[43].code xor 9).toChar()
            cs[65] = (cs[11].code xor 1).toChar()
            cs[95] = (cs[3].code xor 0x4f).toChar()
            cs[120] = (cs[45].code xor 0x54).toChar()
            cs[106] = (cs[30].code xor 0x41).toChar()
            cs[29] = (cs[21].code xor 0x1c).toChar()
            cs[113] = (cs[25].code xor 0x2d).toChar()
            cs[10] = (cs[73].code xor 0x1d).toChar()
            cs[47] = (cs[41].code xor 0x59).toChar()
            cs[34] = (cs[1].code xor 0x1b).toChar()
            cs[82] = (cs[0].code xor 0x5f).toChar()
            cs[60] = (cs[118].code xor 0x1a).toChar()
            // Uses the group's key, changed as the first dirty mask and -1 as the second, with the
            // interned label of all 124 slots.
            traceEventStart(-569440696, changed, -1, String(cs).intern())
        }
        // padding.dp turns the Float into Dp without scaling; for example, padding = 8f gives 8.dp
        // on the start, top, end and bottom sides.
        val modifier = Modifier.padding(padding.dp)
        // Checked again so that the end event is emitted only when tracing is recording, which
        // pairs it with the start event above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group before returning, keeping the composer's group nesting balanced.
        composer.endReplaceableGroup()
        return modifier
    }
}
