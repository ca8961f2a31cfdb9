/*
 * Draws a one-entry list whose background is a ColorPainter filled with the theme's background
 * color, and exposes this as a two-argument composable lambda object. invoke unpacks the raw
 * composer and changed mask and passes them to Content, which either skips the group or emits the
 * list between optional trace start and end events. The trace label is rebuilt on each traced call
 * by traceInfoChars from a seed folded from constants at the call site. The object keeps no
 * fields, so no state carries from one call to the next.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.ColorPainter

object ColorPainterContent : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {
    /**
     * Callers must pass a Composer and a Number; anything else fails the casts with
     * ClassCastException, and a fractional number is truncated by toInt. Unit is returned because
     * the declared result type is Any.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        Content(composerArg as Composer, (changedArg as Number).toInt())
        return Unit
    }

    fun Content(composer: Composer, changed: Int) {
        // The bit with value 4 is masked out of this test: with changed 2 the check gives 2 and
        // 0xb = 2, so a skipping composer reuses the old output, while with changed 3 it gives 3
        // and the list is always emitted.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label array is only built while a trace is being recorded, so untraced frames
            // never pay for it; the end event below uses the same check.
            if (isTraceInProgress()) {
                val cs = traceInfoChars((-13 - 209546292) xor 0xfcbb6b37.toInt())
                // The changed mask is passed as the first dirty value and -1 as the second;
                // interning means repeated traced calls hand over the same String instance.
                traceEventStart(-1636396924, changed, -1, String(cs).intern())
            }
            // The style and stage are fixed constants, so between calls only the navigation
            // defaults instance and the theme color read through the composer can change what is
            // drawn.
            val style = ButtonStyle.START
            val stage = Stage2.END
            // These defaults are cast to TextItem2 when the entry is built; if the instance is of
            // another type, the cast throws before renderList is reached.
            val defaults = NavigationDefaults.instance
            // The trailing integer arguments are the changed and default masks of the callee.
            ListComposable.renderList(
                style,
                UtilityHolder14.wrapInList(
                    ListEntry2(defaults as TextItem2, null, stage, null, false, null, null, null, null, 506, null)
                ),
                ColorPainter(AppTheme.colors(composer, 6).backgroundColor()),
                null,
                composer,
                582,
                8
            )
            // Ends the trace section opened before the list was emitted.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Fills 130 chars from seed: slot 125 comes from seed XOR a constant, and every later
     * statement XORs one already-filled slot with a small constant. The statements must keep this
     * order, because a slot read before it is written is still zero and would corrupt each char
     * derived from it.
     */
    private fun traceInfoChars(seed: Int): CharArray {
        val cs = CharArray(130)
        // toChar keeps only the low 16 bits, so seeds that differ only above bit 15 yield
        // identical arrays; because XOR with a constant is one-to-one, any change in those low
        // bits changes every slot derived from this one.
        cs[125] = (0xfffff8b2.toInt() xor seed).toChar()
        cs[16] = (cs[125].code xor 0x54).toChar()
        cs[66] = (cs[125].code xor 0x4e).toChar()
        cs[94] = (cs[16].code xor 0x5d).toChar()
        cs[91] = (cs[94].code xor 0x57).toChar()
        cs[50] = (cs[91].code xor 0x27).toChar()
        cs[26] = (cs[91].code xor 0x4a).toChar()
        cs[116] = (cs[91].code xor 6).toChar()
        cs[25] = (cs[116].code xor 0x1a).toChar()
        cs[120] = (cs[16].code xor 0x2a).toChar()
        cs[21] = (cs[26].code xor 0x41).toChar()
        cs[104] = (cs[25].code xor 0xd).toChar()
        cs[113] = (cs[26].code xor 0x6c).toChar()
        cs[119] = (cs[66].code xor 0x21).toChar()
        cs[62] = (cs[26].code xor 0x40).toChar()
        // XOR with 0 copies the character, so slots 13 and 66 hold equal values, as do 11 and 16,
        // 124 and 13, and 37 and 85.
        cs[13] = (cs[66].code xor 0).toChar()
        cs[34] = (cs[125].code xor 0x59).toChar()
        cs[35] = (cs[104].code xor 0x1d).toChar()
        cs[61] = (cs[26].code xor 0x47).toChar()
        cs[80] = (cs[35].code xor 0xd).toChar()
        cs[30] = (cs[13].code xor 0x1d).toChar()
        cs[117] = (cs[91].code xor 8).toChar()
        cs[68] = (cs[117].code xor 2).toChar()
        cs[31] = (cs[94].code xor 0x54).toChar()
        cs[20] = (cs[80].code xor 8).toChar()
        cs[49] = (cs[61].code xor 0x47).toChar()
        cs[46] = (cs[94].code xor 0x51).toChar()
        cs[32] = (cs[119].code xor 0x3b).toChar()
        cs[14] = (cs[25].code xor 0x11).toChar()
        cs[42] = (cs[117].code xor 0x18).toChar()
        cs[126] = (cs[25].code xor 0x4c).toChar()
        cs[1] = (cs[126].code xor 0x5b).toChar()
        cs[44] = (cs[21].code xor 0x1a).toChar()
        cs[100] = (cs[117].code xor 2).toChar()
        cs[6] = (cs[116].code xor 0xb).toChar()
        cs[110] = (cs[42].code xor 0x1c).toChar()
        cs[28] = (cs[30].code xor 0xc).toChar()
        cs[8] = (cs[126].code xor 0x40).toChar()
        cs[105] = (cs[119].code xor 0x26).toChar()
        cs[65] = (cs[35].code xor 0xd).toChar()
        cs[11] = (cs[16].code xor 0).toChar()
        cs[106] = (cs[119].code xor 0x6b).toChar()
        cs[40] = (cs[42].code xor 0x1c).toChar()
        cs[107] = (cs[113].code xor 0x62).toChar()
        cs[24] = (cs[65].code xor 0xc).toChar()
        cs[73] = (cs[91].code xor 5).toChar()
        cs[75] = (cs[119].code xor 0x17).toChar()
        cs[112] = (cs[120].code xor 0x30).toChar()
        cs[23] = (cs[94].code xor 0x41).toChar()
        cs[72] = (cs[66].code xor 0x1c).toChar()
        cs[67] = (cs[68].code xor 1).toChar()
        cs[77] = (cs[49].code xor 0x4c).toChar()
        cs[43] = (cs[34].code xor 1).toChar()
        cs[47] = (cs[28].code xor 9).toChar()
        cs[111] = (cs[21].code xor 0xe).toChar()
        cs[82] = (cs[80].code xor 0x21).toChar()
        cs[88] = (cs[6].code xor 8).toChar()
        cs[58] = (cs[67].code xor 3).toChar()
        cs[19] = (cs[8].code xor 0x5a).toChar()
        cs[70] = (cs[116].code xor 0x46).toChar()
        cs[10] = (cs[113].code xor 0x30).toChar()
        cs[5] = (cs[44].code xor 0x17).toChar()
        cs[18] = (cs[111].code xor 0xd).toChar()
        cs[51] = (cs[40].code xor 7).toChar()
        cs[108] = (cs[25].code xor 0x50).toChar()
        cs[39] = (cs[50].code xor 0x20).toChar()
        cs[121] = (cs[110].code xor 0x3b).toChar()
        cs[2] = (cs[80].code xor 8).toChar()
        cs[99] = (cs[39].code xor 0xc).toChar()
        cs[56] = (cs[26].code xor 0x4f).toChar()
        cs[124] = (cs[13].code xor 0).toChar()
        cs[17] = (cs[11].code xor 0xf).toChar()
        cs[27] = (cs[99].code xor 0xb).toChar()
        cs[114] = (cs[107].code xor 0x55).toChar()
        cs[98] = (cs[44].code xor 0x1b).toChar()
        cs[96] = (cs[44].code xor 0x49).toChar()
        cs[69] = (cs[44].code xor 6).toChar()
        cs[38] = (cs[66].code xor 0x5a).toChar()
        cs[63] = (cs[28].code xor 2).toChar()
        cs[55] = (cs[2].code xor 0x1e).toChar()
        cs[79] = (cs[94].code xor 0x5f).toChar()
        cs[90] = (cs[34].code xor 1).toChar()
        cs[74] = (cs[16].code xor 0x1a).toChar()
        cs[33] = (cs[99].code xor 0x41).toChar()
        cs[103] = (cs[77].code xor 0xd).toChar()
        cs[81] = (cs[91].code xor 0x31).toChar()
        cs[92] = (cs[14].code xor 8).toChar()
        cs[4] = (cs[91].code xor 0x16).toChar()
        cs[53] = (cs[6].code xor 0x19).toChar()
        cs[64] = (cs[56].code xor 0xd).toChar()
        cs[115] = (cs[18].code xor 0xe).toChar()
        cs[3] = (cs[124].code xor 0x5a).toChar()
        cs[45] = (cs[56].code xor 3).toChar()
        cs[84] = (cs[56].code xor 0x2a).toChar()
        cs[54] = (cs[44].code xor 0x1a).toChar()
        cs[118] = (cs[105].code xor 0x16).toChar()
        cs[60] = (cs[108].code xor 0x7b).toChar()
        cs[85] = (cs[119].code xor 0x21).toChar()
        cs[15] = (cs[39].code xor 0xc).toChar()
        cs[93] = (cs[2].code xor 0x40).toChar()
        cs[37] = (cs[85].code xor 0).toChar()
        cs[95] = (cs[90].code xor 0x4c).toChar()
        cs[122] = (cs[20].code xor 0x43).toChar()
        cs[9] = (cs[119].code xor 0x30).toChar()
        cs[101] = (cs[68].code xor 0x17).toChar()
        cs[59] = (cs[13].code xor 0x11).toChar()
        cs[22] = (cs[8].code xor 0x16).toChar()
        cs[71] = (cs[72].code xor 0x2b).toChar()
        cs[109] = (cs[2].code xor 0x2e).toChar()
        cs[127] = (cs[3].code xor 0x18).toChar()
        cs[86] = (cs[62].code xor 0x40).toChar()
        cs[97] = (cs[27].code xor 5).toChar()
        cs[83] = (cs[50].code xor 0x10).toChar()
        cs[102] = (cs[66].code xor 0x19).toChar()
        cs[87] = (cs[53].code xor 0x1c).toChar()
        cs[76] = (cs[93].code xor 0x58).toChar()
        cs[52] = (cs[72].code xor 5).toChar()
        cs[128] = (cs[86].code xor 0x1e).toChar()
        cs[0] = (cs[72].code xor 0xb).toChar()
        cs[129] = (cs[31].code xor 0x4e).toChar()
        cs[78] = (cs[35].code xor 0xa).toChar()
        cs[89] = (cs[116].code xor 0xf).toChar()
        cs[57] = (cs[110].code xor 0xa).toChar()
        cs[41] = (cs[128].code xor 0x51).toChar()
        cs[48] = (cs[109].code xor 0x26).toChar()
        cs[123] = (cs[82].code xor 0x2f).toChar()
        cs[7] = (cs[45].code xor 0xc).toChar()
        cs[36] = (cs[61].code xor 8).toChar()
        cs[12] = (cs[47].code xor 0xd).toChar()
        // Content turns the full 130-char array into the label string.
        cs[29] = (cs[126].code xor 0x47).toChar()
        return cs
    }
}
