package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Adapts the four-argument untyped function interface to renderToggle, so the arity passed to
 * LambdaBase must stay 4.
 */
class ToggleContentLambda internal constructor(
    private val content: NamedContent
) : LambdaBase<Any>(
    arity = 4
), FourArgFunction<Any?, Any?, Any?, Any?, Any> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // Each cast throws ClassCastException on a wrong argument type. p4 accepts any Number and
        // is truncated by toInt.
        renderToggle(
            selected = p1 as Boolean,
            name = p2 as String,
            composer = p3 as Composer,
            changed = (p4 as Number).toInt()
        )
        // The interface returns Any, so Unit is returned explicitly.
        return Unit
    }

    /**
     * Composes one selectable card for a named entry. It skips the whole body when neither
     * argument changed and the composer allows skipping.
     */
    fun renderToggle(
        selected: Boolean,
        name: String,
        composer: Composer,
        changed: Int
    ) {
        // Flags which arguments differ from the previous composition
        var dirty = if ((changed and 0xE) == 0) {
            (if (composer.changed(selected)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x70 describe name. When the caller left them at 0, the composer is asked: 32 means
        // changed, 16 means the same. For selected, bits 0xE work the same way with 4 and 2.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(name)) 32 else 16)
        }
        // Skipping needs exactly bits 2, 16 and 128 inside mask 0x2DB. With changed = 0 and both
        // arguments unchanged, dirty = 2 or 16 = 18, and 18 and 0x2DB is not 146, so bit 128 must
        // come from the caller's changed.
        if ((dirty and 0x2DB) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are guarded by the same check so the trace events stay paired.
            if (isTraceInProgress()) {
                // The label is rebuilt on every traced call. intern returns one shared instance
                // for equal text.
                traceEventStart(
                    -2079725690,
                    dirty,
                    -1,
                    String(decodeLongKey((114 - 733637190) xor 0xB231BD58.toInt())).intern()
                )
            }
            // dirty shl 3 and 0x70 moves the selected bits from 0xE into 0x70. For example, dirty
            // bit 4 becomes 32.
            SelectableCard(
                onClick = content.content,
                selected = selected,
                0.0f,
                null,
                composableLambda(
                    composer,
                    -1276016086,
                    true,
                    ToggleCardContent(content, selected, dirty, name)
                ) as ComposableFunction2<Composer, Int, Unit>,
                composer,
                dirty shl 3 and 0x70 or 0x6000,
                12
            )
            // Closes the event opened above only when tracing is still on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        // Builds the trace label at run time
        private fun decodeLongKey(seed: Int): CharArray {
            val out = CharArray(119)
            run {
                out[29] = (seed xor 0x2B07).toChar()
                out[68] = (out[29].code xor 0x5D).toChar()
                out[34] = (out[68].code xor 0x5A).toChar()
                out[77] = (out[68].code xor 0x12).toChar()
                out[15] = (out[77].code xor 0x53).toChar()
                out[73] = (out[15].code xor 0x0A).toChar()
                out[12] = (out[68].code xor 0x4F).toChar()
                out[106] = (out[34].code xor 0x36).toChar()
                out[85] = (out[77].code xor 0x49).toChar()
                out[35] = (out[15].code xor 0x0E).toChar()
                out[62] = (out[29].code xor 0x1E).toChar()
                out[53] = (out[68].code xor 0x7A).toChar()
                out[20] = (out[29].code xor 0x1E).toChar()
                out[1] = (out[53].code xor 0x3B).toChar()
                out[3] = (out[12].code xor 0x4F).toChar()
                out[115] = (out[3].code xor 0x14).toChar()
                out[60] = (out[1].code xor 0x1B).toChar()
                out[63] = (out[15].code xor 0x41).toChar()
                out[7] = (out[63].code xor 0x40).toChar()
                out[38] = (out[35].code xor 0x04).toChar()
                out[66] = (out[7].code xor 0x00).toChar()
                out[81] = (out[60].code xor 0x1A).toChar()
                out[107] = (out[38].code xor 0x0A).toChar()
                out[49] = (out[15].code xor 0x23).toChar()
                out[43] = (out[12].code xor 0x12).toChar()
                out[24] = (out[53].code xor 0x3D).toChar()
                out[44] = (out[29].code xor 0x07).toChar()
                out[84] = (out[49].code xor 0x23).toChar()
                out[80] = (out[84].code xor 0x00).toChar()
                out[67] = (out[24].code xor 0x02).toChar()
                out[25] = (out[15].code xor 0x17).toChar()
                out[82] = (out[107].code xor 0x16).toChar()
                out[75] = (out[20].code xor 0x19).toChar()
                out[117] = (out[66].code xor 0x5C).toChar()
                out[19] = (out[60].code xor 0x5A).toChar()
                out[22] = (out[80].code xor 0x0D).toChar()
                out[0] = (out[67].code xor 0x08).toChar()
                out[61] = (out[19].code xor 0x41).toChar()
                out[10] = (out[106].code xor 0x30).toChar()
                out[93] = (out[10].code xor 0x06).toChar()
                out[11] = (out[73].code xor 0x0B).toChar()
                out[17] = (out[60].code xor 0x15).toChar()
                out[14] = (out[29].code xor 0x1A).toChar()
                out[23] = (out[81].code xor 0x1C).toChar()
                out[114] = (out[15].code xor 0x1B).toChar()
                out[74] = (out[60].code xor 0x1A).toChar()
                out[52] = (out[60].code xor 0x13).toChar()
                out[88] = (out[20].code xor 0x4D).toChar()
                out[8] = (out[38].code xor 0x11).toChar()
                out[70] = (out[85].code xor 0x1A).toChar()
                out[116] = (out[29].code xor 0x40).toChar()
                out[104] = (out[52].code xor 0x1F).toChar()
                out[98] = (out[22].code xor 0x2E).toChar()
                out[83] = (out[14].code xor 0x04).toChar()
                out[36] = (out[1].code xor 0x0D).toChar()
                out[108] = (out[115].code xor 0x4E).toChar()
                out[45] = (out[11].code xor 0x2D).toChar()
                out[56] = (out[20].code xor 0x19).toChar()
                out[26] = (out[44].code xor 0x5A).toChar()
                out[103] = (out[11].code xor 0x0B).toChar()
                out[48] = (out[23].code xor 0x1E).toChar()
                out[47] = (out[83].code xor 0x01).toChar()
                out[101] = (out[104].code xor 0x1F).toChar()
                out[79] = (out[22].code xor 0x0C).toChar()
                out[18] = (out[107].code xor 0x03).toChar()
                out[95] = (out[3].code xor 0x4B).toChar()
                out[31] = (out[26].code xor 0x49).toChar()
                out[99] = (out[81].code xor 0x01).toChar()
                out[100] = (out[84].code xor 0x01).toChar()
                out[30] = (out[8].code xor 0x1D).toChar()
                out[32] = (out[62].code xor 0x03).toChar()
                out[51] = (out[29].code xor 0x1D).toChar()
                out[97] = (out[114].code xor 0x18).toChar()
                out[92] = (out[81].code xor 0x1D).toChar()
                out[94] = (out[10].code xor 0x31).toChar()
                out[28] = (out[116].code xor 0x56).toChar()
                out[71] = (out[60].code xor 0x1A).toChar()
                out[110] = (out[38].code xor 0x0A).toChar()
                out[21] = (out[98].code xor 0x23).toChar()
                out[41] = (out[100].code xor 0x22).toChar()
                out[86] = (out[45].code xor 0x30).toChar()
                out[69] = (out[26].code xor 0x4D).toChar()
                out[118] = (out[38].code xor 0x4C).toChar()
                out[5] = (out[1].code xor 0x0D).toChar()
                out[72] = (out[116].code xor 0x47).toChar()
                out[9] = (out[114].code xor 0x11).toChar()
                out[4] = (out[3].code xor 0x5C).toChar()
                out[112] = (out[86].code xor 0x5D).toChar()
                out[50] = (out[67].code xor 0x04).toChar()
                out[90] = (out[1].code xor 0x23).toChar()
                out[42] = (out[77].code xor 0x55).toChar()
                out[87] = (out[45].code xor 0x7D).toChar()
                out[64] = (out[50].code xor 0x23).toChar()
                out[76] = (out[29].code xor 0x5D).toChar()
                out[55] = (out[63].code xor 0x56).toChar()
                out[2] = (out[74].code xor 0x03).toChar()
                out[91] = (out[60].code xor 0x1D).toChar()
                out[65] = (out[92].code xor 0x1A).toChar()
                out[109] = (out[82].code xor 0x0D).toChar()
                out[54] = (out[62].code xor 0x08).toChar()
                out[37] = (out[101].code xor 0x0B).toChar()
                out[89] = (out[88].code xor 0x08).toChar()
                out[27] = (out[83].code xor 0x09).toChar()
                out[6] = (out[64].code xor 0x25).toChar()
                out[39] = (out[76].code xor 0x5D).toChar()
                out[96] = (out[20].code xor 0x01).toChar()
                out[33] = (out[108].code xor 0x5A).toChar()
                out[13] = (out[82].code xor 0x0D).toChar()
                out[46] = (out[28].code xor 0x00).toChar()
                out[111] = (out[28].code xor 0x08).toChar()
                out[78] = (out[32].code xor 0x0F).toChar()
                out[105] = (out[64].code xor 0x38).toChar()
                out[16] = (out[41].code xor 0x22).toChar()
                out[113] = (out[117].code xor 0x59).toChar()
                out[40] = (out[65].code xor 0x47).toChar()
                out[102] = (out[106].code xor 0x16).toChar()
                out[58] = (out[108].code xor 0x1B).toChar()
                out[59] = (out[47].code xor 0x18).toChar()
                out[57] = (out[39].code xor 0x31).toChar()
            }
            return out
        }
    }
}
