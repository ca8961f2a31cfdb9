/*
 * Renders four ImageCard variants stacked in a Column, all sized 275 by 172 dp, to compare how a
 * card looks with no config, a full config, a config without subtitle and a config with a solid
 * yellow image painter. The shared ItemConfig is filled from strings that private decoder
 * functions rebuild at runtime from an integer key. Each decoder writes one seed character from a
 * constant XORed with the key, then derives each further slot by XORing an already written slot
 * with a small fixed value. Content calls decodeBackgroundImage, decodeTitle and decodeSubtitle,
 * wraps each returned array in a String and interns it. The other decoders use the same scheme
 * with different array sizes, seed slots and constants.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp

/**
 * A singleton holder: Content is its only public member, and every decoder is private to it.
 */
object PreviewContent3 {
    /**
     * Nothing here is wrapped in remember, so each recomposition runs all three decoders again and
     * builds a new ItemConfig. The result is the same every time because the keys are constant
     * expressions.
     */
    @Composable
    fun Content() {
        // The keys are plain Int arithmetic, for example 1791141458 - 199925683 - 124 = 1591215651
        // and 530000915 - 481278376 + 17 = 48722556. In the title key, the infix xor binds more
        // loosely than minus, so it is (66 - 800663131) xor ..., which is -800663065 xor the
        // second operand. 0xd29787cd is above Int.MAX_VALUE, so it is a Long literal and toInt()
        // wraps it to a negative Int. intern() returns the JVM pool instance for equal text, so
        // repeated compositions share one String per value.
        val config = ItemConfig(
            backgroundImage = String(decodeBackgroundImage(1791141458 - 199925683 - 124)).intern(),
            title = String(decodeTitle(66 - 800663131 xor 0xd29787cd.toInt())).intern(),
            subtitle = String(decodeSubtitle(530000915 - 481278376 + 17)).intern()
        )

        // One modifier instance goes to all four cards, so they all get the same fixed size.
        // Changing these numbers resizes every card in the preview at once.
        val modifier = Modifier.size(width = 275.dp, height = 172.dp)
        // Column places its children top to bottom in call order, so the cards appear in the order
        // they are written here.
        Column {
            // The baseline case passes no config at all and sets an explicit white background,
            // which shows how ImageCard handles a null backgroundImage.
            ImageCard(backgroundImage = null, modifier = modifier, backgroundColor = Color.White)
            // The same size and white background as the card above, so the only difference between
            // the first two cards is the presence of the config.
            ImageCard(backgroundImage = config, modifier = modifier, backgroundColor = Color.White)
            // The copy changes only subtitle to null. backgroundColor is left out, so ImageCard's
            // default value for that parameter applies here, unlike the two white cards above.
            ImageCard(
                backgroundImage = config.copy(subtitle = null),
                modifier = modifier
            )

            // ColorPainter from Compose fills whatever bounds it is drawn into with one solid
            // color. Passing it as imagePainter shows the card with a known flat image next to the
            // full config. The trailing comma after modifier is legal Kotlin and has no effect.
            ImageCard(
                backgroundImage = config,
                imagePainter = ColorPainter(Color.Yellow),
                modifier = modifier,
            )
        }
    }

    // Each decoder rebuilds an obfuscated string by chaining XORs from a single key character.
    private fun decodeColumnSourceInfo(k: Int): CharArray {
        // Builds a 57-character array with the seed in slot 14. Slots 53, 24, 38 and 21 are XORed
        // with 0x00, so each holds the same character as slot 14.
        val out = CharArray(57)
        // Int.toChar keeps only the low 16 bits, so only the low 16 bits of k matter. Every later
        // constant in this function is below 0x80, so every derived slot shares the seed's upper
        // nine bits and differs from it only in the low seven.
        out[14] = (27049 xor k).toChar()
        // Each line reads a slot written on an earlier line. Moving a line above the one that
        // fills its source slot would read the array's default zero character, and the error would
        // carry into every slot derived from it.
        out[53] = (out[14].code xor 0x00).toChar()
        out[47] = (out[14].code xor 0x1D).toChar()
        out[28] = (out[53].code xor 0x1F).toChar()
        out[30] = (out[14].code xor 0x0B).toChar()
        out[9] = (out[47].code xor 0x07).toChar()
        out[24] = (out[14].code xor 0x00).toChar()
        out[31] = (out[24].code xor 0x73).toChar()
        out[46] = (out[31].code xor 0x2E).toChar()
        out[1] = (out[46].code xor 0x2D).toChar()
        out[42] = (out[9].code xor 0x46).toChar()
        out[38] = (out[14].code xor 0x00).toChar()
        out[2] = (out[9].code xor 0x01).toChar()
        out[5] = (out[46].code xor 0x02).toChar()
        out[45] = (out[24].code xor 0x5E).toChar()
        out[25] = (out[46].code xor 0x22).toChar()
        out[20] = (out[45].code xor 0x2D).toChar()
        out[49] = (out[46].code xor 0x1A).toChar()
        out[6] = (out[31].code xor 0x35).toChar()
        out[52] = (out[20].code xor 0x37).toChar()
        out[32] = (out[5].code xor 0x5F).toChar()
        out[26] = (out[42].code xor 0x59).toChar()
        out[19] = (out[9].code xor 0x1E).toChar()
        out[17] = (out[25].code xor 0x65).toChar()
        out[35] = (out[20].code xor 0x79).toChar()
        out[7] = (out[46].code xor 0x03).toChar()
        out[23] = (out[31].code xor 0x71).toChar()
        out[18] = (out[17].code xor 0x1E).toChar()
        out[41] = (out[32].code xor 0x70).toChar()
        out[8] = (out[23].code xor 0x5F).toChar()
        out[10] = (out[23].code xor 0x61).toChar()
        out[0] = (out[47].code xor 0x6D).toChar()
        out[12] = (out[47].code xor 0x1C).toChar()
        out[13] = (out[45].code xor 0x41).toChar()
        out[39] = (out[47].code xor 0x1D).toChar()
        out[54] = (out[47].code xor 0x5C).toChar()
        out[37] = (out[54].code xor 0x43).toChar()
        out[51] = (out[31].code xor 0x72).toChar()
        out[43] = (out[35].code xor 0x55).toChar()
        out[4] = (out[5].code xor 0x03).toChar()
        out[48] = (out[28].code xor 0x47).toChar()
        out[11] = (out[19].code xor 0x1F).toChar()
        out[34] = (out[43].code xor 0x5B).toChar()
        out[36] = (out[49].code xor 0x38).toChar()
        out[50] = (out[47].code xor 0x0D).toChar()
        out[22] = (out[45].code xor 0x54).toChar()
        out[44] = (out[19].code xor 0x42).toChar()
        out[27] = (out[8].code xor 0x5F).toChar()
        out[33] = (out[0].code xor 0x7A).toChar()
        out[3] = (out[20].code xor 0x03).toChar()
        out[29] = (out[37].code xor 0x06).toChar()
        out[40] = (out[18].code xor 0x0D).toChar()
        out[15] = (out[37].code xor 0x1D).toChar()
        out[16] = (out[6].code xor 0x44).toChar()
        out[55] = (out[7].code xor 0x0B).toChar()
        out[56] = (out[1].code xor 0x2C).toChar()
        out[21] = (out[14].code xor 0x00).toChar()
        return out
    }

    /**
     * Builds a 28-character array seeded at slot 15. The chain passes through slots 8 and 2 before
     * branching, so a different k shifts every slot, not just the seed.
     */
    private fun decodeLocalMarkerInfo(k: Int): CharArray {
        val out = CharArray(28)
        // The seed comes from 25661 XORed with k and then truncated to a 16-bit char, as in the
        // other decoders.
        out[15] = (25661 xor k).toChar()
        out[8] = (out[15].code xor 0x0A).toChar()
        out[2] = (out[8].code xor 0x2A).toChar()
        out[12] = (out[15].code xor 0x0D).toChar()
        out[25] = (out[12].code xor 0x04).toChar()
        out[17] = (out[8].code xor 0x05).toChar()
        out[27] = (out[25].code xor 0x1A).toChar()
        out[19] = (out[17].code xor 0x07).toChar()
        out[7] = (out[8].code xor 0x1A).toChar()
        out[26] = (out[2].code xor 0x24).toChar()
        out[21] = (out[2].code xor 0x60).toChar()
        out[18] = (out[2].code xor 0x6D).toChar()
        out[16] = (out[8].code xor 0x08).toChar()
        out[0] = (out[18].code xor 0x6D).toChar()
        out[20] = (out[19].code xor 0x1F).toChar()
        out[10] = (out[25].code xor 0x03).toChar()
        out[13] = (out[2].code xor 0x0F).toChar()
        out[11] = (out[27].code xor 0x1F).toChar()
        // Slot 3 depends on slot 0, which depends on slot 18, which depends on slot 2. This order
        // has to stay as written.
        out[3] = (out[0].code xor 0x2C).toChar()
        out[24] = (out[8].code xor 0x0E).toChar()
        out[23] = (out[27].code xor 0x19).toChar()
        out[14] = (out[2].code xor 0x2C).toChar()
        out[6] = (out[2].code xor 0x2C).toChar()
        out[1] = (out[21].code xor 0x19).toChar()
        out[5] = (out[23].code xor 0x19).toChar()
        out[9] = (out[2].code xor 0x37).toChar()
        out[4] = (out[6].code xor 0x02).toChar()
        out[22] = (out[15].code xor 0x5A).toChar()
        return out
    }

    /**
     * Content calls this with the key 48722556 and turns the 16-character result into the config's
     * subtitle.
     */
    private fun decodeSubtitle(k: Int): CharArray {
        val out = CharArray(16)
        // Slot 11 is the seed. Slot 7 is derived from it, slot 4 from slot 7, and slot 14 from
        // slot 4, and most of the rest branch off slot 14.
        out[11] = (29203 xor k).toChar()
        out[7] = (out[11].code xor 0x0E).toChar()
        out[4] = (out[7].code xor 0x2C).toChar()
        out[14] = (out[4].code xor 0x28).toChar()
        out[10] = (out[4].code xor 0x05).toChar()
        // Slot 1 is slot 14 XORed with 0x00, and slot 2 is slot 1 XORed with 0x00, so slots 1, 2
        // and 14 always hold the same character.
        out[1] = (out[14].code xor 0x00).toChar()
        out[13] = (out[14].code xor 0x01).toChar()
        out[9] = (out[7].code xor 0x05).toChar()
        out[8] = (out[1].code xor 0x17).toChar()
        out[5] = (out[9].code xor 0x4A).toChar()
        out[2] = (out[1].code xor 0x00).toChar()
        out[12] = (out[11].code xor 0x03).toChar()
        // Slot 0 is slot 13 XORed with 0x28, and slot 13 is slot 14 XORed with 0x01, so slot 0
        // equals slot 14 XORed with 0x29.
        out[0] = (out[13].code xor 0x28).toChar()
        out[3] = (out[14].code xor 0x45).toChar()
        out[6] = (out[14].code xor 0x26).toChar()
        out[15] = (out[14].code xor 0x17).toChar()
        return out
    }

    /**
     * Builds a 27-character array seeded at slot 5 from a negative constant.
     */
    private fun decodeColumnScopeInfo(k: Int): CharArray {
        val out = CharArray(27)
        // -17691 is a two's-complement Int. After XOR with k, toChar keeps only the low 16 bits,
        // so the sign bit does not carry into the character.
        out[5] = (-17691 xor k).toChar()
        out[20] = (out[5].code xor 0x13).toChar()
        out[21] = (out[20].code xor 0x11).toChar()
        out[0] = (out[21].code xor 0x71).toChar()
        out[24] = (out[20].code xor 0x51).toChar()
        out[4] = (out[20].code xor 0x17).toChar()
        out[15] = (out[0].code xor 0x2E).toChar()
        out[17] = (out[20].code xor 0x0D).toChar()
        out[2] = (out[5].code xor 0x09).toChar()
        out[26] = (out[2].code xor 0x56).toChar()
        out[13] = (out[17].code xor 0x42).toChar()
        out[7] = (out[20].code xor 0x14).toChar()
        out[19] = (out[4].code xor 0x40).toChar()
        out[11] = (out[19].code xor 0x37).toChar()
        out[9] = (out[15].code xor 0x54).toChar()
        out[12] = (out[5].code xor 0x5F).toChar()
        out[3] = (out[20].code xor 0x63).toChar()
        out[8] = (out[20].code xor 0x6F).toChar()
        out[25] = (out[4].code xor 0x52).toChar()
        out[14] = (out[4].code xor 0x41).toChar()
        out[1] = (out[26].code xor 0x58).toChar()
        out[18] = (out[8].code xor 0x27).toChar()
        out[23] = (out[7].code xor 0x04).toChar()
        out[22] = (out[15].code xor 0x1A).toChar()
        out[10] = (out[5].code xor 0x0A).toChar()
        out[16] = (out[26].code xor 0x01).toChar()
        out[6] = (out[12].code xor 0x5D).toChar()
        return out
    }

    /**
     * Content calls this to build the five-character title. Every slot comes from slot 4 through
     * at most three XORs.
     */
    private fun decodeTitle(k: Int): CharArray {
        val out = CharArray(5)
        out[4] = (24089 xor k).toChar()
        // Worked through the chain: slot 2 is slot 4 XORed with 0x1C, and slot 1 is slot 2 XORed
        // with 0x1D, so slot 1 equals slot 4 XORed with 0x01.
        out[2] = (out[4].code xor 0x1C).toChar()
        out[1] = (out[2].code xor 0x1D).toChar()
        // XOR with 0x00 copies the value, so slots 1 and 3 of the title always hold the same
        // character.
        out[3] = (out[1].code xor 0x00).toChar()
        // Slot 0 reads slot 4 directly, so it does not depend on the earlier chain through slots 2
        // and 1.
        out[0] = (out[4].code xor 0x02).toChar()
        return out
    }

    /**
     * Builds a 74-character array seeded at slot 37. Slots 72 and 70 are derived early, and many
     * later slots branch off them.
     */
    private fun decodeLayoutSourceInfo(k: Int): CharArray {
        val out = CharArray(74)
        // As elsewhere, the XOR of -5327 with k is truncated to 16 bits by toChar before any other
        // slot is derived.
        out[37] = (-5327 xor k).toChar()
        out[72] = (out[37].code xor 0x50).toChar()
        out[47] = (out[72].code xor 0x51).toChar()
        out[70] = (out[72].code xor 0x0B).toChar()
        out[34] = (out[37].code xor 0x01).toChar()
        out[36] = (out[70].code xor 0x5A).toChar()
        out[63] = (out[72].code xor 0x12).toChar()
        out[56] = (out[70].code xor 0x5D).toChar()
        out[73] = (out[36].code xor 0x5F).toChar()
        out[6] = (out[37].code xor 0x43).toChar()
        out[3] = (out[6].code xor 0x14).toChar()
        out[16] = (out[56].code xor 0x07).toChar()
        out[28] = (out[72].code xor 0x26).toChar()
        out[44] = (out[28].code xor 0x77).toChar()
        out[64] = (out[34].code xor 0x19).toChar()
        out[53] = (out[47].code xor 0x7B).toChar()
        out[45] = (out[3].code xor 0x4D).toChar()
        out[10] = (out[36].code xor 0x1F).toChar()
        out[50] = (out[63].code xor 0x44).toChar()
        out[25] = (out[53].code xor 0x60).toChar()
        out[29] = (out[72].code xor 0x54).toChar()
        out[18] = (out[72].code xor 0x26).toChar()
        out[66] = (out[10].code xor 0x5C).toChar()
        out[27] = (out[29].code xor 0x07).toChar()
        out[22] = (out[45].code xor 0x19).toChar()
        out[39] = (out[50].code xor 0x03).toChar()
        out[9] = (out[29].code xor 0x62).toChar()
        out[69] = (out[3].code xor 0x51).toChar()
        out[11] = (out[25].code xor 0x0D).toChar()
        out[13] = (out[50].code xor 0x1C).toChar()
        out[8] = (out[66].code xor 0x5D).toChar()
        out[33] = (out[9].code xor 0x1C).toChar()
        out[71] = (out[64].code xor 0x5C).toChar()
        out[17] = (out[8].code xor 0x1D).toChar()
        out[35] = (out[66].code xor 0x58).toChar()
        out[55] = (out[28].code xor 0x76).toChar()
        out[52] = (out[56].code xor 0x01).toChar()
        out[4] = (out[73].code xor 0x11).toChar()
        out[60] = (out[66].code xor 0x0D).toChar()
        out[40] = (out[13].code xor 0x1C).toChar()
        out[46] = (out[13].code xor 0x1B).toChar()
        out[23] = (out[47].code xor 0x7B).toChar()
        out[21] = (out[60].code xor 0x48).toChar()
        out[68] = (out[17].code xor 0x0C).toChar()
        out[42] = (out[64].code xor 0x17).toChar()
        out[65] = (out[39].code xor 0x58).toChar()
        out[58] = (out[65].code xor 0x27).toChar()
        out[19] = (out[66].code xor 0x46).toChar()
        out[20] = (out[9].code xor 0x69).toChar()
        out[49] = (out[13].code xor 0x1F).toChar()
        out[5] = (out[42].code xor 0x56).toChar()
        out[67] = (out[33].code xor 0x6F).toChar()
        out[59] = (out[47].code xor 0x56).toChar()
        out[62] = (out[42].code xor 0x4C).toChar()
        out[54] = (out[70].code xor 0x59).toChar()
        out[0] = (out[66].code xor 0x37).toChar()
        out[57] = (out[44].code xor 0x0D).toChar()
        out[12] = (out[67].code xor 0x12).toChar()
        out[1] = (out[0].code xor 0x6B).toChar()
        out[31] = (out[3].code xor 0x56).toChar()
        // Slot 24 is slot 34 XORed with 0x00, and slot 26 is built the same way as slot 34 (slot
        // 37 XORed with 0x01). So slots 24, 26 and 34 hold one shared character.
        out[24] = (out[34].code xor 0x00).toChar()
        out[41] = (out[59].code xor 0x53).toChar()
        out[14] = (out[42].code xor 0x0B).toChar()
        out[26] = (out[37].code xor 0x01).toChar()
        out[61] = (out[23].code xor 0x23).toChar()
        out[2] = (out[40].code xor 0x7C).toChar()
        out[48] = (out[25].code xor 0x6C).toChar()
        out[7] = (out[33].code xor 0x38).toChar()
        out[30] = (out[54].code xor 0x0D).toChar()
        out[51] = (out[29].code xor 0x06).toChar()
        out[38] = (out[34].code xor 0x77).toChar()
        out[43] = (out[31].code xor 0x7B).toChar()
        out[32] = (out[9].code xor 0x60).toChar()
        out[15] = (out[48].code xor 0x69).toChar()
        return out
    }

    /**
     * Content calls this with the key 1591215651 and turns the 19-character result into the
     * config's backgroundImage string. Each of the 19 slots is written exactly once.
     */
    private fun decodeBackgroundImage(k: Int): CharArray {
        val out = CharArray(19)
        out[11] = (1559 xor k).toChar()
        // Slot 16 copies the seed in slot 11, and slot 1 later copies slot 16, so slots 1, 11 and
        // 16 are identical.
        out[16] = (out[11].code xor 0x00).toChar()
        out[5] = (out[16].code xor 0x03).toChar()
        out[10] = (out[16].code xor 0x07).toChar()
        out[17] = (out[11].code xor 0x01).toChar()
        out[12] = (out[5].code xor 0x06).toChar()
        out[14] = (out[10].code xor 0x13).toChar()
        // Slots 0 and 6 are both slot 10 XORed with 0x06, so they always match.
        out[0] = (out[10].code xor 0x06).toChar()
        out[1] = (out[16].code xor 0x00).toChar()
        out[2] = (out[14].code xor 0x11).toChar()
        out[15] = (out[14].code xor 0x13).toChar()
        out[9] = (out[0].code xor 0x15).toChar()
        out[6] = (out[10].code xor 0x06).toChar()
        out[4] = (out[15].code xor 0x13).toChar()
        out[3] = (out[2].code xor 0x03).toChar()
        out[18] = (out[9].code xor 0x16).toChar()
        out[13] = (out[15].code xor 0x01).toChar()
        out[8] = (out[10].code xor 0x01).toChar()
        out[7] = (out[1].code xor 0x05).toChar()
        return out
    }

    /**
     * The longest decoder, at 108 characters seeded at slot 81. Slots 33, 55 and 43 are derived
     * first and feed most of the later lines, so their order relative to their dependents must be
     * kept.
     */
    private fun decodeTraceName(k: Int): CharArray {
        val out = CharArray(108)
        // The seed is 31059 XORed with k and then truncated to a char. Slot 62 is a direct copy of
        // it through XOR with 0x00.
        out[81] = (31059 xor k).toChar()
        out[33] = (out[81].code xor 0x4F).toChar()
        out[55] = (out[33].code xor 0x4B).toChar()
        out[53] = (out[81].code xor 0x06).toChar()
        out[62] = (out[81].code xor 0x00).toChar()
        out[79] = (out[55].code xor 0x4B).toChar()
        out[43] = (out[33].code xor 0x5E).toChar()
        out[99] = (out[43].code xor 0x23).toChar()
        out[6] = (out[62].code xor 0x08).toChar()
        out[25] = (out[99].code xor 0x2B).toChar()
        out[28] = (out[79].code xor 0x4B).toChar()
        out[52] = (out[43].code xor 0x1E).toChar()
        // Slot 9 copies slot 55, and slot 0 is later derived from slot 9 with 0x06. That chain
        // ties slots 0, 4, 10, 14 and 102 back to slot 55.
        out[9] = (out[55].code xor 0x00).toChar()
        out[23] = (out[55].code xor 0x17).toChar()
        out[85] = (out[23].code xor 0x0B).toChar()
        out[91] = (out[43].code xor 0x50).toChar()
        out[56] = (out[55].code xor 0x11).toChar()
        out[27] = (out[91].code xor 0x44).toChar()
        out[65] = (out[27].code xor 0x31).toChar()
        out[95] = (out[99].code xor 0x21).toChar()
        out[44] = (out[55].code xor 0x0A).toChar()
        out[51] = (out[65].code xor 0x3C).toChar()
        out[35] = (out[28].code xor 0x04).toChar()
        out[1] = (out[99].code xor 0x3C).toChar()
        out[73] = (out[6].code xor 0x04).toChar()
        out[17] = (out[33].code xor 0x4F).toChar()
        out[11] = (out[35].code xor 0x0F).toChar()
        out[32] = (out[51].code xor 0x07).toChar()
        out[76] = (out[51].code xor 0x08).toChar()
        out[104] = (out[9].code xor 0x54).toChar()
        out[75] = (out[53].code xor 0x03).toChar()
        out[40] = (out[95].code xor 0x31).toChar()
        out[78] = (out[55].code xor 0x54).toChar()
        out[49] = (out[62].code xor 0x04).toChar()
        out[3] = (out[27].code xor 0x4A).toChar()
        out[5] = (out[85].code xor 0x1B).toChar()
        out[92] = (out[17].code xor 0x49).toChar()
        out[50] = (out[91].code xor 0x73).toChar()
        out[19] = (out[81].code xor 0x4F).toChar()
        out[0] = (out[9].code xor 0x06).toChar()
        out[45] = (out[53].code xor 0x14).toChar()
        out[60] = (out[73].code xor 0x49).toChar()
        out[87] = (out[56].code xor 0x1B).toChar()
        out[102] = (out[0].code xor 0x17).toChar()
        out[107] = (out[3].code xor 0x07).toChar()
        // Slot 46 copies slot 35. Slot 35 is slot 28 XORed with 0x04, and slot 12 is built the
        // same way from slot 28, so slots 12, 35 and 46 share one character.
        out[46] = (out[35].code xor 0x00).toChar()
        out[77] = (out[60].code xor 0x09).toChar()
        out[68] = (out[99].code xor 0x18).toChar()
        out[106] = (out[45].code xor 0x47).toChar()
        out[26] = (out[68].code xor 0x65).toChar()
        out[88] = (out[6].code xor 0x1C).toChar()
        out[48] = (out[76].code xor 0x0D).toChar()
        out[90] = (out[68].code xor 0x75).toChar()
        out[63] = (out[87].code xor 0x1D).toChar()
        out[67] = (out[32].code xor 0x3D).toChar()
        out[100] = (out[19].code xor 0x00).toChar()
        out[105] = (out[62].code xor 0x54).toChar()
        out[86] = (out[48].code xor 0x01).toChar()
        out[4] = (out[102].code xor 0x06).toChar()
        out[59] = (out[35].code xor 0x12).toChar()
        out[38] = (out[68].code xor 0x38).toChar()
        out[103] = (out[63].code xor 0x48).toChar()
        out[8] = (out[50].code xor 0x27).toChar()
        out[58] = (out[55].code xor 0x0B).toChar()
        out[29] = (out[25].code xor 0x0B).toChar()
        out[18] = (out[60].code xor 0x48).toChar()
        out[71] = (out[46].code xor 0x0D).toChar()
        out[22] = (out[59].code xor 0x11).toChar()
        out[13] = (out[60].code xor 0x50).toChar()
        out[20] = (out[27].code xor 0x09).toChar()
        out[42] = (out[59].code xor 0x1E).toChar()
        out[93] = (out[91].code xor 0x63).toChar()
        out[31] = (out[22].code xor 0x05).toChar()
        out[54] = (out[18].code xor 0x00).toChar()
        out[16] = (out[32].code xor 0x00).toChar()
        out[82] = (out[1].code xor 0x01).toChar()
        out[61] = (out[79].code xor 0x6D).toChar()
        out[72] = (out[52].code xor 0x0F).toChar()
        out[66] = (out[95].code xor 0x36).toChar()
        out[2] = (out[54].code xor 0x01).toChar()
        out[24] = (out[9].code xor 0x0C).toChar()
        out[80] = (out[53].code xor 0x5B).toChar()
        out[47] = (out[63].code xor 0x10).toChar()
        out[41] = (out[22].code xor 0x0D).toChar()
        out[15] = (out[19].code xor 0x41).toChar()
        out[74] = (out[56].code xor 0x16).toChar()
        out[97] = (out[107].code xor 0x7C).toChar()
        out[64] = (out[42].code xor 0x09).toChar()
        out[70] = (out[92].code xor 0x06).toChar()
        out[96] = (out[31].code xor 0x03).toChar()
        out[83] = (out[20].code xor 0x02).toChar()
        out[89] = (out[79].code xor 0x5D).toChar()
        out[84] = (out[49].code xor 0x0B).toChar()
        out[30] = (out[6].code xor 0x00).toChar()
        out[34] = (out[78].code xor 0x52).toChar()
        out[12] = (out[28].code xor 0x04).toChar()
        out[57] = (out[107].code xor 0x46).toChar()
        out[14] = (out[0].code xor 0x0A).toChar()
        out[36] = (out[32].code xor 0x1C).toChar()
        out[98] = (out[92].code xor 0x6C).toChar()
        out[39] = (out[90].code xor 0x10).toChar()
        out[10] = (out[0].code xor 0x11).toChar()
        out[7] = (out[79].code xor 0x40).toChar()
        out[37] = (out[18].code xor 0x08).toChar()
        out[101] = (out[54].code xor 0x07).toChar()
        out[21] = (out[60].code xor 0x4B).toChar()
        out[69] = (out[41].code xor 0x1B).toChar()
        out[94] = (out[59].code xor 0x12).toChar()
        return out
    }
}
