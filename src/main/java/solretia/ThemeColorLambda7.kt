package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

object ThemeColorLambda7 : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    // Reads the color inside a replaceable group, with trace events while tracing is on
    fun getColor(composer: Composer, changed: Int): Color {
        composer.startReplaceableGroup(-390273488)
        if (isTraceInProgress()) {
            val cs = CharArray(84)
            cs[62] = (0xffffd137.toInt() xor 0xffffd144.toInt()).toChar()
            cs[3] = (cs[62].code xor 0x5d).toChar()
            cs[24] = (cs[62].code xor 0x1a).toChar()
            cs[65] = (cs[24].code xor 0x41).toChar()
            cs[4] = (cs[24].code xor 0x1b).toChar()
            cs[76] = (cs[3].code xor 0x4b).toChar()
            cs[49] = (cs[24].code xor 0x10).toChar()
            cs[83] = (cs[24].code xor 0x40).toChar()
            cs[79] = (cs[49].code xor 0xd).toChar()
            cs[54] = (cs[76].code xor 4).toChar()
            cs[9] = (cs[3].code xor 0x4b).toChar()
            cs[10] = (cs[54].code xor 0x13).toChar()
            cs[33] = (cs[83].code xor 7).toChar()
            cs[60] = (cs[24].code xor 6).toChar()
            cs[56] = (cs[10].code xor 0x1d).toChar()
            cs[27] = (cs[4].code xor 0x16).toChar()
            cs[52] = (cs[76].code xor 0x4b).toChar()
            cs[5] = (cs[83].code xor 0x4b).toChar()
            cs[71] = (cs[9].code xor 0x17).toChar()
            cs[38] = (cs[60].code xor 0xe).toChar()
            cs[14] = (cs[52].code xor 0x47).toChar()
            cs[44] = (cs[10].code xor 6).toChar()
            cs[64] = (cs[83].code xor 9).toChar()
            cs[22] = (cs[60].code xor 0xd).toChar()
            cs[31] = (cs[4].code xor 0x15).toChar()
            cs[7] = (cs[3].code xor 0x40).toChar()
            cs[16] = (cs[9].code xor 0xb).toChar()
            cs[1] = (cs[71].code xor 0x1d).toChar()
            cs[17] = (cs[4].code xor 0x13).toChar()
            cs[19] = (cs[24].code xor 0x47).toChar()
            cs[32] = (cs[3].code xor 0x40).toChar()
            cs[13] = (cs[9].code xor 0x11).toChar()
            cs[58] = (cs[4].code xor 0xb).toChar()
            cs[50] = (cs[7].code xor 2).toChar()
            cs[6] = (cs[24].code xor 0).toChar()
            cs[51] = (cs[62].code xor 0x16).toChar()
            cs[2] = (cs[10].code xor 0x1f).toChar()
            cs[12] = (cs[33].code xor 0x4f).toChar()
            cs[41] = (cs[4].code xor 0x33).toChar()
            cs[80] = (cs[79].code xor 0x4e).toChar()
            cs[67] = (cs[56].code xor 0x19).toChar()
            cs[48] = (cs[6].code xor 0x1d).toChar()
            cs[59] = (cs[10].code xor 0x1f).toChar()
            cs[40] = (cs[19].code xor 0).toChar()
            cs[53] = (cs[7].code xor 0x52).toChar()
            cs[34] = (cs[50].code xor 0xd).toChar()
            cs[72] = (cs[16].code xor 0x3d).toChar()
            cs[74] = (cs[34].code xor 0x18).toChar()
            cs[66] = (cs[34].code xor 0x20).toChar()
            cs[8] = (cs[59].code xor 0x19).toChar()
            cs[55] = (cs[33].code xor 0x40).toChar()
            cs[46] = (cs[7].code xor 0x1c).toChar()
            cs[30] = (cs[34].code xor 8).toChar()
            cs[70] = (cs[22].code xor 3).toChar()
            cs[29] = (cs[71].code xor 1).toChar()
            cs[75] = (cs[76].code xor 9).toChar()
            cs[20] = (cs[38].code xor 0xc).toChar()
            cs[73] = (cs[6].code xor 0x1d).toChar()
            cs[82] = (cs[62].code xor 0x41).toChar()
            cs[42] = (cs[82].code xor 0x44).toChar()
            cs[39] = (cs[16].code xor 0x1c).toChar()
            cs[21] = (cs[65].code xor 0x47).toChar()
            cs[15] = (cs[74].code xor 0x16).toChar()
            cs[25] = (cs[59].code xor 0x15).toChar()
            cs[81] = (cs[38].code xor 0x50).toChar()
            cs[43] = (cs[42].code xor 0x17).toChar()
            cs[23] = (cs[62].code xor 1).toChar()
            cs[68] = (cs[54].code xor 0).toChar()
            cs[63] = (cs[75].code xor 0x52).toChar()
            cs[11] = (cs[58].code xor 0x17).toChar()
            cs[77] = (cs[40].code xor 0).toChar()
            cs[47] = (cs[71].code xor 0x21).toChar()
            cs[69] = (cs[19].code xor 0x5a).toChar()
            cs[0] = (cs[80].code xor 0x59).toChar()
            cs[36] = (cs[80].code xor 0x5b).toChar()
            cs[57] = (cs[46].code xor 0x1c).toChar()
            cs[37] = (cs[33].code xor 0x5a).toChar()
            cs[61] = (cs[29].code xor 6).toChar()
            cs[78] = (cs[51].code xor 0xe).toChar()
            cs[35] = (cs[71].code xor 4).toChar()
            cs[18] = (cs[70].code xor 0xd).toChar()
            cs[45] = (cs[29].code xor 0x12).toChar()
            cs[28] = (cs[10].code xor 0x17).toChar()
            cs[26] = (cs[69].code xor 0x5a).toChar()
            traceEventStart(-390273488, changed, -1, String(cs).intern())
        }
        val color = ThemeLocals.getColors(composer, 6).themeColor
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return color
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return getColor(p1 as Composer, (p2 as Number).toInt())
    }
}
