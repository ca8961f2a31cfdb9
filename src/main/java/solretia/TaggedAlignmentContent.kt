package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Composable lambda that renders config's text with a test tag. The alignment from config
 * overrides the horizontal argument.
 */
class TaggedAlignmentContent internal constructor(private val config: HeaderContent2) :
    (Boolean, Alignment.Horizontal, String, Composer, Int) -> Unit {

    companion object {
        private fun decodeCharsC(i: Int): CharArray {
            val cs = CharArray(135)
            cs[63]  = (0xfffff3e7.toInt() xor i).toChar()
            cs[26]  = (cs[63].code  xor 0x6d).toChar()
            cs[34]  = (cs[63].code  xor 0x37).toChar()
            cs[75]  = (cs[26].code  xor 0x47).toChar()
            cs[28]  = (cs[75].code  xor 0xc ).toChar()
            cs[69]  = (cs[34].code  xor 0   ).toChar()
            cs[25]  = (cs[75].code  xor 0x11).toChar()
            cs[123] = (cs[69].code  xor 0   ).toChar()
            cs[129] = (cs[75].code  xor 0x1d).toChar()
            cs[86]  = (cs[123].code xor 0x5a).toChar()
            cs[93]  = (cs[69].code  xor 0   ).toChar()
            cs[46]  = (cs[25].code  xor 0x1b).toChar()
            cs[107] = (cs[75].code  xor 0x41).toChar()
            cs[31]  = (cs[25].code  xor 0x1f).toChar()
            cs[105] = (cs[75].code  xor 0x57).toChar()
            cs[18]  = (cs[93].code  xor 0x18).toChar()
            cs[110] = (cs[129].code xor 0x16).toChar()
            cs[13]  = (cs[28].code  xor 0x11).toChar()
            cs[42]  = (cs[34].code  xor 0x15).toChar()
            cs[61]  = (cs[75].code  xor 0x2d).toChar()
            cs[5]   = (cs[31].code  xor 5   ).toChar()
            cs[133] = (cs[13].code  xor 0x42).toChar()
            cs[48]  = (cs[129].code xor 0x18).toChar()
            cs[91]  = (cs[31].code  xor 2   ).toChar()
            cs[56]  = (cs[75].code  xor 0x2a).toChar()
            cs[134] = (cs[129].code xor 0x5d).toChar()
            cs[29]  = (cs[134].code xor 0x5a).toChar()
            cs[88]  = (cs[42].code  xor 0xe ).toChar()
            cs[12]  = (cs[133].code xor 0x57).toChar()
            cs[124] = (cs[75].code  xor 0xc ).toChar()
            cs[113] = (cs[107].code xor 0x6b).toChar()
            cs[127] = (cs[124].code xor 0x4b).toChar()
            cs[109] = (cs[18].code  xor 0xd ).toChar()
            cs[112] = (cs[46].code  xor 6   ).toChar()
            cs[131] = (cs[129].code xor 0x45).toChar()
            cs[114] = (cs[127].code xor 0x4b).toChar()
            cs[67]  = (cs[48].code  xor 9   ).toChar()
            cs[23]  = (cs[112].code xor 0x17).toChar()
            cs[41]  = (cs[133].code xor 0x42).toChar()
            cs[35]  = (cs[18].code  xor 0xd ).toChar()
            cs[10]  = (cs[109].code xor 0x13).toChar()
            cs[97]  = (cs[35].code  xor 0xf ).toChar()
            cs[17]  = (cs[46].code  xor 2   ).toChar()
            cs[62]  = (cs[131].code xor 0x62).toChar()
            cs[104] = (cs[86].code  xor 0x5d).toChar()
            cs[83]  = (cs[114].code xor 0x31).toChar()
            cs[50]  = (cs[46].code  xor 0x4d).toChar()
            cs[106] = (cs[10].code  xor 0x52).toChar()
            cs[102] = (cs[131].code xor 0x5e).toChar()
            cs[19]  = (cs[104].code xor 0x5d).toChar()
            cs[87]  = (cs[134].code xor 0x4a).toChar()
            cs[47]  = (cs[102].code xor 0xa ).toChar()
            cs[81]  = (cs[106].code xor 0x58).toChar()
            cs[95]  = (cs[67].code  xor 0x59).toChar()
            cs[79]  = (cs[23].code  xor 0x26).toChar()
            cs[37]  = (cs[19].code  xor 0x42).toChar()
            cs[60]  = (cs[46].code  xor 0x36).toChar()
            cs[58]  = (cs[23].code  xor 0x1e).toChar()
            cs[2]   = (cs[56].code  xor 0x2e).toChar()
            cs[126] = (cs[114].code xor 0x11).toChar()
            cs[40]  = (cs[124].code xor 0x4b).toChar()
            cs[52]  = (cs[61].code  xor 0x25).toChar()
            cs[80]  = (cs[52].code  xor 4   ).toChar()
            cs[100] = (cs[23].code  xor 0xb ).toChar()
            cs[116] = (cs[131].code xor 0x5d).toChar()
            cs[14]  = (cs[60].code  xor 0x3c).toChar()
            cs[101] = (cs[112].code xor 8   ).toChar()
            cs[1]   = (cs[109].code xor 0xe ).toChar()
            cs[125] = (cs[129].code xor 0x1a).toChar()
            cs[96]  = (cs[116].code xor 0xd ).toChar()
            cs[78]  = (cs[112].code xor 0   ).toChar()
            cs[38]  = (cs[101].code xor 8   ).toChar()
            cs[43]  = (cs[35].code  xor 3   ).toChar()
            cs[121] = (cs[107].code xor 0x47).toChar()
            cs[128] = (cs[25].code  xor 0x13).toChar()
            cs[111] = (cs[80].code  xor 9   ).toChar()
            cs[65]  = (cs[95].code  xor 0x52).toChar()
            cs[73]  = (cs[10].code  xor 0x10).toChar()
            cs[3]   = (cs[80].code  xor 0x4b).toChar()
            cs[24]  = (cs[112].code xor 0xc ).toChar()
            cs[108] = (cs[58].code  xor 0x38).toChar()
            cs[132] = (cs[43].code  xor 0x56).toChar()
            cs[30]  = (cs[114].code xor 0xc ).toChar()
            cs[120] = (cs[63].code  xor 0   ).toChar()
            cs[119] = (cs[93].code  xor 0x27).toChar()
            cs[85]  = (cs[13].code  xor 4   ).toChar()
            cs[74]  = (cs[46].code  xor 0x17).toChar()
            cs[103] = (cs[31].code  xor 0x12).toChar()
            cs[130] = (cs[107].code xor 0x12).toChar()
            cs[16]  = (cs[87].code  xor 0xd ).toChar()
            cs[20]  = (cs[69].code  xor 0x19).toChar()
            cs[82]  = (cs[91].code  xor 0x11).toChar()
            cs[4]   = (cs[67].code  xor 0x17).toChar()
            cs[89]  = (cs[1].code   xor 1   ).toChar()
            cs[39]  = (cs[12].code  xor 0x12).toChar()
            cs[98]  = (cs[121].code xor 0   ).toChar()
            cs[32]  = (cs[58].code  xor 2   ).toChar()
            cs[92]  = (cs[87].code  xor 0xd ).toChar()
            cs[118] = (cs[41].code  xor 0x30).toChar()
            cs[36]  = (cs[110].code xor 0   ).toChar()
            cs[53]  = (cs[113].code xor 0x21).toChar()
            cs[45]  = (cs[29].code  xor 0x16).toChar()
            cs[72]  = (cs[104].code xor 6   ).toChar()
            cs[64]  = (cs[124].code xor 0xa ).toChar()
            cs[68]  = (cs[67].code  xor 0xb ).toChar()
            cs[77]  = (cs[130].code xor 0x56).toChar()
            cs[8]   = (cs[114].code xor 0x11).toChar()
            cs[51]  = (cs[123].code xor 0x20).toChar()
            cs[7]   = (cs[134].code xor 0x47).toChar()
            cs[84]  = (cs[92].code  xor 1   ).toChar()
            cs[59]  = (cs[5].code   xor 0xe ).toChar()
            cs[55]  = (cs[42].code  xor 4   ).toChar()
            cs[11]  = (cs[74].code  xor 0x1a).toChar()
            cs[90]  = (cs[35].code  xor 0x15).toChar()
            cs[76]  = (cs[34].code  xor 0   ).toChar()
            cs[0]   = (cs[74].code  xor 0x17).toChar()
            cs[21]  = (cs[131].code xor 0x5e).toChar()
            cs[54]  = (cs[87].code  xor 0xf ).toChar()
            cs[99]  = (cs[2].code   xor 3   ).toChar()
            cs[57]  = (cs[47].code  xor 0   ).toChar()
            cs[70]  = (cs[75].code  xor 0x47).toChar()
            cs[15]  = (cs[31].code  xor 8   ).toChar()
            cs[49]  = (cs[87].code  xor 0xf ).toChar()
            cs[44]  = (cs[107].code xor 0x44).toChar()
            cs[94]  = (cs[109].code xor 0x4f).toChar()
            cs[9]   = (cs[25].code  xor 0x1d).toChar()
            cs[71]  = (cs[81].code  xor 0x2b).toChar()
            cs[122] = (cs[46].code  xor 0xd ).toChar()
            cs[22]  = (cs[24].code  xor 0xb ).toChar()
            cs[117] = (cs[46].code  xor 0x36).toChar()
            cs[66]  = (cs[78].code  xor 0x11).toChar()
            cs[115] = (cs[74].code  xor 0x18).toChar()
            cs[6]   = (cs[9].code   xor 0xc ).toChar()
            cs[27]  = (cs[69].code  xor 0x10).toChar()
            cs[33]  = (cs[22].code  xor 0x4c).toChar()
            return cs
        }
    }

    override fun invoke(enabled: Boolean, horizontal: Alignment.Horizontal, testTag: String, composer: Composer, changed: Int) {
        // Mark which arguments changed since the last composition
        var dirty = changed
        // Each parameter owns 3 bits of changed, starting at bit 1. When the caller left a slot
        // zero, it is filled here: 4 means different, 2 means same. A non-zero slot from the
        // caller is kept.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(enabled)) 4 else 2) or changed
        }
        // The second slot is bits 4 to 6: 32 means different, 16 means same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(horizontal)) 32 else 16)
        }
        // The third slot is bits 7 to 9: 256 means different, 128 means same.
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(testTag)) 256 else 128)
        }
        // 1170 is 2 + 16 + 128 + 1024. Composition is skipped only when every checked slot reads
        // "same", bit 0 (force) is clear, and the composer allows skipping.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is built at runtime from the char table and interned. It is
                // emitted only while tracing is on.
                traceEventStart(232767667, dirty, -1, String(decodeCharsC((0x370e3083 xor 0x18dac498) - 119)).intern())
            }

            val s1 = config.textTop
            val modifier = Modifier.testTag(testTag)
            val s2 = config.subtitle
            val horizontal2 = config.horizontalAlignment
            // The third argument is passed as null.
            showTextColumn(s1, s2, null, enabled, modifier, horizontal2 ?: horizontal, composer,
                (dirty shl 0x9) and 0x1C00 or 0x180, 0)

            if (isTraceInProgress()) {
                // Pairs with traceEventStart and runs under the same condition.
                traceEventEnd()
            }
        }
    }
}
