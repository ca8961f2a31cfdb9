/*
 * Renders a pager inside a BoxWithConstraints scope, with symmetric content padding computed from
 * the box's maximum width so that a 250dp item sits in the middle. The constructor captures the
 * page labels, a PagerState and two Long values. invoke unpacks the untyped lambda arguments and
 * calls renderPager, which uses the Compose changed bits to decide whether to skip, opens an
 * optional trace section, calls PagerScreens.Pager and closes the trace. Pager receives a
 * remembered lambda built from PagerItemLambda, which gets the same state, Longs, item width and
 * list, so pages and pager share one PagerState. The two unpack helpers build the character arrays
 * behind the null-check name and the trace label.
 */
package solretia

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Intrinsics

/**
 * xValuesInt sets the page count and also goes to every page lambda. function1 is the single
 * PagerState driving both the pager and its pages. string1 and string2 are passed untouched to
 * PagerItemLambda.
 */
class PagerItemsContent internal constructor(
    private val xValuesInt: List<String>,
    private val function1: PagerState,
    private val string1: Long,
    private val string2: Long
) : LambdaBase<Unit>(3), TriFunction<Any?, Any?, Any?, Unit> {

    /**
     * A ClassCastException is thrown here unless the three arguments are a
     * BoxWithConstraintsScope, a Composer and a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        renderPager(p1 as BoxWithConstraintsScope, p2 as Composer, (p3 as Number).toInt())
    }

    fun renderPager(box: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // Throws a NullPointerException if box is null; the interned string built by
        // unpackSecondChars is the name that exception reports.
        Intrinsics.checkNotNullParameter(
            box,
            String(unpackSecondChars((-104 - 1411863617) xor 0xfcc92cfc.toInt())).intern()
        )
        // Bits 1-3 of changed describe box. When all three are zero, its state is unknown, so
        // composer.changed(box) picks 4 (changed) or 2 (same). For example, changed=0 with an
        // unchanged box gives dirty=2.
        val dirty = if ((changed and 0xe) == 0) (if (composer.changed(box)) 4 else 2) or changed else changed
        // Skips only when the bits kept by 0x5b equal 18 and the composer allows skipping.
        // dirty=18 (box same, 16 set by the caller) masks to 18 and skips. dirty=2 masks to 2 and
        // renders, as does any value with bit 0 set, such as 19.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end each check isTraceInProgress on their own. The label comes from
            // unpackFirstChars through intern, which returns one canonical instance for each
            // distinct content.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1243109233,
                    changed,
                    -1,
                    String(unpackFirstChars((0x2c9c6484 xor 0x712be617) - 7)).intern()
                )
            }
            // With maxWidth 360dp the side padding is (360-250)/2 = 55dp per side. At 200dp the
            // difference of -50dp halves to -25dp and is clamped to 0dp, so a narrow box never
            // produces negative padding.
            val centerItemWidth = 250.dp
            // calculate sidePadding dynamically
            val sidePadding: Dp = maxOf(0.dp, (box.maxWidth - centerItemWidth) / 2)
            val modifier = Modifier.fillMaxWidth()
            // An empty list gives zero pages.
            val pageCount = xValuesInt.size
            val contentPadding = PaddingValues(horizontal = sidePadding)
            // The page content is wrapped by composableLambda under a fixed key with tracking on,
            // so the composer remembers that instance across recompositions. Every other argument,
            // including the trailing integers, is the same on each call.
            PagerScreens.Pager(
                function1,
                pageCount,
                modifier,
                false,
                0.0f,
                null,
                contentPadding,
                null,
                null,
                null,
                composableLambda(
                    composer,
                    -410067087,
                    true,
                    PagerItemLambda(function1, string1, string2, centerItemWidth, xValuesInt)
                ),
                composer,
                384,
                6,
                952
            )
            // This runs only in the non-skipped branch, pairing with the start call above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Returns 110 characters. The first comes from input xor a fixed mask, and each later one from
     * an entry already set xor a small constant. Reordering these statements would therefore read
     * unset zero characters.
     */
    private fun unpackFirstChars(input: Int): CharArray {
        val result = CharArray(110)
        val iArr = input
        val lArr = 0xffff82e3.toInt()
        // This seed character is the only one that depends on input.
        result[63] = (iArr xor lArr).toChar()
        result[9] = (result[63].code xor 0xa).toChar()
        result[67] = (result[63].code xor 0x0).toChar()
        result[34] = (result[9].code xor 0x15).toChar()
        result[59] = (result[63].code xor 0x41).toChar()
        result[99] = (result[59].code xor 0x49).toChar()
        result[30] = (result[99].code xor 0xe).toChar()
        result[88] = (result[30].code xor 0x7).toChar()
        result[73] = (result[30].code xor 0x8).toChar()
        result[21] = (result[63].code xor 0x0).toChar()
        result[13] = (result[9].code xor 0x11).toChar()
        result[53] = (result[73].code xor 0x13).toChar()
        result[24] = (result[88].code xor 0x7).toChar()
        result[60] = (result[24].code xor 0x55).toChar()
        result[90] = (result[67].code xor 0x2).toChar()
        result[47] = (result[99].code xor 0x9).toChar()
        result[48] = (result[53].code xor 0x6).toChar()
        result[6] = (result[63].code xor 0x6).toChar()
        result[15] = (result[73].code xor 0xe).toChar()
        result[19] = (result[60].code xor 0x12).toChar()
        result[102] = (result[34].code xor 0x5e).toChar()
        result[82] = (result[13].code xor 0x4a).toChar()
        result[26] = (result[99].code xor 0x49).toChar()
        result[7] = (result[90].code xor 0x3).toChar()
        result[28] = (result[6].code xor 0xc).toChar()
        result[70] = (result[21].code xor 0x51).toChar()
        result[8] = (result[15].code xor 0x1b).toChar()
        result[33] = (result[67].code xor 0x41).toChar()
        result[97] = (result[15].code xor 0x3f).toChar()
        result[54] = (result[97].code xor 0x35).toChar()
        result[42] = (result[82].code xor 0x59).toChar()
        result[109] = (result[7].code xor 0x47).toChar()
        result[74] = (result[24].code xor 0x7).toChar()
        result[83] = (result[88].code xor 0x40).toChar()
        result[32] = (result[33].code xor 0x40).toChar()
        result[91] = (result[9].code xor 0xa).toChar()
        result[11] = (result[24].code xor 0x7).toChar()
        result[22] = (result[67].code xor 0xd).toChar()
        result[62] = (result[6].code xor 0x7).toChar()
        result[52] = (result[90].code xor 0x3d).toChar()
        result[103] = (result[7].code xor 0x5).toChar()
        result[86] = (result[97].code xor 0x3e).toChar()
        result[98] = (result[63].code xor 0xe).toChar()
        result[55] = (result[28].code xor 0x13).toChar()
        result[92] = (result[8].code xor 0x1).toChar()
        result[77] = (result[53].code xor 0xb).toChar()
        result[78] = (result[34].code xor 0x1d).toChar()
        result[61] = (result[9].code xor 0x4).toChar()
        result[45] = (result[30].code xor 0x2a).toChar()
        result[66] = (result[28].code xor 0x8).toChar()
        result[64] = (result[83].code xor 0x40).toChar()
        result[40] = (result[88].code xor 0x3e).toChar()
        result[38] = (result[32].code xor 0x1c).toChar()
        result[27] = (result[82].code xor 0x5a).toChar()
        result[16] = (result[9].code xor 0xb).toChar()
        result[71] = (result[109].code xor 0x7).toChar()
        result[4] = (result[47].code xor 0x1c).toChar()
        result[37] = (result[9].code xor 0x0).toChar()
        result[41] = (result[27].code xor 0x5).toChar()
        result[95] = (result[109].code xor 0x9).toChar()
        result[12] = (result[71].code xor 0x4f).toChar()
        result[49] = (result[103].code xor 0xe).toChar()
        result[20] = (result[53].code xor 0x1f).toChar()
        result[35] = (result[16].code xor 0xf).toChar()
        result[39] = (result[67].code xor 0x41).toChar()
        result[10] = (result[45].code xor 0x31).toChar()
        result[69] = (result[86].code xor 0x1d).toChar()
        result[1] = (result[28].code xor 0xa).toChar()
        result[51] = (result[78].code xor 0x19).toChar()
        result[107] = (result[37].code xor 0x56).toChar()
        result[43] = (result[66].code xor 0x8).toChar()
        result[25] = (result[74].code xor 0x16).toChar()
        result[108] = (result[63].code xor 0x58).toChar()
        result[57] = (result[54].code xor 0x0).toChar()
        result[100] = (result[15].code xor 0xa).toChar()
        result[94] = (result[9].code xor 0x5b).toChar()
        result[68] = (result[108].code xor 0x42).toChar()
        result[2] = (result[52].code xor 0x3d).toChar()
        result[79] = (result[43].code xor 0xa).toChar()
        result[96] = (result[4].code xor 0x5a).toChar()
        result[80] = (result[100].code xor 0x10).toChar()
        result[85] = (result[32].code xor 0xf).toChar()
        result[76] = (result[62].code xor 0x0).toChar()
        result[58] = (result[76].code xor 0x19).toChar()
        result[89] = (result[28].code xor 0x1c).toChar()
        result[93] = (result[61].code xor 0x12).toChar()
        result[72] = (result[98].code xor 0x5d).toChar()
        result[84] = (result[61].code xor 0x5d).toChar()
        result[106] = (result[69].code xor 0x42).toChar()
        result[75] = (result[108].code xor 0x58).toChar()
        result[65] = (result[68].code xor 0xc).toChar()
        result[29] = (result[38].code xor 0x1).toChar()
        result[87] = (result[94].code xor 0x51).toChar()
        result[23] = (result[94].code xor 0x4c).toChar()
        result[44] = (result[77].code xor 0xb).toChar()
        result[5] = (result[78].code xor 0xf).toChar()
        result[17] = (result[33].code xor 0x4f).toChar()
        result[105] = (result[57].code xor 0x5f).toChar()
        result[81] = (result[64].code xor 0x1d).toChar()
        result[56] = (result[71].code xor 0x47).toChar()
        result[18] = (result[27].code xor 0x8).toChar()
        result[36] = (result[19].code xor 0x49).toChar()
        result[104] = (result[86].code xor 0x1a).toChar()
        result[50] = (result[85].code xor 0xf).toChar()
        result[3] = (result[53].code xor 0x5c).toChar()
        result[14] = (result[56].code xor 0x0).toChar()
        result[46] = (result[40].code xor 0x3f).toChar()
        result[101] = (result[26].code xor 0x5c).toChar()
        result[0] = (result[36].code xor 0x4).toChar()
        result[31] = (result[34].code xor 0x17).toChar()
        return result
    }

    /**
     * Uses the same chained scheme over 24 characters with its own mask; the result only feeds the
     * parameter name in renderPager's null check.
     */
    private fun unpackSecondChars(input: Int): CharArray {
        val result = CharArray(24)
        result[1] = (input xor 0xffff87df.toInt()).toChar()
        result[18] = (result[1].code xor 0x6).toChar()
        result[17] = (result[18].code xor 0x6).toChar()
        result[14] = (result[18].code xor 0x1d).toChar()
        result[11] = (result[14].code xor 0x1b).toChar()
        result[16] = (result[14].code xor 0x1c).toChar()
        result[0] = (result[18].code xor 0x56).toChar()
        result[5] = (result[17].code xor 0x50).toChar()
        result[19] = (result[16].code xor 0x12).toChar()
        result[12] = (result[0].code xor 0x4c).toChar()
        result[4] = (result[0].code xor 0x57).toChar()
        result[21] = (result[16].code xor 0x1d).toChar()
        result[10] = (result[11].code xor 0x1d).toChar()
        result[7] = (result[0].code xor 0x4b).toChar()
        result[22] = (result[14].code xor 0x1b).toChar()
        result[23] = (result[21].code xor 0x1d).toChar()
        result[8] = (result[17].code xor 0xc).toChar()
        result[13] = (result[7].code xor 0x2c).toChar()
        result[6] = (result[7].code xor 0x2d).toChar()
        result[9] = (result[12].code xor 0x3f).toChar()
        result[2] = (result[17].code xor 0x1c).toChar()
        result[20] = (result[18].code xor 0x1b).toChar()
        result[3] = (result[2].code xor 0x1).toChar()
        result[15] = (result[5].code xor 0x4a).toChar()
        return result
    }

}
