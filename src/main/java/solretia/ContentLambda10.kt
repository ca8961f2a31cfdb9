/*
 * Renders a column inside a box: an optional header with a spacer under it, then a button built
 * from a label and a text, then an optional caption with a spacer above it. ContentLambda10 holds
 * these pieces as constructor fields. Its four-argument invoke casts the first two arguments to
 * BoxScope and ScrollState and passes them to renderContent. Six private helpers each rebuild a
 * character array from an integer key through a chain of XOR steps. renderContent calls each
 * helper once per run, before it emits the column.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds the pieces of the column. headerContent and caption are optional, and a null value for
 * either one removes both that element and the spacer paired with it, so the layout never shows a
 * gap with nothing beside it.
 */
internal class ContentLambda10(
    private val headerContent: (@Composable () -> Unit)?,
    private val label: String,
    private val text: String,
    private val changedFlags: Int,
    private val caption: String?
) : LambdaBase<Unit>(4), FourArgFunction<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Only the first two arguments are read, and the composer and fourth argument are ignored. If
     * scope is not a BoxScope, or state is not a ScrollState, the cast throws ClassCastException
     * before any UI is emitted.
     */
    override fun invoke(scope: Any?, state: Any?, composer: Any?, i: Any?) = renderContent(scope as BoxScope,state = (state as androidx.compose.foundation.ScrollState))

    /**
     * Emits children in a fixed top-to-bottom order. Arrangement.Top places them in the order they
     * are called, so moving a call here moves its element on screen.
     */
    @Composable
    fun renderContent(scope: BoxScope, state: ScrollState) {

        // These six calls run on every execution of this function, and each one allocates a new
        // array because nothing keeps the results between runs. Each key is XORed with a constant
        // inside its helper, so changing a key here changes every character of that array.
        val columnScopeInfo = decodeStringA(0x4270)
        val columnInfo = decodeStringB(0x2573)
        val localInfo = decodeStringC(0xbf0c)
        val layoutInfo = decodeStringD(0x8e42)
        val traceInfo = decodeStringE(0xf2ab)
        val scopeCheckInfo = decodeStringF(0x828a)
        // All spacing is read from ThemeHolder.dimensions(): the outer padding here and the three
        // gaps below. The layout therefore follows whatever that holder returns rather than fixed
        // sizes.
        Column(
            modifier = Modifier.padding(ThemeHolder.dimensions().contentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header and its spacer are emitted together, and only when headerContent is
            // non-null. When it is null, the button becomes the first child and no gap appears
            // above it.
            headerContent?.let {
                it()
                Spacer(Modifier.height(ThemeHolder.dimensions().headerSpacing()))
            }
            // The label is wrapped in a LabeledItem2 and passed as the button's second positional
            // argument. The first positional argument is given as null.
            val labeledItem = LabeledItem2(
                label = label
            )
            // Button3 gets the default colour set, and it gets text by name as a separate field,
            // so the button's text does not come from the label inside labeledItem.
            Button3(
                null,
                labeledItem,
                ButtonColors3.Default,
                text = text
            )
            // Mirrors the header branch, but here the spacer comes before the indicator. The gap
            // therefore sits between the button and the caption, and it disappears along with a
            // null caption. The indicator receives the caption string, a value of 0f, the default
            // caption style and weighted set to false.
            caption?.let {
                Spacer(Modifier.height(ThemeHolder.dimensions().captionSpacing()))
                DeterminateProgressIndicator(
                    it,
                    0f,
                    style = CaptionStyle.Default,
                    weighted = false
                )
            }
        }
    }

    /**
     * Builds a 27-character array from k. Only r[14] reads k directly. Each later line reads one
     * slot set by an earlier line and XORs its code with a constant. As a result, all 27 slots are
     * set exactly once, and each equals the low 16 bits of k XORed with a fixed mask. Moving a
     * line above the one that fills its source slot would make it read a slot still holding the
     * array's default value, which changes the output.
     */
    private fun decodeStringA(k: Int): CharArray {
        val r = CharArray(27)
        // XOR is applied before toChar, and every later slot is a chain of XORs from this one. So
        // a key that differs in one bit flips that same bit in all 27 characters.
        r[14] = (k xor 0x4205).toChar()
        r[4] = (r[14].code xor 0x41).toChar()
        r[9] = (r[14].code xor 0x4c).toChar()
        r[18] = (r[9].code xor 0x52).toChar()
        r[26] = (r[18].code xor 0x04).toChar()
        r[5] = (r[14].code xor 0x45).toChar()
        r[20] = (r[4].code xor 0x17).toChar()
        r[0] = (r[14].code xor 0x36).toChar()
        r[8] = (r[14].code xor 0x39).toChar()
        r[17] = (r[5].code xor 0x1e).toChar()
        r[16] = (r[9].code xor 0x57).toChar()
        r[21] = (r[0].code xor 0x71).toChar()
        r[13] = (r[5].code xor 0x5c).toChar()
        r[7] = (r[9].code xor 0x0e).toChar()
        r[11] = (r[8].code xor 0x0f).toChar()
        r[1] = (r[4].code xor 0x03).toChar()
        r[12] = (r[18].code xor 0x04).toChar()
        r[10] = (r[9].code xor 0x03).toChar()
        r[22] = (r[1].code xor 0x40).toChar()
        r[6] = (r[7].code xor 0x05).toChar()
        r[24] = (r[12].code xor 0x1d).toChar()
        r[25] = (r[20].code xor 0x45).toChar()
        r[3] = (r[10].code xor 0x7a).toChar()
        r[15] = (r[13].code xor 0x01).toChar()
        r[2] = (r[18].code xor 0x52).toChar()
        r[23] = (r[6].code xor 0x01).toChar()
        r[19] = (r[1].code xor 0x43).toChar()
        // The array is returned as built, with no conversion to a String.
        return r
    }

    /**
     * Uses the same scheme with 57 slots, seeded at r[3] from k XOR 0x2530. The order of lines
     * makes each source slot already set when it is read. For example, r[29] reads r[27], which
     * the line just before it sets from r[3].
     */
    private fun decodeStringB(k: Int): CharArray {
        val r = CharArray(57)
        r[3] = (k xor 0x2530).toChar()
        r[27] = (r[3].code xor 0x72).toChar()
        r[29] = (r[27].code xor 0x06).toChar()
        r[54] = (r[3].code xor 0x31).toChar()
        r[56] = (r[3].code xor 0x2c).toChar()
        r[26] = (r[54].code xor 0x44).toChar()
        r[43] = (r[56].code xor 0x03).toChar()
        r[30] = (r[27].code xor 0x09).toChar()
        r[46] = (r[54].code xor 0x1c).toChar()
        r[25] = (r[3].code xor 0x0f).toChar()
        r[23] = (r[26].code xor 0x07).toChar()
        r[20] = (r[43].code xor 0x2c).toChar()
        r[2] = (r[29].code xor 0x1f).toChar()
        r[17] = (r[26].code xor 0x1f).toChar()
        r[52] = (r[23].code xor 0x46).toChar()
        r[45] = (r[23].code xor 0x5c).toChar()
        r[32] = (r[17].code xor 0x1a).toChar()
        r[47] = (r[52].code xor 0x59).toChar()
        r[36] = (r[30].code xor 0x74).toChar()
        r[9] = (r[56].code xor 0x46).toChar()
        r[11] = (r[25].code xor 0x64).toChar()
        r[37] = (r[54].code xor 0x43).toChar()
        r[50] = (r[27].code xor 0x12).toChar()
        r[0] = (r[23].code xor 0x72).toChar()
        r[34] = (r[45].code xor 0x5a).toChar()
        r[15] = (r[47].code xor 0x02).toChar()
        r[21] = (r[54].code xor 0x41).toChar()
        r[40] = (r[52].code xor 0x4d).toChar()
        r[39] = (r[9].code xor 0x1a).toChar()
        r[10] = (r[37].code xor 0x61).toChar()
        r[35] = (r[23].code xor 0x08).toChar()
        r[19] = (r[45].code xor 0x5a).toChar()
        r[24] = (r[27].code xor 0x02).toChar()
        r[48] = (r[43].code xor 0x07).toChar()
        r[18] = (r[9].code xor 0x1e).toChar()
        r[53] = (r[20].code xor 0x73).toChar()
        r[16] = (r[47].code xor 0x1f).toChar()
        r[33] = (r[23].code xor 0x08).toChar()
        r[44] = (r[25].code xor 0x39).toChar()
        r[51] = (r[48].code xor 0x59).toChar()
        r[12] = (r[18].code xor 0x05).toChar()
        r[6] = (r[50].code xor 0x56).toChar()
        r[55] = (r[11].code xor 0x4e).toChar()
        r[28] = (r[33].code xor 0x15).toChar()
        r[49] = (r[30].code xor 0x4c).toChar()
        r[31] = (r[37].code xor 0x71).toChar()
        r[14] = (r[11].code xor 0x1b).toChar()
        r[13] = (r[37].code xor 0x1d).toChar()
        r[41] = (r[48].code xor 0x28).toChar()
        r[5] = (r[23].code xor 0x5d).toChar()
        r[4] = (r[41].code xor 0x2c).toChar()
        r[22] = (r[17].code xor 0x10).toChar()
        r[1] = (r[23].code xor 0x72).toChar()
        r[38] = (r[40].code xor 0x09).toChar()
        r[8] = (r[5].code xor 0x02).toChar()
        r[7] = (r[51].code xor 0x5f).toChar()
        // XOR with 0x00 leaves the code unchanged, so r[42] always equals r[4]. It depends on r[4]
        // having been set two lines above from r[41].
        r[42] = (r[4].code xor 0x00).toChar()
        return r
    }

    /**
     * Uses 28 slots, seeded at r[7]. The mask 0xffffbf7f.toInt() is a negative Int, but toChar
     * keeps only the low 16 bits. The high bits set by the mask therefore never reach the array.
     */
    private fun decodeStringC(k: Int): CharArray {
        val r = CharArray(28)
        // Worked example: a key of 0x0001 gives the Int 0xffffbf7e, and toChar keeps 0xbf7e. Two
        // keys that differ only above bit 15 yield the same character.
        r[7] = (k xor 0xffffbf7f.toInt()).toChar()
        r[13] = (r[7].code xor 0x3f).toChar()
        r[0] = (r[13].code xor 0x0f).toChar()
        r[19] = (r[0].code xor 0x28).toChar()
        r[25] = (r[19].code xor 0x01).toChar()
        r[3] = (r[25].code xor 0x05).toChar()
        r[11] = (r[0].code xor 0x2c).toChar()
        r[10] = (r[0].code xor 0x2a).toChar()
        r[15] = (r[13].code xor 0x2f).toChar()
        // XOR with 0x00 makes r[23] a copy of r[10], so the two slots always hold the same
        // character.
        r[23] = (r[10].code xor 0x00).toChar()
        r[24] = (r[11].code xor 0x08).toChar()
        r[22] = (r[3].code xor 0x56).toChar()
        r[14] = (r[13].code xor 0x23).toChar()
        r[9] = (r[15].code xor 0x17).toChar()
        r[21] = (r[9].code xor 0x57).toChar()
        r[18] = (r[24].code xor 0x49).toChar()
        r[12] = (r[23].code xor 0x07).toChar()
        r[16] = (r[9].code xor 0x15).toChar()
        r[4] = (r[19].code xor 0x06).toChar()
        r[8] = (r[19].code xor 0x02).toChar()
        r[5] = (r[18].code xor 0x5e).toChar()
        r[1] = (r[5].code xor 0x4a).toChar()
        r[17] = (r[19].code xor 0x07).toChar()
        r[2] = (r[24].code xor 0x24).toChar()
        r[27] = (r[12].code xor 0x1e).toChar()
        r[20] = (r[15].code xor 0x17).toChar()
        r[26] = (r[17].code xor 0x0b).toChar()
        r[6] = (r[18].code xor 0x41).toChar()
        return r
    }

    /**
     * Uses 74 slots, seeded at r[40] from k XORed with a negative mask. As in the other helpers,
     * toChar drops the upper 16 bits, so only the low half of k affects the result.
     */
    private fun decodeStringD(k: Int): CharArray {
        val r = CharArray(74)
        r[40] = (k xor 0xffff8e72.toInt()).toChar()
        r[66] = (r[40].code xor 0x44).toChar()
        r[58] = (r[40].code xor 0x7c).toChar()
        r[59] = (r[66].code xor 0x15).toChar()
        r[10] = (r[66].code xor 0x5c).toChar()
        r[8] = (r[40].code xor 0x19).toChar()
        r[7] = (r[59].code xor 0x15).toChar()
        r[61] = (r[7].code xor 0x1b).toChar()
        r[14] = (r[58].code xor 0x7e).toChar()
        r[67] = (r[40].code xor 0x13).toChar()
        r[25] = (r[10].code xor 0x04).toChar()
        r[68] = (r[40].code xor 0x08).toChar()
        r[55] = (r[8].code xor 0x1f).toChar()
        r[34] = (r[14].code xor 0x05).toChar()
        r[13] = (r[58].code xor 0x60).toChar()
        r[64] = (r[59].code xor 0x4f).toChar()
        r[72] = (r[58].code xor 0x2a).toChar()
        r[71] = (r[40].code xor 0x42).toChar()
        r[52] = (r[55].code xor 0x07).toChar()
        r[60] = (r[71].code xor 0x0b).toChar()
        r[17] = (r[68].code xor 0x0c).toChar()
        r[69] = (r[13].code xor 0x1c).toChar()
        r[11] = (r[13].code xor 0x0d).toChar()
        r[53] = (r[60].code xor 0x35).toChar()
        r[26] = (r[68].code xor 0x0f).toChar()
        r[18] = (r[26].code xor 0x77).toChar()
        r[56] = (r[10].code xor 0x18).toChar()
        r[15] = (r[40].code xor 0x19).toChar()
        r[70] = (r[10].code xor 0x45).toChar()
        r[27] = (r[59].code xor 0x54).toChar()
        r[36] = (r[72].code xor 0x51).toChar()
        r[47] = (r[59].code xor 0x56).toChar()
        r[51] = (r[61].code xor 0x5b).toChar()
        r[12] = (r[14].code xor 0x03).toChar()
        r[4] = (r[11].code xor 0x58).toChar()
        r[19] = (r[53].code xor 0x7e).toChar()
        r[23] = (r[13].code xor 0x60).toChar()
        r[33] = (r[56].code xor 0x7c).toChar()
        r[57] = (r[55].code xor 0x0c).toChar()
        r[44] = (r[40].code xor 0x07).toChar()
        r[24] = (r[51].code xor 0x03).toChar()
        r[20] = (r[15].code xor 0x10).toChar()
        r[16] = (r[64].code xor 0x19).toChar()
        r[30] = (r[36].code xor 0x0e).toChar()
        r[6] = (r[16].code xor 0x42).toChar()
        r[2] = (r[47].code xor 0x7b).toChar()
        r[50] = (r[11].code xor 0x11).toChar()
        r[22] = (r[53].code xor 0x79).toChar()
        r[1] = (r[23].code xor 0x64).toChar()
        r[38] = (r[16].code xor 0x77).toChar()
        r[65] = (r[34].code xor 0x5c).toChar()
        r[73] = (r[12].code xor 0x59).toChar()
        r[63] = (r[19].code xor 0x46).toChar()
        r[54] = (r[22].code xor 0x01).toChar()
        r[5] = (r[47].code xor 0x58).toChar()
        // XOR with 0x00 copies r[50] into r[32]. Both slots change together if the constant on the
        // line that sets r[50] changes.
        r[32] = (r[50].code xor 0x00).toChar()
        r[43] = (r[69].code xor 0x7c).toChar()
        r[9] = (r[70].code xor 0x3d).toChar()
        r[37] = (r[18].code xor 0x76).toChar()
        r[49] = (r[57].code xor 0x09).toChar()
        r[0] = (r[37].code xor 0x75).toChar()
        r[62] = (r[30].code xor 0x4c).toChar()
        r[45] = (r[70].code xor 0x41).toChar()
        r[39] = (r[65].code xor 0x58).toChar()
        r[31] = (r[58].code xor 0x7b).toChar()
        r[41] = (r[50].code xor 0x02).toChar()
        r[3] = (r[66].code xor 0x15).toChar()
        r[29] = (r[18].code xor 0x72).toChar()
        r[42] = (r[29].code xor 0x0b).toChar()
        r[21] = (r[27].code xor 0x04).toChar()
        r[46] = (r[25].code xor 0x1b).toChar()
        r[35] = (r[12].code xor 0x1d).toChar()
        r[28] = (r[39].code xor 0x73).toChar()
        r[48] = (r[42].code xor 0x79).toChar()
        return r
    }

    /**
     * Uses the largest array here, 95 slots, seeded at r[71]. Every derived slot traces back
     * through earlier lines to that seed. Inserting or moving a line must keep each source index
     * assigned above the line that reads it.
     */
    private fun decodeStringE(k: Int): CharArray {
        val r = CharArray(95)
        r[71] = (k xor 0xfffff28b.toInt()).toChar()
        r[88] = (r[71].code xor 0x0e).toChar()
        r[39] = (r[88].code xor 0x5a).toChar()
        r[1] = (r[88].code xor 0x41).toChar()
        r[77] = (r[71].code xor 0x41).toChar()
        r[38] = (r[1].code xor 0x1a).toChar()
        r[92] = (r[71].code xor 0x15).toChar()
        r[33] = (r[71].code xor 0x0e).toChar()
        r[66] = (r[38].code xor 0x18).toChar()
        r[44] = (r[38].code xor 0x06).toChar()
        r[49] = (r[66].code xor 0x0e).toChar()
        r[28] = (r[88].code xor 0x4b).toChar()
        r[94] = (r[38].code xor 0x5c).toChar()
        r[14] = (r[94].code xor 0x40).toChar()
        r[9] = (r[38].code xor 0x10).toChar()
        r[29] = (r[88].code xor 0x5d).toChar()
        r[8] = (r[49].code xor 0x17).toChar()
        r[46] = (r[66].code xor 0x0a).toChar()
        r[23] = (r[88].code xor 0x5c).toChar()
        r[45] = (r[28].code xor 0x04).toChar()
        r[62] = (r[94].code xor 0x47).toChar()
        r[59] = (r[28].code xor 0x4b).toChar()
        r[68] = (r[44].code xor 0x06).toChar()
        r[32] = (r[49].code xor 0x0d).toChar()
        r[86] = (r[92].code xor 0x59).toChar()
        r[76] = (r[86].code xor 0x1f).toChar()
        r[84] = (r[46].code xor 0x01).toChar()
        // XOR with 0x00 makes r[83] equal to r[84], which was set the line before from r[46].
        r[83] = (r[84].code xor 0x00).toChar()
        r[91] = (r[29].code xor 0x49).toChar()
        r[10] = (r[91].code xor 0x48).toChar()
        r[41] = (r[1].code xor 0x22).toChar()
        r[6] = (r[29].code xor 0x1a).toChar()
        r[72] = (r[86].code xor 0x44).toChar()
        r[75] = (r[88].code xor 0x5d).toChar()
        r[0] = (r[6].code xor 0x0a).toChar()
        // XOR with 0x00 copies r[41] into r[73], so the two slots always match.
        r[73] = (r[41].code xor 0x00).toChar()
        r[4] = (r[14].code xor 0x1b).toChar()
        r[87] = (r[10].code xor 0x16).toChar()
        r[79] = (r[77].code xor 0x04).toChar()
        r[69] = (r[4].code xor 0x01).toChar()
        r[57] = (r[72].code xor 0x6c).toChar()
        r[52] = (r[88].code xor 0x48).toChar()
        r[27] = (r[73].code xor 0x29).toChar()
        r[82] = (r[84].code xor 0x07).toChar()
        r[5] = (r[62].code xor 0x0c).toChar()
        r[18] = (r[72].code xor 0x44).toChar()
        r[93] = (r[82].code xor 0x50).toChar()
        r[17] = (r[4].code xor 0x13).toChar()
        // XOR with 0x00 copies r[88] into r[3], so r[3] follows the seed-derived r[88] directly.
        r[3] = (r[88].code xor 0x00).toChar()
        r[65] = (r[49].code xor 0x1a).toChar()
        r[19] = (r[93].code xor 0x1f).toChar()
        r[24] = (r[79].code xor 0x0c).toChar()
        r[60] = (r[83].code xor 0x5a).toChar()
        r[20] = (r[52].code xor 0x0b).toChar()
        r[54] = (r[27].code xor 0x08).toChar()
        r[42] = (r[46].code xor 0x02).toChar()
        r[63] = (r[6].code xor 0x06).toChar()
        r[70] = (r[75].code xor 0x4d).toChar()
        r[30] = (r[75].code xor 0x1a).toChar()
        r[36] = (r[66].code xor 0x14).toChar()
        r[22] = (r[4].code xor 0x10).toChar()
        r[7] = (r[83].code xor 0x08).toChar()
        r[80] = (r[23].code xor 0x21).toChar()
        r[81] = (r[52].code xor 0x05).toChar()
        r[11] = (r[0].code xor 0x0d).toChar()
        r[51] = (r[27].code xor 0x02).toChar()
        r[53] = (r[94].code xor 0x46).toChar()
        // XOR with 0x00 copies r[82] into r[35], so the two slots always match.
        r[35] = (r[82].code xor 0x00).toChar()
        r[13] = (r[92].code xor 0x41).toChar()
        r[37] = (r[65].code xor 0x16).toChar()
        r[55] = (r[71].code xor 0x44).toChar()
        r[58] = (r[49].code xor 0x30).toChar()
        r[16] = (r[35].code xor 0x0f).toChar()
        r[85] = (r[77].code xor 0x0e).toChar()
        r[67] = (r[0].code xor 0x0c).toChar()
        r[64] = (r[72].code xor 0x46).toChar()
        r[74] = (r[18].code xor 0x09).toChar()
        r[61] = (r[70].code xor 0x5f).toChar()
        r[48] = (r[44].code xor 0x20).toChar()
        r[40] = (r[4].code xor 0x5c).toChar()
        r[50] = (r[74].code xor 0x04).toChar()
        r[34] = (r[60].code xor 0x50).toChar()
        r[2] = (r[11].code xor 0x03).toChar()
        r[78] = (r[0].code xor 0x04).toChar()
        r[90] = (r[64].code xor 0x1a).toChar()
        r[43] = (r[80].code xor 0x20).toChar()
        r[15] = (r[51].code xor 0x09).toChar()
        r[25] = (r[15].code xor 0x17).toChar()
        r[31] = (r[5].code xor 0x05).toChar()
        r[47] = (r[50].code xor 0x04).toChar()
        r[89] = (r[3].code xor 0x45).toChar()
        r[12] = (r[30].code xor 0x08).toChar()
        r[56] = (r[9].code xor 0x30).toChar()
        r[21] = (r[40].code xor 0x41).toChar()
        r[26] = (r[14].code xor 0x47).toChar()
        return r
    }

    /**
     * Uses 17 slots, seeded at r[10] from k XORed with a negative mask. All 17 indices from 0 to
     * 16 are assigned once each, and each line reads only slots filled earlier.
     */
    private fun decodeStringF(k: Int): CharArray {
        val r = CharArray(17)
        r[10] = (k xor 0xffff82ec.toInt()).toChar()
        r[6] = (r[10].code xor 0x35).toChar()
        r[5] = (r[10].code xor 0x42).toChar()
        // XOR with 0x00 makes r[16] a copy of r[6], and the next line makes r[9] a copy of the
        // seed r[10].
        r[16] = (r[6].code xor 0x00).toChar()
        r[9] = (r[10].code xor 0x00).toChar()
        r[14] = (r[10].code xor 0x33).toChar()
        r[1] = (r[16].code xor 0x27).toChar()
        r[15] = (r[1].code xor 0x30).toChar()
        r[2] = (r[10].code xor 0x0e).toChar()
        r[3] = (r[10].code xor 0x0f).toChar()
        r[0] = (r[15].code xor 0x60).toChar()
        r[7] = (r[10].code xor 0x05).toChar()
        r[13] = (r[16].code xor 0x37).toChar()
        r[11] = (r[14].code xor 0x3a).toChar()
        r[8] = (r[13].code xor 0x05).toChar()
        r[12] = (r[14].code xor 0x39).toChar()
        r[4] = (r[0].code xor 0x57).toChar()
        return r
    }

}
