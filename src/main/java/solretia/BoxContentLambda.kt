/*
 * Supplies a composable body for a Box scope as a singleton three-argument function object. When
 * Compose reports unchanged inputs and the composer may skip, it jumps to the group end. Otherwise
 * it renders one labeled item whose label text is assembled at run time. While a trace is in
 * progress it wraps that work in a trace section whose name is also assembled at run time, so
 * building that name costs nothing when tracing is off.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * A stateless object, so one instance is shared by all references to it; the 3 given to LambdaBase
 * matches the three parameters that invoke takes.
 */
object BoxContentLambda : LambdaBase<Unit>(3), (BoxScope, Composer, Int) -> Unit {
    /**
     * changed carries the Compose change bits for this call; the scope parameter is never read in
     * the body.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // The mask 0x51 keeps three bits of changed, and the body is skipped only when exactly bit
        // 0x10 remains and the composer says skipping is allowed. For example, changed 0x10 masks
        // to 0x10 and can skip, while 0x11 masks to 0x11 and 0x50 masks to 0x50, so both run the
        // body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping keeps the content already emitted for this group instead of recomposing the
            // item.
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only inside this guard, so the 133-character buffer and its
            // XOR steps run only while a trace is being recorded.
            if (isTraceInProgress()) {
                // Entries are filled out of index order, and each one after the seed is computed
                // from an entry set on an earlier line, so moving a line above its source would
                // read a still-zero slot and change the resulting text.
                val info = CharArray(133)
                // The seed is the XOR of two constants that share their upper bits, leaving only
                // the differing low bits in index 109, from which the rest of the chain derives.
                info[109] = (0xfffffbbf.toInt() xor 0xfffffbcb.toInt()).toChar()
                info[4] = (info[109].code xor 6).toChar()
                info[3] = (info[109].code xor 0x5a).toChar()
                info[45] = (info[4].code xor 0x1d).toChar()
                info[107] = (info[3].code xor 0x41).toChar()
                info[132] = (info[109].code xor 0x5d).toChar()
                // An XOR with 0 copies the source entry unchanged, so the same character appears
                // at both indexes; later lines do the same.
                info[33] = (info[3].code xor 0).toChar()
                info[15] = (info[3].code xor 0x41).toChar()
                info[34] = (info[132].code xor 0x45).toChar()
                info[50] = (info[4].code xor 0x17).toChar()
                info[11] = (info[34].code xor 2).toChar()
                info[129] = (info[45].code xor 0x5e).toChar()
                info[89] = (info[3].code xor 0x4f).toChar()
                info[85] = (info[129].code xor 0x50).toChar()
                info[100] = (info[33].code xor 0x41).toChar()
                info[12] = (info[45].code xor 0xe).toChar()
                info[59] = (info[50].code xor 0xb).toChar()
                info[63] = (info[33].code xor 0x41).toChar()
                info[122] = (info[109].code xor 0x1b).toChar()
                info[124] = (info[3].code xor 0x5a).toChar()
                info[31] = (info[107].code xor 8).toChar()
                info[21] = (info[59].code xor 1).toChar()
                info[77] = (info[34].code xor 0x15).toChar()
                info[17] = (info[34].code xor 0xd).toChar()
                info[106] = (info[63].code xor 0x2c).toChar()
                info[19] = (info[4].code xor 0x5c).toChar()
                info[94] = (info[11].code xor 0xf).toChar()
                info[57] = (info[31].code xor 0x13).toChar()
                info[70] = (info[106].code xor 0x20).toChar()
                info[87] = (info[45].code xor 0xd).toChar()
                info[20] = (info[124].code xor 0x19).toChar()
                info[86] = (info[11].code xor 3).toChar()
                info[90] = (info[85].code xor 0x4c).toChar()
                info[36] = (info[17].code xor 0x18).toChar()
                info[43] = (info[11].code xor 3).toChar()
                info[80] = (info[34].code xor 0x18).toChar()
                info[64] = (info[100].code xor 1).toChar()
                info[58] = (info[77].code xor 0x16).toChar()
                info[84] = (info[3].code xor 0x42).toChar()
                info[10] = (info[100].code xor 0x1d).toChar()
                info[35] = (info[36].code xor 0x18).toChar()
                info[91] = (info[17].code xor 0x55).toChar()
                info[93] = (info[109].code xor 0x48).toChar()
                info[56] = (info[10].code xor 0x17).toChar()
                info[96] = (info[31].code xor 8).toChar()
                info[29] = (info[3].code xor 0x5d).toChar()
                info[39] = (info[122].code xor 0x1b).toChar()
                info[40] = (info[39].code xor 0x5a).toChar()
                info[61] = (info[90].code xor 9).toChar()
                info[9] = (info[36].code xor 0x1c).toChar()
                info[98] = (info[36].code xor 0).toChar()
                info[37] = (info[107].code xor 0).toChar()
                info[69] = (info[4].code xor 0x21).toChar()
                info[88] = (info[20].code xor 9).toChar()
                info[108] = (info[19].code xor 0x40).toChar()
                info[72] = (info[64].code xor 1).toChar()
                info[1] = (info[72].code xor 0).toChar()
                info[27] = (info[45].code xor 0xb).toChar()
                info[97] = (info[89].code xor 0xf).toChar()
                info[131] = (info[57].code xor 0x44).toChar()
                info[47] = (info[12].code xor 0).toChar()
                info[78] = (info[15].code xor 0).toChar()
                info[115] = (info[70].code xor 0x11).toChar()
                info[2] = (info[31].code xor 0xa).toChar()
                info[116] = (info[3].code xor 0x41).toChar()
                info[46] = (info[11].code xor 0x1d).toChar()
                info[114] = (info[50].code xor 6).toChar()
                info[126] = (info[35].code xor 0xa).toChar()
                info[92] = (info[39].code xor 0x5a).toChar()
                info[62] = (info[4].code xor 0x31).toChar()
                info[67] = (info[47].code xor 0xf).toChar()
                info[49] = (info[40].code xor 0x42).toChar()
                info[23] = (info[27].code xor 0x16).toChar()
                info[25] = (info[132].code xor 0x51).toChar()
                info[13] = (info[122].code xor 0x1b).toChar()
                info[103] = (info[91].code xor 0xa).toChar()
                info[68] = (info[49].code xor 0x18).toChar()
                info[44] = (info[72].code xor 0x1f).toChar()
                info[125] = (info[34].code xor 0x42).toChar()
                info[53] = (info[11].code xor 0).toChar()
                info[54] = (info[131].code xor 0x57).toChar()
                info[127] = (info[34].code xor 0x18).toChar()
                info[30] = (info[45].code xor 6).toChar()
                info[5] = (info[34].code xor 0xe).toChar()
                info[32] = (info[29].code xor 0x1d).toChar()
                info[95] = (info[116].code xor 1).toChar()
                info[82] = (info[127].code xor 0).toChar()
                info[42] = (info[59].code xor 1).toChar()
                info[28] = (info[91].code xor 0x51).toChar()
                info[119] = (info[90].code xor 0x61).toChar()
                info[51] = (info[129].code xor 0x62).toChar()
                info[8] = (info[85].code xor 0x15).toChar()
                info[0] = (info[103].code xor 0x5d).toChar()
                info[79] = (info[64].code xor 0x1b).toChar()
                info[110] = (info[29].code xor 0x16).toChar()
                info[105] = (info[72].code xor 0x47).toChar()
                info[111] = (info[21].code xor 1).toChar()
                info[120] = (info[36].code xor 0x18).toChar()
                info[75] = (info[131].code xor 0x7c).toChar()
                info[101] = (info[87].code xor 0x17).toChar()
                info[113] = (info[115].code xor 0x21).toChar()
                info[65] = (info[110].code xor 0x11).toChar()
                info[128] = (info[29].code xor 0x49).toChar()
                info[55] = (info[109].code xor 0x18).toChar()
                info[38] = (info[90].code xor 0x58).toChar()
                info[102] = (info[23].code xor 1).toChar()
                info[16] = (info[111].code xor 0).toChar()
                info[118] = (info[34].code xor 0).toChar()
                info[117] = (info[62].code xor 0x2f).toChar()
                info[24] = (info[20].code xor 4).toChar()
                info[48] = (info[25].code xor 0x1a).toChar()
                info[73] = (info[54].code xor 0xb).toChar()
                info[6] = (info[1].code xor 6).toChar()
                info[7] = (info[87].code xor 0xc).toChar()
                info[41] = (info[40].code xor 0x6d).toChar()
                info[112] = (info[118].code xor 0x18).toChar()
                info[52] = (info[10].code xor 0x1b).toChar()
                info[60] = (info[34].code xor 0x1f).toChar()
                info[104] = (info[112].code xor 0x54).toChar()
                info[66] = (info[12].code xor 4).toChar()
                info[26] = (info[93].code xor 0x12).toChar()
                info[76] = (info[119].code xor 0x2d).toChar()
                info[14] = (info[116].code xor 6).toChar()
                info[71] = (info[20].code xor 0x1f).toChar()
                info[123] = (info[132].code xor 0x5c).toChar()
                info[83] = (info[9].code xor 0x4b).toChar()
                info[130] = (info[69].code xor 0x66).toChar()
                info[22] = (info[117].code xor 0xe).toChar()
                info[74] = (info[24].code xor 5).toChar()
                info[121] = (info[104].code xor 0x59).toChar()
                info[99] = (info[43].code xor 0).toChar()
                info[81] = (info[102].code xor 0x38).toChar()
                info[18] = (info[100].code xor 3).toChar()
                // The key 1968772864 identifies this group in the trace, changed is forwarded as
                // the first dirty word, -1 is given for the second, and intern returns one shared
                // String instance for equal text.
                traceEventStart(1968772864, changed, -1, String(info).intern())
            }
            // The label is rebuilt on each non-skipped call, whether or not tracing is on, using
            // the same seeded XOR chain over four slots.
            val chars = CharArray(4)
            // Slot 2 must be set first because slots 3 and 0 derive from it, and slot 1 derives
            // from slot 0.
            chars[2] = (0xffffce74.toInt() xor 0xffffce07.toInt()).toChar()
            chars[3] = (chars[2].code xor 7).toChar()
            chars[0] = (chars[2].code xor 0x27).toChar()
            chars[1] = (chars[0].code xor 0x31).toChar()
            // Only the label is supplied; the six optional arguments are null, NoopCallback fills
            // the callback slot, and the composer and the two trailing integers are passed
            // through.
            labeledItem(String(chars).intern(), null, null, null, null, null, null, NoopCallback, composer, 12582918, 126)
            // Tracing is checked again rather than remembered, so the end event is sent only when
            // a trace is active at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
