/*
 * Draws a painter's image so that it fills its box. The image has a 1 dp rounded border in the
 * theme border color and is clipped to the same rounded corners. It carries semantics built from
 * source and is drawn at half alpha when config equals ResourceTextLabel. The class is itself a
 * @Composable (BoxScope) -> Unit, so an instance can be passed wherever box content is expected,
 * and each call rebuilds the modifier from the current theme values. Its companion holds three
 * private helpers, and each one fills a fixed-size CharArray from a seed through a chain of XOR
 * steps that writes every slot once.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Holds what one image needs: the painter to draw, source for its semantics and config to pick the
 * alpha. All fields are read-only vals, so the same instance can be invoked on every
 * recomposition.
 */
internal class BorderedImage(
    private val source: CardPreview,
    private val position: Int,
    private val config: ContentSpec,
    private val painter: Painter,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // The border is applied before the clip, so the outline is drawn on the full bounds and
        // the clip only affects the image drawn after it. Both shapes take the same cornerRadius,
        // so the cropped corners line up with the border's corners.
        val modifier =
            androidx.compose.ui.Modifier
                .fillMaxSize()
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.borderColor(),
                    shape =
                        RoundedCornerShape(
                            AppTheme.dimensions.cornerRadius(),
                        ),
                ).clip(
                    RoundedCornerShape(
                        AppTheme.dimensions.cornerRadius(),
                    ),
                )
        // Keyed on source, so the ContentTestTag block is built again only when source changes by
        // equality and is reused across recompositions. It is passed below as the semantics
        // properties block.
        val semantics = remember(source) { ContentTestTag(source) }
        // contentDescription is null, so the image adds no label of its own. Crop scales the image
        // to cover the whole box, keeping its aspect ratio and cutting off the overflow. Alpha is
        // 0.5 only when config equals ResourceTextLabel and 1 for any other config.
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                modifier.semantics(
                    mergeDescendants = false,
                    properties = semantics,
                ),
            contentScale = ContentScale.Crop,
            alpha = if (config == ResourceTextLabel) 0.5f else 1f,
        )
    }

    /**
     * Each helper seeds one slot from the seed and a fixed constant, then derives every remaining
     * slot from a slot written earlier, so the statement order cannot be shuffled.
     */
    companion object {
        // Builds a character table from a seed by chained XOR.
        private fun unscrambleSecond(seed: Int): CharArray {
            // Every slot is XORed from the seeded slot through a chain of constants, so each
            // result equals the low 16 bits of seed XOR a per-slot constant. Flipping one bit of
            // seed therefore flips that same bit in all 100 chars.
            val chars = CharArray(100)
            // toChar keeps only the low 16 bits of the Int, so the upper half of seed and of the
            // constant never reaches the table.
            chars[46] = (seed xor 0xffff90c3.toInt()).toChar()
            chars[79] = (chars[46].code xor 34).toChar()
            chars[90] = (chars[79].code xor 37).toChar()
            chars[61] = (chars[46].code xor 45).toChar()
            chars[88] = (chars[61].code xor 25).toChar()
            chars[63] = (chars[61].code xor 28).toChar()
            chars[27] = (chars[88].code xor 19).toChar()
            chars[6] = (chars[88].code xor 30).toChar()
            chars[71] = (chars[61].code xor 3).toChar()
            chars[39] = (chars[90].code xor 54).toChar()
            chars[81] = (chars[90].code xor 32).toChar()
            chars[3] = (chars[79].code xor 79).toChar()
            chars[97] = (chars[63].code xor 64).toChar()
            chars[68] = (chars[27].code xor 11).toChar()
            chars[0] = (chars[71].code xor 14).toChar()
            chars[49] = (chars[0].code xor 7).toChar()
            chars[31] = (chars[90].code xor 35).toChar()
            chars[57] = (chars[3].code xor 64).toChar()
            chars[29] = (chars[3].code xor 93).toChar()
            chars[37] = (chars[29].code xor 23).toChar()
            chars[96] = (chars[61].code xor 92).toChar()
            // XOR with 0 copies the source slot, so chars[32] always equals chars[57].
            chars[32] = (chars[57].code xor 0).toChar()
            chars[70] = (chars[37].code xor 29).toChar()
            chars[1] = (chars[29].code xor 28).toChar()
            chars[89] = (chars[68].code xor 58).toChar()
            chars[86] = (chars[61].code xor 7).toChar()
            chars[4] = (chars[97].code xor 64).toChar()
            chars[52] = (chars[57].code xor 1).toChar()
            chars[7] = (chars[61].code xor 0).toChar()
            chars[18] = (chars[27].code xor 8).toChar()
            chars[22] = (chars[29].code xor 17).toChar()
            chars[99] = (chars[81].code xor 77).toChar()
            chars[30] = (chars[63].code xor 27).toChar()
            chars[42] = (chars[27].code xor 13).toChar()
            chars[53] = (chars[7].code xor 0).toChar()
            chars[10] = (chars[99].code xor 91).toChar()
            chars[75] = (chars[3].code xor 16).toChar()
            chars[58] = (chars[68].code xor 27).toChar()
            chars[51] = (chars[4].code xor 0).toChar()
            chars[55] = (chars[30].code xor 42).toChar()
            chars[11] = (chars[31].code xor 9).toChar()
            chars[54] = (chars[49].code xor 16).toChar()
            chars[72] = (chars[32].code xor 1).toChar()
            chars[59] = (chars[7].code xor 15).toChar()
            chars[26] = (chars[31].code xor 73).toChar()
            chars[38] = (chars[29].code xor 3).toChar()
            chars[67] = (chars[99].code xor 71).toChar()
            chars[50] = (chars[11].code xor 40).toChar()
            chars[41] = (chars[1].code xor 25).toChar()
            chars[98] = (chars[7].code xor 95).toChar()
            chars[25] = (chars[98].code xor 73).toChar()
            chars[66] = (chars[52].code xor 14).toChar()
            chars[19] = (chars[98].code xor 31).toChar()
            chars[82] = (chars[99].code xor 121).toChar()
            chars[84] = (chars[18].code xor 9).toChar()
            chars[43] = (chars[49].code xor 1).toChar()
            chars[40] = (chars[54].code xor 17).toChar()
            chars[48] = (chars[0].code xor 17).toChar()
            chars[9] = (chars[71].code xor 8).toChar()
            chars[17] = (chars[70].code xor 24).toChar()
            chars[93] = (chars[10].code xor 25).toChar()
            chars[2] = (chars[63].code xor 31).toChar()
            chars[16] = (chars[22].code xor 12).toChar()
            chars[62] = (chars[43].code xor 0).toChar()
            chars[78] = (chars[29].code xor 48).toChar()
            chars[94] = (chars[79].code xor 21).toChar()
            chars[34] = (chars[97].code xor 81).toChar()
            chars[56] = (chars[27].code xor 11).toChar()
            chars[33] = (chars[70].code xor 87).toChar()
            chars[35] = (chars[53].code xor 15).toChar()
            chars[23] = (chars[75].code xor 76).toChar()
            chars[77] = (chars[52].code xor 71).toChar()
            chars[65] = (chars[42].code xor 85).toChar()
            chars[13] = (chars[97].code xor 70).toChar()
            chars[87] = (chars[98].code xor 84).toChar()
            chars[73] = (chars[13].code xor 1).toChar()
            chars[74] = (chars[72].code xor 28).toChar()
            chars[69] = (chars[74].code xor 29).toChar()
            chars[28] = (chars[3].code xor 75).toChar()
            chars[45] = (chars[31].code xor 73).toChar()
            chars[80] = (chars[87].code xor 23).toChar()
            chars[47] = (chars[80].code xor 19).toChar()
            chars[15] = (chars[4].code xor 29).toChar()
            chars[20] = (chars[10].code xor 31).toChar()
            chars[24] = (chars[98].code xor 88).toChar()
            chars[83] = (chars[49].code xor 22).toChar()
            chars[92] = (chars[23].code xor 92).toChar()
            chars[95] = (chars[66].code xor 91).toChar()
            chars[85] = (chars[11].code xor 24).toChar()
            chars[44] = (chars[26].code xor 89).toChar()
            chars[64] = (chars[32].code xor 64).toChar()
            chars[91] = (chars[47].code xor 50).toChar()
            chars[36] = (chars[61].code xor 28).toChar()
            chars[5] = (chars[25].code xor 26).toChar()
            chars[76] = (chars[54].code xor 84).toChar()
            chars[60] = (chars[13].code xor 29).toChar()
            chars[12] = (chars[70].code xor 24).toChar()
            chars[14] = (chars[25].code xor 17).toChar()
            chars[8] = (chars[47].code xor 21).toChar()
            chars[21] = (chars[90].code xor 43).toChar()
            // By this point all 100 indices have been written exactly once, so no slot keeps its
            // default value.
            return chars
        }

        // Builds a character table from a seed by chained XOR.
        private fun unscrambleThird(seed: Int): CharArray {
            // Same scheme over 19 slots, with chars[3] as the seeded root; each index from 0
            // through 18 is assigned once.
            val chars = CharArray(19)
            // As in the other helpers, toChar keeps only the low 16 bits of seed XOR the constant.
            chars[3] = (seed xor 0xffff8a63.toInt()).toChar()
            chars[9] = (chars[3].code xor 13).toChar()
            chars[8] = (chars[9].code xor 22).toChar()
            // XOR with 0 makes chars[15] a copy of chars[3].
            chars[15] = (chars[3].code xor 0).toChar()
            chars[7] = (chars[15].code xor 8).toChar()
            chars[2] = (chars[9].code xor 12).toChar()
            chars[18] = (chars[7].code xor 19).toChar()
            chars[11] = (chars[2].code xor 7).toChar()
            chars[4] = (chars[15].code xor 26).toChar()
            chars[6] = (chars[2].code xor 43).toChar()
            chars[0] = (chars[3].code xor 77).toChar()
            chars[13] = (chars[4].code xor 7).toChar()
            chars[1] = (chars[3].code xor 29).toChar()
            chars[17] = (chars[4].code xor 22).toChar()
            chars[10] = (chars[2].code xor 43).toChar()
            chars[12] = (chars[17].code xor 11).toChar()
            chars[5] = (chars[2].code xor 76).toChar()
            chars[16] = (chars[18].code xor 28).toChar()
            chars[14] = (chars[10].code xor 34).toChar()
            return chars
        }

        // Builds a character table from a seed by chained XOR.
        private fun unscrambleFirst(seed: Int): CharArray {
            // Same scheme over 38 slots, rooted at chars[26]; every index from 0 through 37 is
            // written once before the return.
            val chars = CharArray(38)
            chars[26] = (seed xor 0xffffedbb.toInt()).toChar()
            chars[36] = (chars[26].code xor 2).toChar()
            chars[9] = (chars[36].code xor 2).toChar()
            chars[30] = (chars[9].code xor 17).toChar()
            chars[5] = (chars[9].code xor 8).toChar()
            chars[15] = (chars[36].code xor 78).toChar()
            chars[20] = (chars[9].code xor 21).toChar()
            chars[17] = (chars[15].code xor 106).toChar()
            chars[22] = (chars[30].code xor 7).toChar()
            chars[23] = (chars[9].code xor 4).toChar()
            chars[28] = (chars[26].code xor 75).toChar()
            chars[4] = (chars[20].code xor 21).toChar()
            chars[24] = (chars[23].code xor 3).toChar()
            chars[11] = (chars[17].code xor 106).toChar()
            chars[8] = (chars[5].code xor 15).toChar()
            chars[10] = (chars[26].code xor 23).toChar()
            chars[31] = (chars[17].code xor 96).toChar()
            chars[16] = (chars[26].code xor 95).toChar()
            chars[19] = (chars[26].code xor 8).toChar()
            chars[34] = (chars[31].code xor 68).toChar()
            chars[13] = (chars[31].code xor 11).toChar()
            chars[3] = (chars[15].code xor 91).toChar()
            chars[12] = (chars[26].code xor 53).toChar()
            chars[25] = (chars[9].code xor 9).toChar()
            chars[2] = (chars[26].code xor 77).toChar()
            chars[33] = (chars[22].code xor 26).toChar()
            chars[18] = (chars[5].code xor 2).toChar()
            chars[0] = (chars[26].code xor 38).toChar()
            chars[1] = (chars[4].code xor 38).toChar()
            chars[14] = (chars[15].code xor 24).toChar()
            chars[37] = (chars[1].code xor 51).toChar()
            chars[6] = (chars[1].code xor 38).toChar()
            chars[21] = (chars[1].code xor 44).toChar()
            chars[29] = (chars[9].code xor 14).toChar()
            chars[35] = (chars[10].code xor 24).toChar()
            chars[27] = (chars[19].code xor 30).toChar()
            chars[7] = (chars[3].code xor 31).toChar()
            chars[32] = (chars[37].code xor 73).toChar()
            return chars
        }
    }
}
