/*
 * Renders a switch whose modifier carries a test tag, as a composable that can also be called
 * through a generic five-argument function interface. invoke unboxes the untyped arguments and
 * passes them to TaggedSwitchContent. That method folds the caller's change flags with its own
 * checks, then either skips the group or calls ToggleSwitch.Switch, with trace start and end
 * events around the call while tracing is on. decodeTraceInfo only builds the characters of the
 * trace event's info string.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object SwitchTestTagContent : FiveArgFunction<Any?, Any?, Any?, Any?, Any?, Any?>, LambdaBase<Any?>(5) {
    /**
     * Casts each argument to the type TaggedSwitchContent expects, so a wrongly typed argument
     * throws ClassCastException; p5 may be any Number and is narrowed with toInt, and the result
     * is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        TaggedSwitchContent(p1 as Boolean, p2 as Boolean, p3 as TestTags, p4 as Composer, (p5 as Number).toInt())
        return Unit
    }

    /**
     * Each parameter owns a three-bit slot in the change flags: checked at bits 1-3, enabled at
     * bits 4-6 and tags at bits 7-9; bit 0 must be clear for the body to be skipped.
     */
    fun TaggedSwitchContent(checked: Boolean, enabled: Boolean, tags: TestTags, composer: Composer, changed: Int) {
        // Change flags: three bits per parameter, set only where the caller left them unknown
        var dirty = changed
        // A slot is filled here only when the caller left it zero: 4 means the composer saw a new
        // value and 2 means it matched the remembered one, so an unchanged checked adds 2.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(checked)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(enabled)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.changed(tags)) 0x100 else 0x80
        }

        // Skips only when the masked bits equal 1170: bits 1, 4, 7 and 10 set, and bits 0, 3, 6, 9
        // and 12 clear. With nothing changed, the three checks above yield only 146 (2 or 16 or
        // 0x80), so bit 10 must already be set in changed for the skip to happen.
        if ((dirty and 5851) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Runs only while a trace is being recorded; the info string is rebuilt and
                // interned on every traced call, and dirty goes along as the change flags.
                traceEventStart(-459991452, dirty, -1, String(decodeTraceInfo((0x749d12e9 xor 0x45e7c821) + 20)).intern())
            }

            // Builds the switch's own flags: checked's slot is copied into bits 1-3, enabled's
            // slot is moved from bits 4-6 to bits 7-9 by the shift of 3 to match its third
            // argument position, and 0xc00 is set for the fourth argument; the modifier's slot is
            // left zero.
            ToggleSwitch.Switch(
                checked,
                SwitchModifiers.styled(Modifier).testTag(tags.checkbox),
                enabled,
                null,
                false,
                composer,
                (dirty and 0xe) or 0xc00 or ((dirty shl 3) and 0x380),
                16
            )

            // Checked again rather than remembered, so it follows the tracing state at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes the characters passed to traceEventStart
    private fun decodeTraceInfo(seed: Int): CharArray {
        // Fills a new 142-character array on each call. The seed enters only at index 139, and
        // each later entry XORs a fixed constant into an entry already set, so every line depends
        // on those before it and the order of assignments cannot change.
        val cs = CharArray(142)
        // toChar keeps only the low 16 bits, so only the seed's low 16 bits affect the characters.
        cs[139] = (0xffffdaee.toInt() xor seed).toChar()
        cs[127] = (cs[139].code xor 0x53).toChar()
        cs[68] = (cs[127].code xor 0xd).toChar()
        cs[51] = (cs[68].code xor 0x3f).toChar()
        cs[45] = (cs[51].code xor 0x3c).toChar()
        cs[50] = (cs[127].code xor 4).toChar()
        cs[113] = (cs[68].code xor 0x1f).toChar()
        cs[59] = (cs[50].code xor 0xb).toChar()
        cs[39] = (cs[59].code xor 0x1d).toChar()
        cs[14] = (cs[59].code xor 7).toChar()
        cs[38] = (cs[45].code xor 0xa).toChar()
        cs[132] = (cs[113].code xor 0x26).toChar()
        cs[82] = (cs[127].code xor 6).toChar()
        cs[36] = (cs[113].code xor 0x11).toChar()
        cs[110] = (cs[39].code xor 0x5b).toChar()
        cs[41] = (cs[50].code xor 0x26).toChar()
        cs[89] = (cs[139].code xor 0x5e).toChar()
        cs[74] = (cs[132].code xor 0x36).toChar()
        cs[65] = (cs[82].code xor 0x13).toChar()
        cs[73] = (cs[45].code xor 6).toChar()
        cs[112] = (cs[36].code xor 0xb).toChar()
        cs[95] = (cs[74].code xor 0x4e).toChar()
        cs[124] = (cs[68].code xor 9).toChar()
        cs[128] = (cs[45].code xor 0xb).toChar()
        cs[23] = (cs[59].code xor 0x1c).toChar()
        cs[20] = (cs[132].code xor 0x38).toChar()
        cs[15] = (cs[73].code xor 6).toChar()
        cs[32] = (cs[36].code xor 0xc).toChar()
        cs[106] = (cs[50].code xor 0x10).toChar()
        // An XOR with 0 copies the source character, so cs[75] equals cs[124].
        cs[75] = (cs[124].code xor 0).toChar()
        cs[141] = (cs[74].code xor 0x4a).toChar()
        cs[131] = (cs[82].code xor 0).toChar()
        cs[46] = (cs[39].code xor 0).toChar()
        cs[48] = (cs[39].code xor 0x11).toChar()
        cs[140] = (cs[41].code xor 0x77).toChar()
        cs[78] = (cs[132].code xor 0x34).toChar()
        cs[13] = (cs[14].code xor 0x1d).toChar()
        cs[83] = (cs[20].code xor 0x38).toChar()
        cs[8] = (cs[32].code xor 0x1a).toChar()
        cs[86] = (cs[95].code xor 0x66).toChar()
        cs[88] = (cs[95].code xor 3).toChar()
        cs[125] = (cs[68].code xor 0x20).toChar()
        cs[9] = (cs[65].code xor 0x11).toChar()
        cs[130] = (cs[51].code xor 0x3d).toChar()
        cs[101] = (cs[50].code xor 0xa).toChar()
        cs[94] = (cs[45].code xor 0xe).toChar()
        cs[33] = (cs[125].code xor 0x62).toChar()
        cs[102] = (cs[88].code xor 0x40).toChar()
        cs[47] = (cs[50].code xor 4).toChar()
        cs[69] = (cs[140].code xor 0x58).toChar()
        cs[12] = (cs[36].code xor 3).toChar()
        cs[53] = (cs[73].code xor 7).toChar()
        cs[28] = (cs[110].code xor 0x4d).toChar()
        cs[79] = (cs[9].code xor 1).toChar()
        cs[56] = (cs[124].code xor 0).toChar()
        cs[10] = (cs[113].code xor 1).toChar()
        cs[4] = (cs[124].code xor 0x17).toChar()
        cs[35] = (cs[50].code xor 4).toChar()
        cs[76] = (cs[56].code xor 0x29).toChar()
        cs[136] = (cs[47].code xor 0xa).toChar()
        cs[107] = (cs[28].code xor 0x16).toChar()
        cs[115] = (cs[102].code xor 0x2d).toChar()
        cs[123] = (cs[36].code xor 1).toChar()
        cs[80] = (cs[69].code xor 5).toChar()
        cs[55] = (cs[48].code xor 0xe).toChar()
        cs[122] = (cs[75].code xor 0xc).toChar()
        cs[104] = (cs[82].code xor 0xa).toChar()
        cs[42] = (cs[73].code xor 6).toChar()
        cs[62] = (cs[38].code xor 0x29).toChar()
        cs[1] = (cs[94].code xor 0xe).toChar()
        cs[29] = (cs[141].code xor 0x5a).toChar()
        cs[109] = (cs[127].code xor 0x41).toChar()
        cs[58] = (cs[112].code xor 6).toChar()
        cs[16] = (cs[9].code xor 0xb).toChar()
        cs[63] = (cs[79].code xor 0xd).toChar()
        cs[97] = (cs[8].code xor 0x5a).toChar()
        cs[99] = (cs[35].code xor 0).toChar()
        cs[126] = (cs[139].code xor 0x57).toChar()
        cs[121] = (cs[109].code xor 0x4f).toChar()
        cs[92] = (cs[124].code xor 7).toChar()
        cs[137] = (cs[33].code xor 0x5a).toChar()
        cs[6] = (cs[79].code xor 0xd).toChar()
        cs[30] = (cs[14].code xor 0).toChar()
        cs[105] = (cs[92].code xor 0xd).toChar()
        cs[81] = (cs[136].code xor 5).toChar()
        cs[37] = (cs[16].code xor 2).toChar()
        cs[3] = (cs[63].code xor 0x47).toChar()
        cs[118] = (cs[141].code xor 0x45).toChar()
        cs[60] = (cs[63].code xor 0x1a).toChar()
        cs[93] = (cs[83].code xor 0x31).toChar()
        cs[25] = (cs[29].code xor 0xb).toChar()
        cs[43] = (cs[122].code xor 4).toChar()
        cs[17] = (cs[58].code xor 0xe).toChar()
        cs[27] = (cs[76].code xor 0x28).toChar()
        cs[0] = (cs[128].code xor 7).toChar()
        cs[133] = (cs[60].code xor 0x37).toChar()
        cs[18] = (cs[17].code xor 0xd).toChar()
        cs[21] = (cs[75].code xor 0xa).toChar()
        cs[70] = (cs[36].code xor 0x21).toChar()
        cs[64] = (cs[39].code xor 0).toChar()
        cs[61] = (cs[109].code xor 4).toChar()
        cs[135] = (cs[10].code xor 0x5c).toChar()
        cs[24] = (cs[9].code xor 0xc).toChar()
        cs[114] = (cs[46].code xor 7).toChar()
        cs[90] = (cs[9].code xor 4).toChar()
        cs[34] = (cs[94].code xor 0x15).toChar()
        cs[91] = (cs[48].code xor 0xf).toChar()
        cs[72] = (cs[38].code xor 0xa).toChar()
        cs[119] = (cs[73].code xor 0x2a).toChar()
        cs[96] = (cs[137].code xor 0x45).toChar()
        cs[98] = (cs[6].code xor 0x55).toChar()
        cs[49] = (cs[29].code xor 0x1f).toChar()
        cs[66] = (cs[88].code xor 0x6d).toChar()
        cs[22] = (cs[37].code xor 0xe).toChar()
        cs[85] = (cs[18].code xor 0x3f).toChar()
        cs[52] = (cs[132].code xor 0x3c).toChar()
        cs[2] = (cs[37].code xor 1).toChar()
        cs[5] = (cs[37].code xor 0xe).toChar()
        cs[26] = (cs[5].code xor 0x4c).toChar()
        cs[44] = (cs[110].code xor 0x58).toChar()
        cs[40] = (cs[82].code xor 0x49).toChar()
        cs[84] = (cs[119].code xor 7).toChar()
        cs[100] = (cs[49].code xor 2).toChar()
        cs[120] = (cs[81].code xor 6).toChar()
        cs[117] = (cs[12].code xor 0xd).toChar()
        cs[87] = (cs[32].code xor 0x1a).toChar()
        cs[111] = (cs[76].code xor 0).toChar()
        cs[103] = (cs[23].code xor 0xb).toChar()
        cs[77] = (cs[106].code xor 0x10).toChar()
        cs[71] = (cs[136].code xor 3).toChar()
        cs[138] = (cs[55].code xor 0x56).toChar()
        cs[129] = (cs[28].code xor 0xc).toChar()
        cs[116] = (cs[103].code xor 0x1c).toChar()
        cs[134] = (cs[118].code xor 0x3f).toChar()
        cs[11] = (cs[47].code xor 0xf).toChar()
        cs[57] = (cs[118].code xor 0x18).toChar()
        cs[67] = (cs[126].code xor 0).toChar()
        cs[108] = (cs[121].code xor 0x51).toChar()
        cs[7] = (cs[44].code xor 0x1e).toChar()
        cs[54] = (cs[141].code xor 0x4e).toChar()
        cs[31] = (cs[7].code xor 9).toChar()
        cs[19] = (cs[22].code xor 0x4c).toChar()
        // The caller wraps the array in a String and interns it, so repeated traced calls share
        // one String instance even though a new array is built each time.
        return cs
    }
}
