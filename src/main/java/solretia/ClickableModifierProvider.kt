package solretia

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ClickableModifierProvider(
    private val items: List<*>,
    private val handler: PaintedItem
) : LambdaBase<Modifier>(2), ComposableFunction2<Composer, Int, Modifier> {
    public override fun invoke(composer: Composer, changed: Int): Modifier {
        return buildModifier(composer, changed)
    }

    /**
     * The clickable modifier is created inside a replaceable group with a fixed key. The start and
     * end calls must stay paired on every path through this method.
     */
    fun buildModifier(composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-272340271)
        // The trace label is only built while tracing is active, so ordinary composition pays
        // nothing for it.
        if (isTraceInProgress()) {
            // The label is assembled in a 120-character buffer. One slot comes from a constant,
            // and every other slot is XORed from a slot already written. The assignments therefore
            // have to keep this exact order. Moving a line, or changing any constant, alters that
            // character and every character derived from it.
            val cs = CharArray(120)
            cs[114] = (0x1c7c xor 0x1c08).toChar()
            cs[27] = (cs[114].code xor 0x10).toChar()
            cs[18] = (cs[27].code xor 8).toChar()
            cs[41] = (cs[27].code xor 0x17).toChar()
            cs[32] = (cs[27].code xor 0xa).toChar()
            cs[118] = (cs[32].code xor 0x5c).toChar()
            cs[48] = (cs[32].code xor 0x27).toChar()
            cs[88] = (cs[48].code xor 0x30).toChar()
            cs[100] = (cs[32].code xor 0x17).toChar()
            cs[103] = (cs[48].code xor 0x3c).toChar()
            cs[31] = (cs[18].code xor 0xb).toChar()
            cs[0] = (cs[100].code xor 0x1a).toChar()
            cs[91] = (cs[41].code xor 6).toChar()
            cs[67] = (cs[41].code xor 6).toChar()
            cs[52] = (cs[118].code xor 0x46).toChar()
            cs[112] = (cs[100].code xor 0x57).toChar()
            cs[115] = (cs[0].code xor 0x59).toChar()
            cs[8] = (cs[0].code xor 0x17).toChar()
            cs[28] = (cs[27].code xor 1).toChar()
            cs[81] = (cs[27].code xor 0x5a).toChar()
            cs[62] = (cs[18].code xor 3).toChar()
            cs[63] = (cs[100].code xor 0x17).toChar()
            cs[113] = (cs[52].code xor 0x1f).toChar()
            cs[111] = (cs[0].code xor 0x13).toChar()
            cs[61] = (cs[18].code xor 2).toChar()
            cs[39] = (cs[111].code xor 0x1f).toChar()
            cs[20] = (cs[113].code xor 6).toChar()
            cs[64] = (cs[27].code xor 0x1d).toChar()
            cs[43] = (cs[20].code xor 0x2e).toChar()
            cs[22] = (cs[118].code xor 0x50).toChar()
            cs[71] = (cs[31].code xor 0x5b).toChar()
            cs[49] = (cs[41].code xor 0x1d).toChar()
            cs[82] = (cs[81].code xor 0x10).toChar()
            cs[96] = (cs[48].code xor 0x28).toChar()
            cs[110] = (cs[67].code xor 0x1c).toChar()
            cs[106] = (cs[111].code xor 0x50).toChar()
            cs[42] = (cs[82].code xor 0).toChar()
            cs[29] = (cs[106].code xor 0x53).toChar()
            cs[53] = (cs[32].code xor 0x3d).toChar()
            cs[51] = (cs[91].code xor 0).toChar()
            cs[60] = (cs[52].code xor 0x15).toChar()
            cs[36] = (cs[0].code xor 0xd).toChar()
            cs[105] = (cs[18].code xor 0x52).toChar()
            cs[24] = (cs[106].code xor 0x49).toChar()
            cs[1] = (cs[115].code xor 0x55).toChar()
            cs[2] = (cs[62].code xor 2).toChar()
            cs[37] = (cs[67].code xor 1).toChar()
            cs[3] = (cs[112].code xor 0).toChar()
            cs[34] = (cs[81].code xor 0x5d).toChar()
            cs[99] = (cs[118].code xor 0x5c).toChar()
            cs[92] = (cs[99].code xor 0x1d).toChar()
            cs[57] = (cs[61].code xor 5).toChar()
            cs[38] = (cs[43].code xor 0x31).toChar()
            cs[72] = (cs[115].code xor 0x5b).toChar()
            cs[21] = (cs[112].code xor 0x41).toChar()
            cs[78] = (cs[27].code xor 0xb).toChar()
            cs[98] = (cs[41].code xor 0x1c).toChar()
            cs[15] = (cs[61].code xor 1).toChar()
            cs[10] = (cs[92].code xor 1).toChar()
            cs[46] = (cs[34].code xor 0x13).toChar()
            cs[76] = (cs[29].code xor 0xa).toChar()
            cs[59] = (cs[60].code xor 0x5d).toChar()
            cs[86] = (cs[27].code xor 0xb).toChar()
            cs[104] = (cs[100].code xor 0xa).toChar()
            cs[93] = (cs[104].code xor 0x4d).toChar()
            cs[94] = (cs[110].code xor 0x47).toChar()
            cs[83] = (cs[118].code xor 0xe).toChar()
            cs[119] = (cs[93].code xor 0x17).toChar()
            cs[89] = (cs[29].code xor 0x1e).toChar()
            cs[97] = (cs[105].code xor 0x50).toChar()
            cs[66] = (cs[110].code xor 6).toChar()
            cs[17] = (cs[1].code xor 0xe).toChar()
            cs[95] = (cs[24].code xor 0x55).toChar()
            cs[69] = (cs[82].code xor 0x10).toChar()
            cs[54] = (cs[28].code xor 0x11).toChar()
            cs[74] = (cs[110].code xor 6).toChar()
            cs[87] = (cs[38].code xor 0x1c).toChar()
            cs[30] = (cs[60].code xor 8).toChar()
            cs[117] = (cs[20].code xor 0x5f).toChar()
            cs[90] = (cs[93].code xor 0x51).toChar()
            cs[6] = (cs[59].code xor 0x55).toChar()
            cs[45] = (cs[93].code xor 0x57).toChar()
            cs[9] = (cs[27].code xor 1).toChar()
            cs[11] = (cs[29].code xor 0x1d).toChar()
            cs[19] = (cs[99].code xor 0x40).toChar()
            cs[116] = (cs[111].code xor 0x41).toChar()
            cs[75] = (cs[38].code xor 0x1c).toChar()
            cs[73] = (cs[41].code xor 0x1d).toChar()
            cs[65] = (cs[106].code xor 0x4d).toChar()
            cs[13] = (cs[59].code xor 0x48).toChar()
            cs[107] = (cs[86].code xor 0x47).toChar()
            cs[5] = (cs[69].code xor 0x5c).toChar()
            cs[108] = (cs[11].code xor 0x2d).toChar()
            cs[79] = (cs[88].code xor 0xc).toChar()
            cs[12] = (cs[114].code xor 0x15).toChar()
            cs[102] = (cs[73].code xor 1).toChar()
            cs[40] = (cs[114].code xor 0x18).toChar()
            cs[58] = (cs[51].code xor 0x5b).toChar()
            cs[44] = (cs[75].code xor 6).toChar()
            cs[33] = (cs[110].code xor 0x47).toChar()
            cs[56] = (cs[95].code xor 0x5f).toChar()
            cs[35] = (cs[62].code xor 0).toChar()
            cs[4] = (cs[87].code xor 0x1c).toChar()
            cs[80] = (cs[115].code xor 0x49).toChar()
            cs[70] = (cs[88].code xor 0x57).toChar()
            cs[14] = (cs[40].code xor 5).toChar()
            cs[55] = (cs[39].code xor 0xe).toChar()
            cs[23] = (cs[88].code xor 0xb).toChar()
            cs[50] = (cs[14].code xor 0x19).toChar()
            cs[47] = (cs[41].code xor 0).toChar()
            cs[109] = (cs[99].code xor 6).toChar()
            cs[85] = (cs[63].code xor 0).toChar()
            cs[101] = (cs[18].code xor 1).toChar()
            cs[26] = (cs[106].code xor 0xe).toChar()
            cs[77] = (cs[14].code xor 4).toChar()
            cs[7] = (cs[107].code xor 0x46).toChar()
            cs[25] = (cs[29].code xor 0xb).toChar()
            cs[84] = (cs[30].code xor 8).toChar()
            cs[16] = (cs[32].code xor 0).toChar()
            cs[68] = (cs[82].code xor 0x5d).toChar()
            // The trace key matches the replaceable group key above. intern() makes repeated calls
            // with the same label share one String instance.
            traceEventStart(-272340271, changed, -1, String(cs).intern())
        }
        // A new RemoveItemAction capturing the item list and handler is created on each call.
        // Clicking runs it with exactly those captured references.
        val modifier = Modifier.clickable(onClick = RemoveItemAction(items, handler))
        // Tracing is checked again here so that the end event is only emitted alongside a start
        // event.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing the group before returning keeps the composer's group nesting balanced. An early
        // return above this line would leave the group open.
        composer.endReplaceableGroup()
        return modifier
    }
}
