/*
 * Renders InnerContent as a singleton composable lambda, skipping the group when the change flags
 * and the composer allow it. Otherwise, while a trace is in progress, it assembles a trace name
 * one character at a time and brackets the InnerContent call between traceEventStart and
 * traceEventEnd. invoke only forwards to render, so callers can use either entry point with the
 * same result.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Singleton taking a Composer and change flags (arity 2); invoke renders and then returns
 * Unit.
 */
object ScreenContent2 : LambdaBase<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Satisfies the function type; render does all the work.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        render(composer, changed)
        return Unit
    }

    /**
     * changed is used twice: masked for the skip test, and passed unaltered to traceEventStart as
     * its first dirty value.
     */
    fun render(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0xb) == 2 && composer.skipping) {
            // The 0xb mask ignores bit 2, so changed = 2 or 6 masks to 2 and can skip, while
            // changed = 3 masks to 3 and always renders.
            composer.skipToGroupEnd()
        } else {
            // The name is built only while tracing is active, so ordinary composition does none of
            // the array work below.
            if (isTraceInProgress()) {
                // Holds the trace name; a new CharArray starts filled with zero chars, and the
                // assignments below write its slots in a scrambled order rather than left to
                // right.
                val cs = CharArray(143)
                // Seed slot, the one value taken from two constants alone; the xor chains below
                // start from it.
                cs[34] = Char(0xffff9314.toInt() xor 0xffff937d.toInt())
                // Each step xors the code of an already-filled slot with a small constant, so
                // these lines must keep this order: moving one above the line that fills its
                // source would read the zero default and change the name.
                cs[42] = Char(cs[34].code xor 0x11)
                cs[39] = Char(cs[42].code xor 0x56)
                cs[73] = Char(cs[39].code xor 0x5b)
                cs[12] = Char(cs[73].code xor 0x14)
                cs[136] = Char(cs[42].code xor 0x13)
                cs[22] = Char(cs[42].code xor 0x1a)
                cs[27] = Char(cs[39].code xor 0x4a)
                cs[134] = Char(cs[12].code xor 0x32)
                cs[47] = Char(cs[27].code xor 9)
                cs[142] = Char(cs[22].code xor 0x4b)
                // Chains can run through several slots: slot 1 comes from slot 142, which comes
                // from 22, then 42, then the seed in 34.
                cs[1] = Char(cs[142].code xor 0x46)
                cs[13] = Char(cs[136].code xor 0x1f)
                cs[10] = Char(cs[39].code xor 0x5c)
                cs[84] = Char(cs[73].code xor 0x11)
                cs[74] = Char(cs[1].code xor 0x1b)
                cs[103] = Char(cs[22].code xor 0xd)
                cs[113] = Char(cs[74].code xor 0x20)
                cs[72] = Char(cs[136].code xor 0x1b)
                cs[88] = Char(cs[134].code xor 0x18)
                cs[78] = Char(cs[113].code xor 0x31)
                // An xor with 0 copies a slot, so slots 55 and 134 hold the same character; slots
                // 87, 61 and 51 are likewise copies of 134, 74 and 96.
                cs[55] = Char(cs[134].code xor 0)
                cs[76] = Char(cs[42].code xor 0x16)
                cs[115] = Char(cs[72].code xor 8)
                cs[19] = Char(cs[22].code xor 0x4c)
                cs[44] = Char(cs[113].code xor 0x7a)
                cs[43] = Char(cs[76].code xor 0x1a)
                cs[98] = Char(cs[10].code xor 0x41)
                cs[49] = Char(cs[55].code xor 0x3c)
                cs[86] = Char(cs[115].code xor 0x3c)
                cs[36] = Char(cs[134].code xor 0x23)
                cs[122] = Char(cs[88].code xor 0x1e)
                cs[83] = Char(cs[43].code xor 0x11)
                // Two xors with 0x41 cancel, since slot 98 is slot 10 xor 0x41, so slot 126 ends
                // up equal to slot 10.
                cs[126] = Char(cs[98].code xor 0x41)
                cs[33] = Char(cs[13].code xor 0x5a)
                cs[70] = Char(cs[47].code xor 0x24)
                cs[11] = Char(cs[136].code xor 5)
                cs[123] = Char(cs[39].code xor 0x40)
                cs[96] = Char(cs[136].code xor 0xa)
                cs[108] = Char(cs[34].code xor 0x1c)
                cs[56] = Char(cs[49].code xor 6)
                cs[141] = Char(cs[39].code xor 0x17)
                cs[53] = Char(cs[70].code xor 0x25)
                cs[52] = Char(cs[74].code xor 0x16)
                cs[87] = Char(cs[134].code xor 0)
                cs[138] = Char(cs[86].code xor 0x7e)
                cs[133] = Char(cs[43].code xor 0x30)
                cs[77] = Char(cs[47].code xor 9)
                cs[71] = Char(cs[84].code xor 0xa)
                cs[107] = Char(cs[55].code xor 0x3c)
                cs[102] = Char(cs[96].code xor 0xf)
                cs[139] = Char(cs[33].code xor 0x1f)
                cs[32] = Char(cs[42].code xor 0x16)
                cs[89] = Char(cs[78].code xor 0x11)
                cs[63] = Char(cs[108].code xor 0x1b)
                cs[20] = Char(cs[39].code xor 0x43)
                cs[69] = Char(cs[53].code xor 0x18)
                cs[127] = Char(cs[44].code xor 0x42)
                cs[137] = Char(cs[139].code xor 0x45)
                cs[2] = Char(cs[115].code xor 0x15)
                cs[117] = Char(cs[33].code xor 0x67)
                cs[101] = Char(cs[33].code xor 0x4f)
                cs[14] = Char(cs[11].code xor 7)
                cs[8] = Char(cs[77].code xor 0x10)
                cs[111] = Char(cs[22].code xor 0x42)
                cs[135] = Char(cs[108].code xor 0x5b)
                cs[100] = Char(cs[42].code xor 0x44)
                cs[64] = Char(cs[10].code xor 1)
                cs[75] = Char(cs[74].code xor 0x21)
                cs[131] = Char(cs[10].code xor 0x16)
                cs[94] = Char(cs[89].code xor 0x16)
                cs[28] = Char(cs[14].code xor 0xc)
                cs[61] = Char(cs[74].code xor 0)
                cs[116] = Char(cs[84].code xor 0x10)
                cs[129] = Char(cs[127].code xor 2)
                cs[92] = Char(cs[98].code xor 0x52)
                cs[58] = Char(cs[111].code xor 0x47)
                cs[85] = Char(cs[33].code xor 0x7b)
                cs[68] = Char(cs[19].code xor 0x56)
                cs[35] = Char(cs[75].code xor 0x3b)
                cs[95] = Char(cs[1].code xor 0xb)
                cs[65] = Char(cs[71].code xor 0x4a)
                cs[124] = Char(cs[133].code xor 0x20)
                cs[51] = Char(cs[96].code xor 0)
                cs[41] = Char(cs[52].code xor 7)
                cs[7] = Char(cs[10].code xor 0x1c)
                cs[40] = Char(cs[95].code xor 0x10)
                cs[90] = Char(cs[127].code xor 0x42)
                cs[118] = Char(cs[94].code xor 0xc)
                cs[62] = Char(cs[1].code xor 0)
                cs[54] = Char(cs[123].code xor 0xb)
                cs[21] = Char(cs[58].code xor 8)
                cs[3] = Char(cs[58].code xor 0x49)
                cs[109] = Char(cs[141].code xor 0x4a)
                cs[60] = Char(cs[107].code xor 0xa)
                cs[79] = Char(cs[90].code xor 0x5c)
                cs[57] = Char(cs[89].code xor 0x1a)
                cs[48] = Char(cs[136].code xor 0x1b)
                cs[125] = Char(cs[131].code xor 1)
                cs[38] = Char(cs[70].code xor 0x3d)
                cs[5] = Char(cs[126].code xor 0x10)
                cs[67] = Char(cs[3].code xor 0x4b)
                cs[24] = Char(cs[123].code xor 7)
                cs[50] = Char(cs[129].code xor 0x1d)
                cs[130] = Char(cs[131].code xor 1)
                cs[59] = Char(cs[103].code xor 3)
                cs[99] = Char(cs[142].code xor 7)
                cs[110] = Char(cs[47].code xor 0x53)
                // Slot 0, the name's first character, is filled late, because it depends on slot
                // 126, then 98, 10, 39 and 42 back to the seed.
                cs[0] = Char(cs[126].code xor 0x11)
                cs[46] = Char(cs[49].code xor 0)
                cs[120] = Char(cs[84].code xor 0x11)
                cs[121] = Char(cs[125].code xor 0x11)
                cs[81] = Char(cs[27].code xor 0xd)
                cs[132] = Char(cs[92].code xor 0x34)
                cs[23] = Char(cs[48].code xor 2)
                cs[114] = Char(cs[56].code xor 0xc)
                cs[104] = Char(cs[21].code xor 1)
                cs[119] = Char(cs[44].code xor 0x5e)
                cs[16] = Char(cs[94].code xor 0xc)
                cs[93] = Char(cs[34].code xor 4)
                cs[45] = Char(cs[92].code xor 0x22)
                cs[4] = Char(cs[113].code xor 0x26)
                cs[66] = Char(cs[47].code xor 0x39)
                cs[140] = Char(cs[96].code xor 0x57)
                cs[105] = Char(cs[139].code xor 0x48)
                cs[128] = Char(cs[61].code xor 0x1d)
                cs[91] = Char(cs[39].code xor 0x42)
                cs[30] = Char(cs[100].code xor 0x55)
                cs[29] = Char(cs[44].code xor 0x5d)
                cs[6] = Char(cs[142].code xor 0x40)
                cs[106] = Char(cs[107].code xor 2)
                cs[17] = Char(cs[114].code xor 4)
                cs[9] = Char(cs[95].code xor 1)
                cs[112] = Char(cs[84].code xor 0x4c)
                cs[37] = Char(cs[56].code xor 0x1c)
                cs[97] = Char(cs[0].code xor 0x4e)
                cs[80] = Char(cs[54].code xor 9)
                cs[82] = Char(cs[83].code xor 0xb)
                cs[26] = Char(cs[114].code xor 0x4b)
                cs[31] = Char(cs[9].code xor 2)
                cs[18] = Char(cs[29].code xor 0x1f)
                cs[25] = Char(cs[46].code xor 0x17)
                // Last assignment; String(cs) below turns the whole 143-slot array into the trace
                // name.
                cs[15] = Char(cs[77].code xor 0xb)
                // The key -46147660 identifies this group in the trace; changed goes in as the
                // first dirty value and -1 as the second, and intern lets repeated renders share
                // one canonical String.
                traceEventStart(-46147660, changed, -1, String(cs).intern())
            }
            // Runs the inner content with change flags 0, between the trace start and end when
            // tracing is active.
            InnerContent(composer, 0)
            // Closes the trace section opened above, under the same isTraceInProgress guard as the
            // start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
