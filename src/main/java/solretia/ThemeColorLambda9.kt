package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Composable lambda that returns the theme color. invoke boxes it as Color.
 */
object ThemeColorLambda9: LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
	fun resolveColor(composer:Composer, changed:Int): Long {
		// This group key must stay paired with endReplaceableGroup below. Every path between the
		// two reaches the end call, because there is no early return.
		composer.startReplaceableGroup(-1414909261)
		// The trace name is built only while tracing is active, so normal composition never pays
		// for building the array.
		if (isTraceInProgress()) {
			val cs = CharArray(103)
			cs[87] = (0xd47 xor 0xd2e).toChar()
			cs[95] = (cs[87].code xor 0x3a).toChar()
			cs[24] = (cs[87].code xor 0).toChar()
			cs[30] = (cs[87].code xor 0).toChar()
			cs[60] = (cs[30].code xor 7).toChar()
			cs[6] = (cs[24].code xor 0).toChar()
			cs[76] = (cs[6].code xor 0x1a).toChar()
			cs[65] = (cs[6].code xor 0xc).toChar()
			cs[82] = (cs[87].code xor 6).toChar()
			cs[85] = (cs[95].code xor 0x27).toChar()
			cs[99] = (cs[65].code xor 0x5f).toChar()
			cs[29] = (cs[99].code xor 0x49).toChar()
			cs[3] = (cs[85].code xor 0x5a).toChar()
			cs[9] = (cs[3].code xor 0x4b).toChar()
			cs[31] = (cs[60].code xor 9).toChar()
			cs[51] = (cs[76].code xor 0x1e).toChar()
			cs[23] = (cs[9].code xor 0x17).toChar()
			cs[98] = (cs[31].code xor 0x13).toChar()
			cs[40] = (cs[30].code xor 8).toChar()
			cs[84] = (cs[82].code xor 0xa).toChar()
			cs[28] = (cs[84].code xor 0).toChar()
			cs[73] = (cs[24].code xor 4).toChar()
			cs[100] = (cs[76].code xor 0x4a).toChar()
			cs[43] = (cs[65].code xor 0xa).toChar()
			cs[77] = (cs[29].code xor 0x4d).toChar()
			cs[86] = (cs[6].code xor 0x1b).toChar()
			cs[46] = (cs[82].code xor 3).toChar()
			cs[63] = (cs[29].code xor 0x12).toChar()
			cs[19] = (cs[87].code xor 0x47).toChar()
			cs[62] = (cs[19].code xor 0x5a).toChar()
			cs[32] = (cs[30].code xor 7).toChar()
			cs[27] = (cs[84].code xor 1).toChar()
			cs[64] = (cs[9].code xor 0x11).toChar()
			cs[83] = (cs[23].code xor 0x1f).toChar()
			cs[75] = (cs[29].code xor 6).toChar()
			cs[68] = (cs[24].code xor 8).toChar()
			cs[22] = (cs[64].code xor 0x16).toChar()
			cs[1] = (cs[100].code xor 0x56).toChar()
			cs[54] = (cs[95].code xor 0x21).toChar()
			cs[81] = (cs[99].code xor 0x53).toChar()
			cs[11] = (cs[68].code xor 0xf).toChar()
			cs[78] = (cs[75].code xor 0x55).toChar()
			cs[67] = (cs[77].code xor 2).toChar()
			cs[88] = (cs[99].code xor 0x59).toChar()
			cs[18] = (cs[29].code xor 0x1f).toChar()
			cs[8] = (cs[62].code xor 0).toChar()
			cs[72] = (cs[76].code xor 0xa).toChar()
			cs[66] = (cs[6].code xor 0x47).toChar()
			cs[5] = (cs[76].code xor 0x11).toChar()
			cs[47] = (cs[64].code xor 0x5a).toChar()
			cs[20] = (cs[11].code xor 3).toChar()
			cs[0] = (cs[40].code xor 2).toChar()
			cs[42] = (cs[30].code xor 0).toChar()
			cs[25] = (cs[18].code xor 0x14).toChar()
			cs[14] = (cs[51].code xor 4).toChar()
			cs[34] = (cs[81].code xor 0).toChar()
			cs[59] = (cs[34].code xor 6).toChar()
			cs[74] = (cs[98].code xor 0x1b).toChar()
			cs[102] = (cs[3].code xor 7).toChar()
			cs[38] = (cs[85].code xor 6).toChar()
			cs[49] = (cs[73].code xor 4).toChar()
			cs[33] = (cs[66].code xor 0).toChar()
			cs[10] = (cs[59].code xor 0x1d).toChar()
			cs[93] = (cs[29].code xor 0x26).toChar()
			cs[94] = (cs[100].code xor 0x7d).toChar()
			cs[4] = (cs[28].code xor 0x17).toChar()
			cs[37] = (cs[6].code xor 6).toChar()
			cs[70] = (cs[25].code xor 0x17).toChar()
			cs[58] = (cs[95].code xor 0x30).toChar()
			cs[44] = (cs[94].code xor 0x2a).toChar()
			cs[35] = (cs[68].code xor 0xf).toChar()
			cs[79] = (cs[102].code xor 1).toChar()
			cs[45] = (cs[22].code xor 3).toChar()
			cs[80] = (cs[87].code xor 0x2b).toChar()
			cs[53] = (cs[67].code xor 0x48).toChar()
			cs[52] = (cs[76].code xor 0x16).toChar()
			cs[39] = (cs[58].code xor 0xe).toChar()
			cs[36] = (cs[43].code xor 9).toChar()
			cs[12] = (cs[47].code xor 0x4f).toChar()
			cs[71] = (cs[46].code xor 2).toChar()
			cs[91] = (cs[64].code xor 0x1b).toChar()
			cs[97] = (cs[8].code xor 0x1f).toChar()
			cs[26] = (cs[36].code xor 0x48).toChar()
			cs[15] = (cs[85].code xor 0x1b).toChar()
			cs[13] = (cs[79].code xor 0x5c).toChar()
			cs[89] = (cs[34].code xor 0x20).toChar()
			cs[2] = (cs[79].code xor 0x45).toChar()
			cs[101] = (cs[10].code xor 0x42).toChar()
			cs[96] = (cs[68].code xor 0x4f).toChar()
			cs[41] = (cs[29].code xor 7).toChar()
			cs[48] = (cs[97].code xor 0x29).toChar()
			cs[56] = (cs[93].code xor 0x36).toChar()
			cs[16] = (cs[62].code xor 0x1a).toChar()
			cs[57] = (cs[35].code xor 0x27).toChar()
			cs[21] = (cs[34].code xor 6).toChar()
			cs[55] = (cs[94].code xor 0x2d).toChar()
			cs[92] = (cs[82].code xor 1).toChar()
			cs[69] = (cs[102].code xor 0x47).toChar()
			cs[90] = (cs[74].code xor 0xc).toChar()
			cs[7] = (cs[68].code xor 0xf).toChar()
			cs[50] = (cs[76].code xor 0x1c).toChar()
			cs[61] = (cs[69].code xor 0x3d).toChar()
			cs[17] = (cs[20].code xor 0xc).toChar()
			// The trace key matches the group key. Passing -1 means there are no second changed
			// flags.
			traceEventStart(-1414909261, changed, -1, String(cs).intern())
		}
		// packed() gives the color as a raw Long. invoke wraps it back into Color without altering
		// the bits.
		val color = ThemeLocals.getColors(composer, 6).packed()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
		// This must run after the group start on every path, or the composer's group structure
		// goes out of balance.
		composer.endReplaceableGroup()
		return color
	}

	override fun invoke(arg1:Any?, arg2:Any?): Color {
		// arg1 must be a Composer and arg2 a Number. Any other type throws ClassCastException.
		return resolveColor(arg1 as Composer, (arg2 as Number).toInt()).let { Color(it.toULong()) }
	}
}
