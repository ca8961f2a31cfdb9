package solretia

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Compose lambda of arity 3, which is why 3 is passed to LambdaBase. It receives the snackbar
 * data, the composer and the caller's changed flags, and renders the snackbar through the captured
 * SessionActivity.
 */
class SnackbarContentLambda internal constructor(
    private val content: SessionActivity,
) : LambdaBase<Unit>(3),
    TriFunction<SnackbarData, Composer, Int, Unit> {

    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        // The trace label is built only while a trace is being recorded, so normal rendering never
        // pays for the 149-character assembly below.
        if (isTraceInProgress()) {
            // Each slot is written exactly once, from a constant or from a slot already filled
            // above. The order of the assignments therefore matters: moving a line ahead of the
            // slot it reads makes it read a zero char and corrupts the label.
            val chars = CharArray(149)
            // The only slot seeded from a literal; every other slot derives from it, directly or
            // through a chain of earlier slots.
            chars[71] = (0x3910 xor 0x392c).toChar()
            chars[57] = (chars[71].code xor 0x4a).toChar()
            chars[72] = (chars[57].code xor 0x17).toChar()
            chars[134] = (chars[57].code xor 0x15).toChar()
            chars[79] = (chars[57].code xor 3).toChar()
            chars[128] = (chars[72].code xor 0xe).toChar()
            chars[77] = (chars[79].code xor 0x18).toChar()
            chars[65] = (chars[79].code xor 7).toChar()
            chars[139] = (chars[128].code xor 0x1b).toChar()
            chars[82] = (chars[71].code xor 0x12).toChar()
            chars[92] = (chars[139].code xor 7).toChar()
            chars[9] = (chars[71].code xor 0x5a).toChar()
            chars[70] = (chars[77].code xor 0x43).toChar()
            chars[13] = (chars[65].code xor 0x17).toChar()
            chars[17] = (chars[92].code xor 0x1c).toChar()
            chars[106] = (chars[79].code xor 0x5b).toChar()
            chars[45] = (chars[92].code xor 0x1c).toChar()
            chars[12] = (chars[82].code xor 0x5d).toChar()
            chars[78] = (chars[65].code xor 0x1d).toChar()
            chars[81] = (chars[45].code xor 0x51).toChar()
            chars[18] = (chars[81].code xor 0x5c).toChar()
            chars[16] = (chars[45].code xor 2).toChar()
            chars[52] = (chars[12].code xor 7).toChar()
            chars[99] = (chars[12].code xor 0x1d).toChar()
            chars[108] = (chars[99].code xor 0xf).toChar()
            chars[121] = (chars[9].code xor 7).toChar()
            chars[117] = (chars[18].code xor 0x5c).toChar()
            chars[24] = (chars[92].code xor 0xa).toChar()
            chars[53] = (chars[45].code xor 0x2e).toChar()
            chars[131] = (chars[106].code xor 0x40).toChar()
            chars[43] = (chars[24].code xor 0x1c).toChar()
            chars[102] = (chars[131].code xor 1).toChar()
            chars[39] = (chars[108].code xor 0x4f).toChar()
            chars[144] = (chars[121].code xor 0x5b).toChar()
            chars[76] = (chars[117].code xor 0x47).toChar()
            chars[109] = (chars[43].code xor 0xb).toChar()
            chars[83] = (chars[43].code xor 0x59).toChar()
            chars[62] = (chars[43].code xor 0xa).toChar()
            chars[50] = (chars[76].code xor 0x1c).toChar()
            chars[47] = (chars[65].code xor 2).toChar()
            chars[6] = (chars[70].code xor 0x4f).toChar()
            chars[31] = (chars[50].code xor 0xc).toChar()
            chars[84] = (chars[9].code xor 7).toChar()
            chars[95] = (chars[92].code xor 0x4f).toChar()
            chars[123] = (chars[117].code xor 0x5b).toChar()
            chars[36] = (chars[144].code xor 0x5b).toChar()
            chars[103] = (chars[144].code xor 0x4f).toChar()
            chars[20] = (chars[121].code xor 0xd).toChar()
            chars[54] = (chars[77].code xor 0xe).toChar()
            chars[130] = (chars[36].code xor 4).toChar()
            chars[90] = (chars[79].code xor 0x1a).toChar()
            chars[27] = (chars[43].code xor 6).toChar()
            chars[80] = (chars[79].code xor 6).toChar()
            chars[132] = (chars[90].code xor 0x1b).toChar()
            chars[73] = (chars[76].code xor 0x17).toChar()
            chars[66] = (chars[108].code xor 4).toChar()
            chars[97] = (chars[65].code xor 0x1c).toChar()
            chars[25] = (chars[77].code xor 0x43).toChar()
            chars[69] = (chars[139].code xor 0x11).toChar()
            chars[26] = (chars[31].code xor 8).toChar()
            chars[59] = (chars[70].code xor 0x5a).toChar()
            chars[28] = (chars[17].code xor 0x1b).toChar()
            chars[40] = (chars[71].code xor 0x7e).toChar()
            chars[23] = (chars[84].code xor 0).toChar()
            chars[115] = (chars[79].code xor 0).toChar()
            chars[118] = (chars[109].code xor 0x4e).toChar()
            chars[116] = (chars[53].code xor 0x32).toChar()
            chars[101] = (chars[45].code xor 2).toChar()
            chars[91] = (chars[144].code xor 0x4f).toChar()
            chars[29] = (chars[43].code xor 0xc).toChar()
            chars[64] = (chars[39].code xor 0x6d).toChar()
            chars[37] = (chars[70].code xor 0x5d).toChar()
            chars[10] = (chars[106].code xor 0x4b).toChar()
            chars[85] = (chars[57].code xor 0x18).toChar()
            chars[42] = (chars[20].code xor 0x1f).toChar()
            chars[63] = (chars[20].code xor 2).toChar()
            chars[112] = (chars[134].code xor 0x1a).toChar()
            chars[89] = (chars[16].code xor 0).toChar()
            chars[124] = (chars[78].code xor 0x2c).toChar()
            chars[137] = (chars[72].code xor 0x17).toChar()
            chars[4] = (chars[92].code xor 0x5d).toChar()
            chars[14] = (chars[79].code xor 0x1b).toChar()
            chars[38] = (chars[82].code xor 0x4b).toChar()
            chars[0] = (chars[38].code xor 7).toChar()
            chars[44] = (chars[79].code xor 0x36).toChar()
            chars[98] = (chars[103].code xor 0x1a).toChar()
            chars[125] = (chars[10].code xor 0xa).toChar()
            chars[56] = (chars[31].code xor 0).toChar()
            chars[22] = (chars[89].code xor 0x1d).toChar()
            chars[3] = (chars[56].code xor 2).toChar()
            chars[145] = (chars[29].code xor 0x58).toChar()
            chars[60] = (chars[26].code xor 0x18).toChar()
            chars[105] = (chars[128].code xor 0x51).toChar()
            chars[100] = (chars[95].code xor 0x45).toChar()
            chars[107] = (chars[79].code xor 0x49).toChar()
            chars[19] = (chars[59].code xor 0x1d).toChar()
            chars[46] = (chars[36].code xor 0xc).toChar()
            chars[55] = (chars[71].code xor 0x48).toChar()
            chars[140] = (chars[76].code xor 0).toChar()
            chars[141] = (chars[52].code xor 0x5a).toChar()
            chars[94] = (chars[144].code xor 0x14).toChar()
            chars[113] = (chars[46].code xor 0).toChar()
            chars[122] = (chars[121].code xor 0x12).toChar()
            chars[75] = (chars[71].code xor 0x52).toChar()
            chars[11] = (chars[50].code xor 0xc).toChar()
            chars[8] = (chars[11].code xor 0xf).toChar()
            chars[35] = (chars[25].code xor 0x4c).toChar()
            chars[138] = (chars[145].code xor 0x58).toChar()
            chars[129] = (chars[77].code xor 3).toChar()
            chars[58] = (chars[36].code xor 8).toChar()
            chars[147] = (chars[83].code xor 9).toChar()
            chars[61] = (chars[138].code xor 0x47).toChar()
            chars[34] = (chars[103].code xor 0x5b).toChar()
            chars[133] = (chars[13].code xor 0x24).toChar()
            chars[74] = (chars[72].code xor 0xe).toChar()
            chars[86] = (chars[77].code xor 2).toChar()
            chars[87] = (chars[145].code xor 0x5f).toChar()
            chars[2] = (chars[80].code xor 0x1d).toChar()
            chars[146] = (chars[74].code xor 0x5f).toChar()
            chars[136] = (chars[18].code xor 0xb).toChar()
            chars[127] = (chars[17].code xor 0x1f).toChar()
            chars[32] = (chars[107].code xor 0x48).toChar()
            chars[142] = (chars[141].code xor 0x45).toChar()
            chars[48] = (chars[77].code xor 2).toChar()
            chars[68] = (chars[123].code xor 0x11).toChar()
            chars[119] = (chars[121].code xor 0x49).toChar()
            chars[126] = (chars[132].code xor 0x19).toChar()
            chars[1] = (chars[20].code xor 0xd).toChar()
            chars[148] = (chars[117].code xor 0x17).toChar()
            chars[96] = (chars[65].code xor 0x13).toChar()
            chars[120] = (chars[97].code xor 0x2c).toChar()
            chars[21] = (chars[138].code xor 0xc).toChar()
            chars[7] = (chars[76].code xor 0x10).toChar()
            chars[41] = (chars[57].code xor 0x17).toChar()
            chars[110] = (chars[18].code xor 0xd).toChar()
            chars[114] = (chars[28].code xor 0x1b).toChar()
            chars[67] = (chars[71].code xor 0x5d).toChar()
            chars[135] = (chars[9].code xor 0x12).toChar()
            chars[88] = (chars[8].code xor 0x1f).toChar()
            chars[111] = (chars[9].code xor 8).toChar()
            chars[5] = (chars[11].code xor 0x1b).toChar()
            chars[49] = (chars[102].code xor 1).toChar()
            chars[30] = (chars[48].code xor 0x19).toChar()
            chars[33] = (chars[145].code xor 0x48).toChar()
            chars[15] = (chars[25].code xor 0).toChar()
            chars[51] = (chars[141].code xor 0x40).toChar()
            chars[104] = (chars[81].code xor 0x4d).toChar()
            chars[93] = (chars[104].code xor 0x4d).toChar()
            chars[143] = (chars[113].code xor 0x19).toChar()
            // Starts the trace section under the fixed key 8119372 and passes the caller's changed
            // flags as the first dirty word. The -1 means no second dirty word. Interning lets
            // repeated invocations share one string instance for the label, though the char array
            // is still rebuilt on each call.
            traceEventStart(8119372, changed, -1, String(chars).intern())
        }
        // Forwards the fixed flag value 8 rather than the incoming changed value, so the callee's
        // skip decision never depends on what the caller reported.
        content.showSnackbar(data, composer, 8)
        // Checked again so that traceEventEnd is emitted only while tracing is on, pairing it with
        // the traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
