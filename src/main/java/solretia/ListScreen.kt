/*
 * Renders one list entry over the theme background color. The Compose entry point either skips its
 * whole group when the change flags and the composer allow it, or builds a one-item list from a
 * text label and hands it, a fixed ButtonStyle and a background painter to
 * SignalingConnection7.renderList. Two private helpers rebuild character arrays from an integer
 * seed: one gives the trace section name, the other gives the label text. Trace start and end
 * events wrap the body only while tracing is active.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * Fills a 130-char array from one integer seed. Only index 115 reads the seed directly. Every
 * later entry is an earlier-written entry XORed with a constant, so the whole content depends on
 * the seed alone, and a different seed shifts every character. Each line reads an entry set by a
 * line above it. Moving a line above the one that writes its source would read an unset zero char
 * and corrupt that entry and all the entries chained from it.
 */
private fun decodeFirstChunk(i: Int): CharArray {
    val result = CharArray(130)
    // toChar keeps only the low 16 bits of the XOR, so seed bits above bit 15 have no effect on
    // any entry.
    result[115] = (0x7d24 xor i).toChar()
    result[34] = (result[115].code xor 1).toChar()
    result[80] = (result[34].code xor 6).toChar()
    result[69] = (result[115].code xor 0x11).toChar()
    result[95] = (result[80].code xor 0x4b).toChar()
    result[42] = (result[34].code xor 0x17).toChar()
    result[11] = (result[42].code xor 0x1a).toChar()
    result[103] = (result[11].code xor 1).toChar()
    result[77] = (result[103].code xor 0xd).toChar()
    result[19] = (result[80].code xor 0x4b).toChar()
    result[106] = (result[34].code xor 0x5d).toChar()
    result[123] = (result[77].code xor 9).toChar()
    result[87] = (result[95].code xor 0x42).toChar()
    result[59] = (result[106].code xor 0x5b).toChar()
    result[99] = (result[123].code xor 4).toChar()
    // XOR with 0 copies the char, so result[86] always equals result[95]. The same holds for the
    // other xor-0 lines.
    result[86] = (result[95].code xor 0).toChar()
    result[31] = (result[86].code xor 0x49).toChar()
    result[93] = (result[77].code xor 0x4f).toChar()
    result[120] = (result[11].code xor 0x2a).toChar()
    result[12] = (result[93].code xor 0x4c).toChar()
    result[3] = (result[59].code xor 0x4b).toChar()
    result[17] = (result[31].code xor 6).toChar()
    result[36] = (result[59].code xor 4).toChar()
    result[108] = (result[59].code xor 0x4d).toChar()
    result[21] = (result[34].code xor 0xc).toChar()
    result[35] = (result[123].code xor 3).toChar()
    result[55] = (result[80].code xor 0x16).toChar()
    result[91] = (result[123].code xor 0xf).toChar()
    result[60] = (result[93].code xor 0x7e).toChar()
    result[61] = (result[42].code xor 0x1d).toChar()
    result[126] = (result[31].code xor 0x53).toChar()
    result[43] = (result[59].code xor 7).toChar()
    result[56] = (result[59].code xor 4).toChar()
    result[1] = (result[99].code xor 0).toChar()
    result[101] = (result[87].code xor 0x15).toChar()
    result[44] = (result[77].code xor 0x17).toChar()
    result[111] = (result[108].code xor 0x49).toChar()
    result[27] = (result[55].code xor 0x17).toChar()
    result[109] = (result[108].code xor 0x6b).toChar()
    result[41] = (result[93].code xor 0x4c).toChar()
    result[57] = (result[61].code xor 0xb).toChar()
    result[116] = (result[44].code xor 0x17).toChar()
    result[83] = (result[41].code xor 0x32).toChar()
    result[73] = (result[35].code xor 9).toChar()
    result[118] = (result[91].code xor 1).toChar()
    result[24] = (result[19].code xor 0x47).toChar()
    result[48] = (result[59].code xor 0).toChar()
    result[10] = (result[27].code xor 0x16).toChar()
    result[4] = (result[109].code xor 0x31).toChar()
    result[129] = (result[59].code xor 0x4c).toChar()
    result[51] = (result[1].code xor 0).toChar()
    result[97] = (result[21].code xor 0xe).toChar()
    result[122] = (result[61].code xor 0x47).toChar()
    result[128] = (result[44].code xor 0x43).toChar()
    result[76] = (result[17].code xor 0x14).toChar()
    result[0] = (result[106].code xor 0x5d).toChar()
    result[94] = (result[27].code xor 0x51).toChar()
    result[62] = (result[10].code xor 0x1c).toChar()
    result[117] = (result[99].code xor 3).toChar()
    result[46] = (result[19].code xor 0x4c).toChar()
    result[50] = (result[35].code xor 0x2b).toChar()
    result[72] = (result[27].code xor 0xc).toChar()
    result[5] = (result[62].code xor 0xc).toChar()
    result[81] = (result[117].code xor 0x39).toChar()
    result[7] = (result[1].code xor 1).toChar()
    result[64] = (result[122].code xor 0x42).toChar()
    result[47] = (result[41].code xor 0xd).toChar()
    result[100] = (result[0].code xor 0xd).toChar()
    result[67] = (result[55].code xor 0x1c).toChar()
    result[6] = (result[100].code xor 7).toChar()
    result[78] = (result[80].code xor 7).toChar()
    result[16] = (result[35].code xor 6).toChar()
    result[85] = (result[36].code xor 0x15).toChar()
    result[45] = (result[85].code xor 0x16).toChar()
    result[112] = (result[122].code xor 0x5a).toChar()
    result[20] = (result[19].code xor 0x43).toChar()
    result[82] = (result[73].code xor 0x25).toChar()
    result[23] = (result[91].code xor 0x16).toChar()
    result[22] = (result[80].code xor 7).toChar()
    result[32] = (result[108].code xor 0x46).toChar()
    result[18] = (result[81].code xor 0x39).toChar()
    result[8] = (result[21].code xor 0x1b).toChar()
    result[54] = (result[93].code xor 0x42).toChar()
    result[102] = (result[20].code xor 0).toChar()
    result[92] = (result[94].code xor 0x54).toChar()
    result[125] = (result[50].code xor 0x79).toChar()
    result[74] = (result[23].code xor 6).toChar()
    result[26] = (result[12].code xor 0x4f).toChar()
    result[119] = (result[1].code xor 0x3a).toChar()
    result[65] = (result[24].code xor 0xc).toChar()
    result[63] = (result[54].code xor 8).toChar()
    result[124] = (result[41].code xor 0x15).toChar()
    result[110] = (result[122].code xor 0x46).toChar()
    result[49] = (result[67].code xor 0x41).toChar()
    result[29] = (result[99].code xor 0x1c).toChar()
    result[52] = (result[42].code xor 0x19).toChar()
    result[39] = (result[24].code xor 0xa).toChar()
    result[79] = (result[92].code xor 0xd).toChar()
    result[37] = (result[5].code xor 0x16).toChar()
    result[70] = (result[59].code xor 0x41).toChar()
    result[13] = (result[56].code xor 0x15).toChar()
    result[30] = (result[27].code xor 0xd).toChar()
    result[88] = (result[62].code xor 0xf).toChar()
    result[98] = (result[128].code xor 0x58).toChar()
    result[114] = (result[109].code xor 0x36).toChar()
    result[89] = (result[56].code xor 0xc).toChar()
    result[75] = (result[12].code xor 0x23).toChar()
    result[14] = (result[62].code xor 7).toChar()
    result[2] = (result[49].code xor 0x43).toChar()
    result[15] = (result[55].code xor 0x1c).toChar()
    result[71] = (result[16].code xor 0x2d).toChar()
    result[104] = (result[64].code xor 0x19).toChar()
    result[90] = (result[2].code xor 0xf).toChar()
    result[28] = (result[10].code xor 0x17).toChar()
    result[107] = (result[101].code xor 0x59).toChar()
    result[96] = (result[39].code xor 0x5f).toChar()
    result[105] = (result[89].code xor 0x1e).toChar()
    result[53] = (result[65].code xor 0x15).toChar()
    result[127] = (result[62].code xor 0x57).toChar()
    result[68] = (result[48].code xor 0xb).toChar()
    result[121] = (result[23].code xor 0x21).toChar()
    result[33] = (result[53].code xor 0x5e).toChar()
    result[84] = (result[116].code xor 0x29).toChar()
    result[9] = (result[60].code xor 0x36).toChar()
    result[113] = (result[84].code xor 9).toChar()
    result[40] = (result[3].code xor 0x46).toChar()
    result[66] = (result[6].code xor 0x1d).toChar()
    result[58] = (result[93].code xor 0x41).toChar()
    result[38] = (result[12].code xor 0x4f).toChar()
    result[25] = (result[105].code xor 0xb).toChar()
    // Returns the raw array, and the caller turns it into a String. Positions that no line writes
    // stay as the zero char.
    return result
}

/**
 * Builds a 43-char array in the same way as decodeFirstChunk. The seed is XORed into index 8 once,
 * and each further entry is an already-written entry XORed with a constant. The line order must be
 * kept for the same reason.
 */
private fun decodeSecondChunk(i: Int): CharArray {
    val result = CharArray(43)
    // 0xffffd46b does not fit in a positive Int, so toInt gives a negative Int. Only its low 16
    // bits, combined with the seed's, survive toChar.
    result[8] = (0xffffd46b.toInt() xor i).toChar()
    result[26] = (result[8].code xor 0xa).toChar()
    result[3] = (result[26].code xor 0x11).toChar()
    result[13] = (result[3].code xor 0x54).toChar()
    result[17] = (result[13].code xor 0x56).toChar()
    result[5] = (result[3].code xor 0x18).toChar()
    result[10] = (result[3].code xor 0x54).toChar()
    result[28] = (result[17].code xor 0x9f).toChar()
    result[24] = (result[26].code xor 0x15).toChar()
    result[1] = (result[28].code xor 0x86).toChar()
    result[34] = (result[8].code xor 0x1c).toChar()
    result[30] = (result[1].code xor 1).toChar()
    result[42] = (result[24].code xor 0x5e).toChar()
    result[29] = (result[5].code xor 0x1e).toChar()
    result[0] = (result[5].code xor 0x28).toChar()
    result[27] = (result[1].code xor 4).toChar()
    result[11] = (result[3].code xor 7).toChar()
    // 0x17a and 0xc1 below, like the other constants above 0x7f, flip bits outside the 7-bit ASCII
    // range, so these entries can differ from their sources above the low seven bits.
    result[19] = (result[0].code xor 0x17a).toChar()
    result[25] = (result[27].code xor 0x19).toChar()
    result[36] = (result[34].code xor 7).toChar()
    result[7] = (result[26].code xor 0x16).toChar()
    result[41] = (result[24].code xor 0x15).toChar()
    result[33] = (result[13].code xor 0).toChar()
    result[40] = (result[27].code xor 2).toChar()
    result[39] = (result[28].code xor 0x8a).toChar()
    result[15] = (result[0].code xor 0x2b).toChar()
    result[9] = (result[36].code xor 0x19).toChar()
    result[14] = (result[5].code xor 8).toChar()
    result[6] = (result[9].code xor 0x4d).toChar()
    result[35] = (result[41].code xor 0xc).toChar()
    result[31] = (result[39].code xor 6).toChar()
    result[16] = (result[39].code xor 0x43).toChar()
    result[22] = (result[42].code xor 0xe).toChar()
    result[12] = (result[3].code xor 0x15).toChar()
    result[2] = (result[5].code xor 0x1f).toChar()
    result[20] = (result[1].code xor 2).toChar()
    result[21] = (result[8].code xor 6).toChar()
    result[18] = (result[16].code xor 0x45).toChar()
    result[4] = (result[31].code xor 4).toChar()
    result[32] = (result[20].code xor 7).toChar()
    result[37] = (result[31].code xor 0x10).toChar()
    result[23] = (result[5].code xor 0x66).toChar()
    result[38] = (result[33].code xor 0xc1).toChar()
    return result
}

/**
 * Callable object form of the screen: invoke passes the composer and the change flags straight to
 * Content, so either call renders the same output.
 */
object ListScreen : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    operator override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    /**
     * changed carries the caller's change flags. Content reads them only in the skip test and
     * passes them unchanged to traceEventStart.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skipping needs both conditions: the masked flags (changed and 0xb) must equal 2, and the
        // composer must report that skipping is allowed. For example, changed = 2 gives 2 and 0xb
        // = 2, so the group is skipped whenever composer.skipping is true, while changed = 3 gives
        // 3 and is never skipped. When the group is skipped, no trace events fire and renderList
        // is not called.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only inside this check, so the first decode runs only when
            // tracing is on.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1364162774,
                    changed,
                    -1,
                    String(decodeFirstChunk(2006295493 - 1667049160 + 73)).intern()
                )
            }
            // Both enum values are fixed, so each recomposition passes the same style and
            // alignment.
            val shape: ButtonStyle = ButtonStyle.END
            val text: Stage2 = Stage2.END
            // Unlike the trace name, the label is decoded on every non-skipped call, whether or
            // not tracing is on. The seed comes from the arithmetic and XOR shown, evaluated in
            // Int.
            val label: String = String(decodeSecondChunk((119 - 1478452072) xor 0xc9c5490b.toInt())).intern()
            val target = For_Tests22(label)
            // The list always holds exactly one SessionState2, pairing the labelled For_Tests22
            // target with the Stage2.END alignment.
            val frame = Collections_Extension_KtKt.listOf(SessionState2(target, alignment = text))
            // background() yields the color as a packed Long. It is read through the composer, so
            // it follows the current MaterialTheme3 colors.
            val indicator: Long = MaterialTheme3.INSTANCE.colors(composer, 6).background()
            // The Long is reinterpreted as the ULong that Color wraps, without changing any bits,
            // and then wrapped in a ColorPainter. The composer and the two integer flags go last
            // in the call, after the null argument.
            SignalingConnection7.renderList(
                shape,
                frame,
                ColorPainter(Color(indicator.toULong())),
                null,
                composer,
                582,
                8
            )
            // Checked again here, so an end event is emitted only when tracing is active. This
            // pairs with the traceEventStart above when tracing stays on through the call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
