/*
 * Exposes a two-argument composable that renders ScreenContent with a new StyleSet, the
 * NoOpAction35 callback, a primary config that has loadData called on it, and a NavController
 * obtained from NavigatorRegistry. invoke casts its raw arguments and forwards them to Content.
 * Content follows the Compose skip-and-trace pattern: it skips when nothing changed, and otherwise
 * opens a trace section if one is running, emits the screen and closes the section. decodeChars
 * builds the trace section name and is called only while a trace is in progress.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavController

/**
 * A singleton with no fields, so every caller shares one instance and no per-call data is kept
 * here between compositions.
 */
object ScreenContentLambda : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Unit> {
    /**
     * p1 must be the Composer and p2 a boxed Number holding the changed flags; arguments of any
     * other type fail these casts with ClassCastException before Content runs.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        Content(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * i carries the changed-state flags from the caller; only the bits kept by the mask 11 (binary
     * 1011) decide whether the body may be skipped.
     */
    fun Content(
        composer: Composer,
        i: Int
    ) {
        // Skips only when the masked flags are exactly 2 and the composer reports skipping. For
        // example, i = 2 gives 2 and 11 = 2, so the body is skipped; i = 3 gives 3, so it
        // recomposes; i = 2 with skipping false also recomposes.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The section name is built inside this check, so an untraced composition never pays
            // for decodeChars.
            if (isTraceInProgress()) run {
                // The three constants are summed before the call, and that sum is the only seed
                // decodeChars uses; intern makes repeated traces share one canonical String
                // instance.
                val cs = decodeChars(747012172 + 695956724 + 85)
                traceEventStart(-551939045, i, -1, String(cs).intern())
            }
            val styles = StyleSet()
            val action: () -> Unit = NoOpAction35
            // loadData is called on the new config before it is handed to ScreenContent; moving
            // that call after ScreenContent would pass along a config on which loadData has not
            // yet run.
            val config = createPrimaryConfig()
            config.loadData()
            val unit = Unit
            // Every Anchor.DEFAULT_INDEX term is the same value, and or-ing a value with itself
            // leaves it unchanged, so the last argument equals Anchor.DEFAULT_INDEX or 0x1230
            // (0x1230 is 4656). The remembered value is cast to NavController, and any other type
            // throws ClassCastException here.
            ScreenContent(
                styles, action, config, NavigatorRegistry.remember(arrayOf<NavigatorBase2>(), composer, 8) as NavController, composer,
                Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
                    Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
                    Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or
                    Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or Anchor.DEFAULT_INDEX or 0x1230
            )
            // Repeats the start-side check, so an end event is issued only while a trace is
            // running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private fun decodeChars(i: Int): CharArray {
        val cs = CharArray(138)
        // toChar keeps only the low 16 bits of the XOR result, so seed bits above bit 15 have no
        // effect on any character.
        cs[83] = (0xfffff5f8.toInt() xor i).toChar()
        cs[110] = (cs[83].code xor 0x18).toChar()
        cs[112] = (cs[110].code xor 0x4b).toChar()
        cs[115] = (cs[110].code xor 0x30).toChar()
        cs[85] = (cs[110].code xor 0x16).toChar()
        cs[38] = (cs[85].code xor 6).toChar()
        cs[26] = (cs[115].code xor 0x6b).toChar()
        cs[72] = (cs[83].code xor 3).toChar()
        cs[37] = (cs[38].code xor 0x4b).toChar()
        cs[134] = (cs[85].code xor 0x51).toChar()
        cs[106] = (cs[85].code xor 0x0d).toChar()
        cs[90] = (cs[112].code xor 0x75).toChar()
        cs[101] = (cs[83].code xor 0x43).toChar()
        cs[28] = (cs[26].code xor 0x42).toChar()
        cs[80] = (cs[106].code xor 0x28).toChar()
        cs[133] = (cs[112].code xor 0x04).toChar()
        cs[59] = (cs[80].code xor 0x35).toChar()
        // XORing with zero copies the source unchanged, so this slot always equals cs[37]; the
        // other xor 0x00 lines below work the same way.
        cs[130] = (cs[37].code xor 0x00).toChar()
        cs[114] = (cs[26].code xor 0x06).toChar()
        cs[71] = (cs[106].code xor 0x01).toChar()
        cs[40] = (cs[38].code xor 0x15).toChar()
        cs[42] = (cs[37].code xor 0x57).toChar()
        cs[137] = (cs[85].code xor 0x4a).toChar()
        cs[17] = (cs[112].code xor 0x5f).toChar()
        cs[7] = (cs[38].code xor 0x0b).toChar()
        cs[89] = (cs[72].code xor 0x00).toChar()
        cs[66] = (cs[72].code xor 0x00).toChar()
        cs[21] = (cs[137].code xor 0x46).toChar()
        cs[5] = (cs[40].code xor 0x12).toChar()
        cs[61] = (cs[5].code xor 0x00).toChar()
        cs[73] = (cs[89].code xor 0x1d).toChar()
        cs[6] = (cs[21].code xor 0x06).toChar()
        cs[94] = (cs[61].code xor 0x3).toChar()
        cs[33] = (cs[137].code xor 0x46).toChar()
        cs[8] = (cs[115].code xor 0x31).toChar()
        cs[19] = (cs[17].code xor 0x4f).toChar()
        cs[22] = (cs[38].code xor 0x07).toChar()
        cs[34] = (cs[17].code xor 0x11).toChar()
        cs[51] = (cs[134].code xor 0x57).toChar()
        cs[47] = (cs[134].code xor 0x61).toChar()
        cs[68] = (cs[51].code xor 0x09).toChar()
        cs[128] = (cs[115].code xor 0x20).toChar()
        cs[4] = (cs[71].code xor 0x1d).toChar()
        cs[16] = (cs[112].code xor 0x50).toChar()
        cs[93] = (cs[16].code xor 0x2).toChar()
        cs[79] = (cs[115].code xor 0x3c).toChar()
        cs[121] = (cs[80].code xor 0x29).toChar()
        cs[135] = (cs[66].code xor 0x5a).toChar()
        cs[58] = (cs[89].code xor 0x1).toChar()
        cs[117] = (cs[89].code xor 0x1e).toChar()
        cs[86] = (cs[106].code xor 0x1c).toChar()
        cs[136] = (cs[106].code xor 0x5d).toChar()
        cs[108] = (cs[93].code xor 0x1).toChar()
        cs[46] = (cs[90].code xor 0x26).toChar()
        cs[75] = (cs[58].code xor 0x2a).toChar()
        cs[52] = (cs[94].code xor 0xf).toChar()
        cs[113] = (cs[51].code xor 0x45).toChar()
        cs[70] = (cs[61].code xor 0x16).toChar()
        cs[105] = (cs[106].code xor 0x1).toChar()
        cs[11] = (cs[51].code xor 0x0b).toChar()
        cs[104] = (cs[68].code xor 0x2).toChar()
        cs[88] = (cs[6].code xor 0x0c).toChar()
        cs[129] = (cs[6].code xor 0x07).toChar()
        cs[45] = (cs[137].code xor 0x5b).toChar()
        cs[107] = (cs[110].code xor 0x0c).toChar()
        cs[24] = (cs[135].code xor 0x5d).toChar()
        cs[14] = (cs[128].code xor 0x0c).toChar()
        cs[97] = (cs[24].code xor 0x0d).toChar()
        cs[56] = (cs[112].code xor 0x53).toChar()
        cs[116] = (cs[79].code xor 0x14).toChar()
        cs[126] = (cs[33].code xor 0x1d).toChar()
        cs[53] = (cs[136].code xor 0x1d).toChar()
        cs[78] = (cs[52].code xor 0x1a).toChar()
        cs[55] = (cs[113].code xor 0x4f).toChar()
        cs[57] = (cs[89].code xor 0x1e).toChar()
        cs[10] = (cs[61].code xor 0x10).toChar()
        cs[92] = (cs[135].code xor 0x1a).toChar()
        cs[32] = (cs[21].code xor 0x1b).toChar()
        cs[81] = (cs[90].code xor 0x24).toChar()
        cs[13] = (cs[61].code xor 0x16).toChar()
        cs[84] = (cs[135].code xor 0x67).toChar()
        cs[96] = (cs[51].code xor 0x07).toChar()
        cs[20] = (cs[5].code xor 0x0f).toChar()
        cs[50] = (cs[37].code xor 0x4b).toChar()
        cs[119] = (cs[106].code xor 0x17).toChar()
        cs[82] = (cs[119].code xor 0x0b).toChar()
        cs[127] = (cs[17].code xor 0x04).toChar()
        cs[27] = (cs[96].code xor 0x1).toChar()
        cs[102] = (cs[114].code xor 0x14).toChar()
        cs[3] = (cs[51].code xor 0x4b).toChar()
        cs[43] = (cs[7].code xor 0x28).toChar()
        cs[64] = (cs[33].code xor 0x3c).toChar()
        cs[103] = (cs[51].code xor 0x04).toChar()
        cs[62] = (cs[113].code xor 0x4c).toChar()
        cs[91] = (cs[50].code xor 0x11).toChar()
        cs[60] = (cs[94].code xor 0x00).toChar()
        cs[23] = (cs[72].code xor 0x1c).toChar()
        cs[100] = (cs[79].code xor 0x4a).toChar()
        cs[111] = (cs[93].code xor 0x1f).toChar()
        cs[54] = (cs[128].code xor 0x26).toChar()
        cs[41] = (cs[101].code xor 0x5a).toChar()
        cs[36] = (cs[37].code xor 0x57).toChar()
        cs[125] = (cs[108].code xor 0x0e).toChar()
        cs[69] = (cs[115].code xor 0x20).toChar()
        cs[76] = (cs[136].code xor 0x5e).toChar()
        cs[15] = (cs[60].code xor 0x0e).toChar()
        cs[74] = (cs[33].code xor 0x4b).toChar()
        cs[2] = (cs[5].code xor 0x0f).toChar()
        cs[31] = (cs[23].code xor 0x19).toChar()
        cs[87] = (cs[21].code xor 0x0a).toChar()
        cs[99] = (cs[22].code xor 0x4f).toChar()
        cs[132] = (cs[86].code xor 0x6).toChar()
        cs[39] = (cs[126].code xor 0x1f).toChar()
        cs[131] = (cs[68].code xor 0x07).toChar()
        cs[109] = (cs[112].code xor 0x51).toChar()
        cs[29] = (cs[69].code xor 0x0c).toChar()
        cs[120] = (cs[104].code xor 0x28).toChar()
        cs[25] = (cs[85].code xor 0x1b).toChar()
        cs[65] = (cs[28].code xor 0x05).toChar()
        cs[35] = (cs[65].code xor 0x08).toChar()
        cs[1] = (cs[37].code xor 0x41).toChar()
        cs[48] = (cs[5].code xor 0x1).toChar()
        cs[12] = (cs[71].code xor 0xe).toChar()
        cs[18] = (cs[116].code xor 0x01).toChar()
        cs[67] = (cs[79].code xor 0x1e).toChar()
        cs[9] = (cs[46].code xor 0x08).toChar()
        cs[123] = (cs[13].code xor 0x19).toChar()
        cs[124] = (cs[106].code xor 0x3d).toChar()
        cs[95] = (cs[71].code xor 0x02).toChar()
        cs[118] = (cs[129].code xor 0x1a).toChar()
        cs[0] = (cs[62].code xor 0x00f).toChar()
        cs[98] = (cs[19].code xor 0x4f).toChar()
        cs[63] = (cs[14].code xor 0x0c).toChar()
        cs[49] = (cs[65].code xor 0x1b).toChar()
        cs[122] = (cs[112].code xor 0x4c).toChar()
        cs[44] = (cs[50].code xor 0x0a).toChar()
        cs[77] = (cs[16].code xor 0x1e).toChar()
        cs[30] = (cs[56].code xor 0x0e).toChar()
        return cs
    }
}
