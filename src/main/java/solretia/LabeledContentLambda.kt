package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable body that forwards the captured arguments to BadgeWithText. LambdaBase(2) matches the
 * two parameters of invoke.
 */
class LabeledContentLambda(private val icon: Int, private val modifier: String, private val style: ColorPair, private val serializationConstructorMarker: SizeVariant, private val id: Boolean, private val flags: Int) : LambdaBase<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when the group's inputs are unchanged
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is built only while tracing is on, so untraced runs pay nothing.
                // Each character is derived from one set earlier, so the assignments must keep
                // this order.
                val cs = CharArray(86)
                cs[18] = (0xffffc79f.toInt() xor 0xffffc7f3.toInt()).toChar()
                cs[31] = (cs[18].code xor 0xb).toChar()
                cs[39] = (cs[31].code xor 5).toChar()
                cs[75] = (cs[39].code xor 0x1a).toChar()
                cs[33] = (cs[75].code xor 0x56).toChar()
                cs[36] = (cs[33].code xor 0x4a).toChar()
                cs[34] = (cs[31].code xor 5).toChar()
                cs[59] = (cs[36].code xor 0xa).toChar()
                cs[9] = (cs[59].code xor 0xb).toChar()
                cs[70] = (cs[34].code xor 6).toChar()
                cs[53] = (cs[33].code xor 0x7d).toChar()
                cs[37] = (cs[33].code xor 0x49).toChar()
                cs[44] = (cs[53].code xor 0x32).toChar()
                cs[0] = (cs[39].code xor 1).toChar()
                cs[25] = (cs[33].code xor 0x56).toChar()
                cs[40] = (cs[31].code xor 8).toChar()
                cs[63] = (cs[39].code xor 0x17).toChar()
                cs[10] = (cs[59].code xor 0x1c).toChar()
                cs[19] = (cs[44].code xor 0x4f).toChar()
                cs[29] = (cs[9].code xor 0x16).toChar()
                cs[13] = (cs[70].code xor 0x10).toChar()
                cs[45] = (cs[40].code xor 0xb).toChar()
                cs[38] = (cs[29].code xor 0x16).toChar()
                cs[58] = (cs[0].code xor 0xc).toChar()
                cs[65] = (cs[31].code xor 0x59).toChar()
                cs[43] = (cs[9].code xor 0x27).toChar()
                cs[83] = (cs[70].code xor 0x5d).toChar()
                cs[73] = (cs[63].code xor 0x37).toChar()
                cs[2] = (cs[29].code xor 0x1e).toChar()
                cs[23] = (cs[59].code xor 0x1c).toChar()
                cs[21] = (cs[23].code xor 0x1d).toChar()
                cs[61] = (cs[36].code xor 9).toChar()
                cs[28] = (cs[2].code xor 8).toChar()
                cs[15] = (cs[38].code xor 0xa).toChar()
                cs[64] = (cs[10].code xor 1).toChar()
                cs[60] = (cs[21].code xor 0x16).toChar()
                cs[82] = (cs[31].code xor 0x5d).toChar()
                cs[1] = (cs[13].code xor 0x1b).toChar()
                cs[17] = (cs[40].code xor 0xe).toChar()
                cs[32] = (cs[29].code xor 0x1d).toChar()
                cs[4] = (cs[59].code xor 0x1c).toChar()
                cs[67] = (cs[19].code xor 6).toChar()
                cs[27] = (cs[17].code xor 5).toChar()
                cs[46] = (cs[61].code xor 0xa).toChar()
                cs[52] = (cs[82].code xor 0x7e).toChar()
                cs[7] = (cs[18].code xor 2).toChar()
                cs[5] = (cs[15].code xor 0xd).toChar()
                cs[74] = (cs[60].code xor 0x16).toChar()
                cs[20] = (cs[73].code xor 0x2f).toChar()
                cs[79] = (cs[34].code xor 0x4c).toChar()
                cs[77] = (cs[9].code xor 0x21).toChar()
                cs[81] = (cs[60].code xor 0xd).toChar()
                cs[84] = (cs[73].code xor 0x7b).toChar()
                cs[55] = (cs[61].code xor 0x51).toChar()
                cs[76] = (cs[81].code xor 0x21).toChar()
                cs[41] = (cs[7].code xor 0x16).toChar()
                cs[78] = (cs[63].code xor 0x26).toChar()
                cs[66] = (cs[10].code xor 0x52).toChar()
                cs[16] = (cs[32].code xor 0).toChar()
                cs[30] = (cs[20].code xor 4).toChar()
                cs[3] = (cs[78].code xor 0x7d).toChar()
                cs[71] = (cs[2].code xor 0xa).toChar()
                cs[57] = (cs[33].code xor 0x40).toChar()
                cs[8] = (cs[43].code xor 0x36).toChar()
                cs[14] = (cs[34].code xor 0xb).toChar()
                cs[51] = (cs[39].code xor 0x37).toChar()
                cs[47] = (cs[71].code xor 2).toChar()
                cs[50] = (cs[16].code xor 0x16).toChar()
                cs[35] = (cs[64].code xor 0x12).toChar()
                cs[48] = (cs[63].code xor 0x37).toChar()
                cs[54] = (cs[10].code xor 0x5c).toChar()
                cs[56] = (cs[7].code xor 0xf).toChar()
                cs[42] = (cs[3].code xor 0).toChar()
                cs[72] = (cs[21].code xor 0xa).toChar()
                cs[12] = (cs[9].code xor 4).toChar()
                cs[24] = (cs[7].code xor 7).toChar()
                cs[22] = (cs[84].code xor 0x5b).toChar()
                cs[80] = (cs[77].code xor 0x2f).toChar()
                cs[49] = (cs[27].code xor 0xb).toChar()
                cs[85] = (cs[50].code xor 0x51).toChar()
                cs[62] = (cs[83].code xor 0x56).toChar()
                cs[26] = (cs[16].code xor 0x40).toChar()
                cs[69] = (cs[51].code xor 0x34).toChar()
                cs[11] = (cs[12].code xor 0xf).toChar()
                cs[68] = (cs[32].code xor 0x2c).toChar()
                cs[6] = (cs[72].code xor 0xc).toChar()
                // Interning lets repeated traces of this group share one String instance. The
                // fixed key identifies the group, and -1 fills the second flags slot.
                traceEventStart(-1169596193, p2, -1, String(cs).intern())
            }
            // The bits 0xe, 0x70, 0x1c00 and 0xe000 of flags stay in place. Bits 0x380000 shift
            // down by 3 into 0x70000; for example, 0x80000 becomes 0x10000. Bits 0x380 and 0x70000
            // of flags are dropped. The mask 196 sets bits 2, 6 and 7, the argument positions
            // given null, false and null here.
            BadgeWithText(icon, modifier, null, style, serializationConstructorMarker, id, false, null, p1,
                flags and 0xe or (flags and 0x70) or (flags and 0x1c00) or (0xe000 and flags) or (flags shr 3 and 0x70000), 196)
            // Checked again rather than reusing the first result, so an end event is only emitted
            // while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
