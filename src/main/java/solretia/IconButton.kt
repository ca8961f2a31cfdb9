/*
 * Renders a clickable icon button in Compose: a centered Box holds an Icon whose modifier chain is
 * built from the style object (shape, size, padding), click handling, a state-keyed semantics
 * block, a packed background color and a border. When hidden is set, the icon keeps its size but
 * paints transparent, and ProgressIndicator is composed over it. The class is itself a composable
 * () -> Unit, so an instance can be passed wherever such a lambda is expected; invoke only
 * forwards to content. The private build functions each fill a fixed-length CharArray from one
 * integer argument through chains of XOR with constants.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics

/**
 * All behaviour comes from the constructor values, which are stored as private vals and read again
 * on every composition of content. Because the constructor is internal, instances can only be
 * created inside this module.
 */
class IconButton internal constructor(
    private val modifier: Modifier,
    private val changedBits: Int, // the raw `$changed` int parameter
    private val style: ButtonSize,
    private val interactionSource: ShapeStyle,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val state: PageState,
    private val backgroundColor: Long,
    private val border: ButtonBrushColors2,
    private val hidden: Boolean,
    private val iconRes: Int,
    private val contentDescription: String,
) : LambdaBase<Unit>(2), @Composable () -> Unit {

    /**
     * Forwards to content, so calling the instance as a lambda and calling content directly
     * produce the same UI.
     */
    @Composable
    override fun invoke() {
        content()
    }

    @Composable
    fun content() {
        // The caller's modifier goes on this outer Box, not on the icon. The Box centers its
        // children, so the icon and, when hidden, ProgressIndicator overlap at the same center
        // point.
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // The one shape value is later used both for clipping and for the border, so the clip
            // outline and the border outline always match.
            val shape = style.shape(interactionSource)
            val buttonSize = style.size()
            val innerPadding = style.padding()

            // Starts from a fresh Modifier, so nothing from the caller's modifier is repeated
            // here. Clip comes first so that the click indication and the background are bounded
            // by the shape. remember(state) keeps the same semantics block across recompositions
            // and rebuilds it only when state changes. backgroundColor holds packed Color bits;
            // toULong reinterprets the same 64 bits, so no value is converted.
            val clickableModifier = Modifier
                .clip(shape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .semantics(properties = remember(state) { SetTestTagAction2(state) })
                .background(Color(backgroundColor.toULong()))

            // applyBorder wraps the clipped, clickable chain and is also given enabled. The brush
            // comes from the border object, and the shared shape is passed again so the border
            // follows the clip.
            val bordered = applyBorder(
                modifier = clickableModifier,
                brush = border.getBackgroundBrush(),
                shape = shape,
                enabled = enabled,
            )

            // Padding is applied before size, so the icon content gets buttonSize and the padding
            // is added around it. For example, if size() gave 24.dp and padding() gave 8.dp, the
            // footprint would be 40.dp on each side, subject to incoming constraints.
            val sizedModifier = bordered.padding(innerPadding).size(buttonSize)

            // Resolve icon via resources + painterResource (id is stored as int).
            val painter: Painter =
                if (hidden) {
                    // A transparent painter keeps the Icon in the layout with the same sized
                    // modifier. Toggling hidden therefore does not change the button's dimensions;
                    // it only blanks the image.
                    ColorPainter(Color.Transparent)
                } else {
                    // painterResource is only reached when the icon is visible. iconRes must be an
                    // id the app resources can resolve, or this lookup fails while composing.
                    painterResource(iconRes)
                }

            // The same contentDescription is passed in both states, so accessibility text does not
            // change while the icon is hidden.
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = sizedModifier,
            )

            // ProgressIndicator is emitted after the Icon, so it is drawn on top of the
            // transparent icon in the centered Box.
            if (hidden) {
                ProgressIndicator()
            }
        }
    }

    /**
     * Fills a 51-char array. cs[0] is seeded as 3766 xor i, and each later slot is an
     * already-filled slot XORed with a constant. Every slot therefore equals i XORed with a fixed
     * value, and changing i flips the same bits in every character. toChar keeps only the low 16
     * bits, so higher bits of i have no effect.
     */
    private fun buildTraceTag(i: Int): CharArray {
        val cs = CharArray(51)
        cs[0] = (3766 xor i).toChar()
        // Each right-hand side in this function reads a slot filled on an earlier line. Moving a
        // line above its source would read a still-zero char instead. For example, cs[4] works out
        // to 3766 xor i xor 0x2c.
        cs[4] = (cs[0].code xor 0x2c).toChar()
        cs[19] = (cs[0].code xor 0x71).toChar()
        // Both cs[19] and cs[9] are cs[0] xor 0x71, so these two slots always hold the same char.
        cs[9] = (cs[0].code xor 0x71).toChar()
        cs[43] = (cs[19].code xor 0x46).toChar()
        cs[33] = (cs[9].code xor 0x7e).toChar()
        cs[3] = (cs[33].code xor 0x0e).toChar()
        // XOR with 0 copies the value, so cs[1] always equals cs[0].
        cs[1] = (cs[0].code xor 0).toChar()
        cs[2] = (cs[4].code xor 0x47).toChar()
        cs[31] = (cs[1].code xor 0x70).toChar()
        cs[32] = (cs[0].code xor 0x7a).toChar()
        cs[13] = (cs[0].code xor 0x70).toChar()
        cs[26] = (cs[3].code xor 0x75).toChar()
        cs[5] = (cs[32].code xor 0x41).toChar()
        cs[38] = (cs[5].code xor 0x3a).toChar()
        cs[23] = (cs[2].code xor 0x1e).toChar()
        cs[28] = (cs[9].code xor 0x72).toChar()
        cs[16] = (cs[43].code xor 0x44).toChar()
        cs[36] = (cs[32].code xor 0x09).toChar()
        cs[34] = (cs[33].code xor 0x7d).toChar()
        cs[44] = (cs[23].code xor 0x15).toChar()
        cs[12] = (cs[4].code xor 0x43).toChar()
        cs[20] = (cs[26].code xor 0x01).toChar()
        cs[48] = (cs[43].code xor 0x06).toChar()
        cs[15] = (cs[0].code xor 0x74).toChar()
        // As with cs[1], XOR with zero makes cs[35] a copy of cs[13].
        cs[35] = (cs[13].code xor 0x00).toChar()
        cs[50] = (cs[33].code xor 0x23).toChar()
        cs[18] = (cs[28].code xor 0x73).toChar()
        cs[7] = (cs[38].code xor 0x12).toChar()
        cs[27] = (cs[18].code xor 0x02).toChar()
        cs[40] = (cs[36].code xor 0x48).toChar()
        cs[46] = (cs[0].code xor 0x34).toChar()
        cs[17] = (cs[50].code xor 0x2f).toChar()
        cs[42] = (cs[16].code xor 0x5b).toChar()
        cs[37] = (cs[9].code xor 0x08).toChar()
        cs[41] = (cs[38].code xor 0x6c).toChar()
        // cs[29] is an exact copy of cs[18], the same slot that cs[27] is derived from two lines
        // up.
        cs[29] = (cs[18].code xor 0x00).toChar()
        cs[49] = (cs[27].code xor 0x57).toChar()
        cs[6] = (cs[42].code xor 0x42).toChar()
        cs[39] = (cs[37].code xor 0x55).toChar()
        cs[30] = (cs[6].code xor 0x1a).toChar()
        cs[25] = (cs[9].code xor 0x1e).toChar()
        cs[21] = (cs[1].code xor 0x74).toChar()
        cs[14] = (cs[48].code xor 0x5b).toChar()
        cs[47] = (cs[20].code xor 0x05).toChar()
        cs[11] = (cs[44].code xor 0x12).toChar()
        cs[10] = (cs[37].code xor 0x16).toChar()
        cs[24] = (cs[7].code xor 0x67).toChar()
        cs[8] = (cs[43].code xor 0x5c).toChar()
        cs[45] = (cs[38].code xor 0x70).toChar()
        cs[22] = (cs[23].code xor 0x7a).toChar()
        return cs
    }

    /**
     * Fills a 74-char array seeded at cs[25] with 36524 xor i. The rest follow the same XOR-chain
     * scheme as buildTraceTag, so the whole result shifts uniformly with the low 16 bits of i.
     */
    private fun buildGroupKey(i: Int): CharArray {
        val cs = CharArray(74)
        cs[25] = (36524 xor i).toChar()
        // cs[36] and cs[31] are both cs[25] xor 0x1b, so they always hold the same char.
        cs[36] = (cs[25].code xor 0x1b).toChar()
        cs[8] = (cs[36].code xor 0x1e).toChar()
        // XORing twice with the same constant cancels out: cs[8] is cs[36] xor 0x1e, so cs[46]
        // ends up equal to cs[36].
        cs[46] = (cs[8].code xor 0x1e).toChar()
        cs[31] = (cs[25].code xor 0x1b).toChar()
        cs[20] = (cs[36].code xor 0x0e).toChar()
        cs[64] = (cs[36].code xor 0x19).toChar()
        cs[33] = (cs[31].code xor 0x7b).toChar()
        cs[73] = (cs[64].code xor 0x46).toChar()
        cs[29] = (cs[8].code xor 0x1b).toChar()
        cs[19] = (cs[64].code xor 0x1c).toChar()
        cs[23] = (cs[46].code xor 0x7b).toChar()
        cs[55] = (cs[73].code xor 0x5e).toChar()
        cs[3] = (cs[36].code xor 0x56).toChar()
        cs[2] = (cs[8].code xor 0x65).toChar()
        cs[32] = (cs[46].code xor 0x07).toChar()
        cs[21] = (cs[73].code xor 0x59).toChar()
        cs[58] = (cs[36].code xor 0x7b).toChar()
        cs[43] = (cs[31].code xor 0x7b).toChar()
        cs[72] = (cs[32].code xor 0x56).toChar()
        cs[50] = (cs[43].code xor 0x7c).toChar()
        cs[9] = (cs[43].code xor 0x1c).toChar()
        cs[41] = (cs[25].code xor 0x1e).toChar()
        cs[67] = (cs[29].code xor 0x11).toChar()
        cs[22] = (cs[20].code xor 0x0c).toChar()
        cs[13] = (cs[36].code xor 0x1b).toChar()
        cs[45] = (cs[73].code xor 0x44).toChar()
        cs[69] = (cs[8].code xor 0x19).toChar()
        cs[1] = (cs[50].code xor 0x18).toChar()
        cs[49] = (cs[8].code xor 0x1a).toChar()
        cs[47] = (cs[9].code xor 0x67).toChar()
        cs[18] = (cs[67].code xor 0x63).toChar()
        cs[44] = (cs[43].code xor 0x7b).toChar()
        cs[57] = (cs[29].code xor 0x08).toChar()
        cs[17] = (cs[58].code xor 0x78).toChar()
        cs[62] = (cs[8].code xor 0x5c).toChar()
        cs[10] = (cs[25].code xor 0x04).toChar()
        cs[14] = (cs[57].code xor 0x08).toChar()
        // XOR with zero makes cs[35] a plain copy of cs[45].
        cs[35] = (cs[45].code xor 0x00).toChar()
        cs[28] = (cs[46].code xor 0x77).toChar()
        cs[48] = (cs[20].code xor 0x79).toChar()
        cs[5] = (cs[57].code xor 0x55).toChar()
        cs[60] = (cs[23].code xor 0x35).toChar()
        cs[53] = (cs[50].code xor 0x7c).toChar()
        cs[59] = (cs[18].code xor 0x21).toChar()
        cs[30] = (cs[47].code xor 0x0e).toChar()
        // cs[56] copies cs[69], and cs[68] is later derived from it.
        cs[56] = (cs[69].code xor 0x00).toChar()
        cs[15] = (cs[25].code xor 0x05).toChar()
        cs[16] = (cs[1].code xor 0x1f).toChar()
        cs[71] = (cs[62].code xor 0x07).toChar()
        cs[27] = (cs[48].code xor 0x75).toChar()
        cs[12] = (cs[67].code xor 0x12).toChar()
        cs[42] = (cs[53].code xor 0x75).toChar()
        cs[63] = (cs[20].code xor 0x4d).toChar()
        cs[70] = (cs[14].code xor 0x5f).toChar()
        cs[0] = (cs[53].code xor 0x0f).toChar()
        cs[38] = (cs[47].code xor 0x77).toChar()
        cs[65] = (cs[47].code xor 0x5c).toChar()
        cs[40] = (cs[20].code xor 0x09).toChar()
        cs[51] = (cs[49].code xor 0x07).toChar()
        cs[68] = (cs[56].code xor 0x08).toChar()
        cs[52] = (cs[44].code xor 0x06).toChar()
        cs[39] = (cs[18].code xor 0x73).toChar()
        cs[54] = (cs[21].code xor 0x05).toChar()
        cs[6] = (cs[9].code xor 0x25).toChar()
        cs[34] = (cs[0].code xor 0x74).toChar()
        cs[66] = (cs[28].code xor 0x34).toChar()
        cs[7] = (cs[42].code xor 0x4d).toChar()
        cs[24] = (cs[1].code xor 0x1f).toChar()
        cs[4] = (cs[73].code xor 0x11).toChar()
        cs[26] = (cs[72].code xor 0x51).toChar()
        cs[37] = (cs[38].code xor 0x76).toChar()
        cs[11] = (cs[1].code xor 0x09).toChar()
        cs[61] = (cs[62].code xor 0x1a).toChar()
        return cs
    }

    /**
     * Fills a 24-char array seeded at cs[18] with 58373 xor i. The lines assign each index from 0
     * to 23 once, and each line reads only slots set above it. For example, cs[20] = (58373 xor i)
     * xor 1 = 58372 xor i.
     */
    private fun buildSourceKey(i: Int): CharArray {
        val cs = CharArray(24)
        cs[18] = (58373 xor i).toChar()
        cs[20] = (cs[18].code xor 0x01).toChar()
        cs[16] = (cs[18].code xor 0x46).toChar()
        // cs[5] and cs[20] are both cs[18] xor 0x01, and cs[4] below repeats the same step, so all
        // three match.
        cs[5] = (cs[18].code xor 0x01).toChar()
        cs[19] = (cs[18].code xor 0x45).toChar()
        cs[4] = (cs[18].code xor 0x01).toChar()
        cs[0] = (cs[19].code xor 0x34).toChar()
        cs[3] = (cs[19].code xor 0x37).toChar()
        cs[21] = (cs[3].code xor 0x32).toChar()
        cs[10] = (cs[5].code xor 0x09).toChar()
        cs[8] = (cs[16].code xor 0x38).toChar()
        cs[11] = (cs[19].code xor 0x35).toChar()
        cs[14] = (cs[8].code xor 0x62).toChar()
        cs[7] = (cs[19].code xor 0x43).toChar()
        cs[23] = (cs[5].code xor 0x5c).toChar()
        cs[17] = (cs[19].code xor 0x54).toChar()
        cs[13] = (cs[8].code xor 0x34).toChar()
        cs[22] = (cs[14].code xor 0x48).toChar()
        cs[6] = (cs[14].code xor 0x16).toChar()
        cs[1] = (cs[19].code xor 0x40).toChar()
        cs[9] = (cs[14].code xor 0x17).toChar()
        cs[12] = (cs[1].code xor 0x58).toChar()
        cs[2] = (cs[7].code xor 0x06).toChar()
        cs[15] = (cs[0].code xor 0x28).toChar()
        return cs
    }

    /**
     * Fills a 28-char array seeded at cs[15] with 62871 xor i, using the same chained XOR steps as
     * the functions above.
     */
    private fun buildMarkerKey(i: Int): CharArray {
        val cs = CharArray(28)
        cs[15] = (62871 xor i).toChar()
        cs[13] = (cs[15].code xor 0x2f).toChar()
        cs[22] = (cs[15].code xor 0x5a).toChar()
        cs[16] = (cs[13].code xor 0x2d).toChar()
        cs[6] = (cs[15].code xor 0x0c).toChar()
        cs[8] = (cs[16].code xor 0x08).toChar()
        cs[19] = (cs[8].code xor 0x02).toChar()
        // cs[10] copies cs[8], which was itself derived from cs[16] one line earlier.
        cs[10] = (cs[8].code xor 0x00).toChar()
        cs[2] = (cs[6].code xor 0x2c).toChar()
        cs[17] = (cs[2].code xor 0x2f).toChar()
        cs[26] = (cs[13].code xor 0x2b).toChar()
        cs[27] = (cs[22].code xor 0x49).toChar()
        cs[0] = (cs[10].code xor 0x2a).toChar()
        cs[1] = (cs[13].code xor 0x76).toChar()
        cs[18] = (cs[6].code xor 0x41).toChar()
        cs[14] = (cs[10].code xor 0x06).toChar()
        cs[21] = (cs[15].code xor 0x40).toChar()
        cs[25] = (cs[22].code xor 0x53).toChar()
        cs[23] = (cs[6].code xor 0x06).toChar()
        cs[24] = (cs[16].code xor 0x06).toChar()
        // cs[11] copies cs[14], so the two slots always agree.
        cs[11] = (cs[14].code xor 0x00).toChar()
        cs[12] = (cs[2].code xor 0x2d).toChar()
        cs[3] = (cs[2].code xor 0x2c).toChar()
        cs[5] = (cs[13].code xor 0x3c).toChar()
        cs[4] = (cs[0].code xor 0x2e).toChar()
        cs[9] = (cs[26].code xor 0x13).toChar()
        cs[7] = (cs[0].code xor 0x30).toChar()
        cs[20] = (cs[25].code xor 0x1e).toChar()
        return cs
    }


    /**
     * Fills a 38-char array seeded at cs[15] with 63924 xor i, chaining each slot off one already
     * filled.
     */
    private fun buildEventKey(i: Int): CharArray {
        val cs = CharArray(38)
        cs[15] = (63924 xor i).toChar()
        cs[20] = (cs[15].code xor 0x59).toChar()
        cs[0] = (cs[15].code xor 0x6a).toChar()
        cs[10] = (cs[15].code xor 0x5b).toChar()
        cs[12] = (cs[0].code xor 0x13).toChar()
        cs[28] = (cs[10].code xor 0x5c).toChar()
        cs[8] = (cs[12].code xor 0x32).toChar()
        cs[19] = (cs[8].code xor 0x0f).toChar()
        // XOR with zero makes cs[11] a copy of the seed slot cs[15], just as cs[5] copies cs[19]
        // above.
        cs[11] = (cs[15].code xor 0x00).toChar()
        cs[6] = (cs[19].code xor 0x08).toChar()
        cs[5] = (cs[19].code xor 0x00).toChar()
        cs[23] = (cs[5].code xor 0x0c).toChar()
        // cs[9] repeats the step used for cs[6] (cs[19] xor 0x08), so the two are equal.
        cs[9] = (cs[19].code xor 0x08).toChar()
        cs[32] = (cs[8].code xor 0x5b).toChar()
        cs[2] = (cs[11].code xor 0x01).toChar()
        cs[37] = (cs[0].code xor 0x33).toChar()
        cs[30] = (cs[15].code xor 0x5d).toChar()
        cs[29] = (cs[6].code xor 0x0e).toChar()
        cs[16] = (cs[9].code xor 0x5f).toChar()
        cs[33] = (cs[8].code xor 0x0b).toChar()
        cs[35] = (cs[2].code xor 0x42).toChar()
        cs[1] = (cs[5].code xor 0x2e).toChar()
        cs[3] = (cs[10].code xor 0x00).toChar()
        cs[21] = (cs[8].code xor 0x0d).toChar()
        cs[13] = (cs[28].code xor 0x06).toChar()
        cs[27] = (cs[6].code xor 0x16).toChar()
        cs[31] = (cs[33].code xor 0x4a).toChar()
        cs[18] = (cs[29].code xor 0x04).toChar()
        // cs[27] is cs[6] xor 0x16, so XORing it with 0x16 again makes cs[4] equal to cs[6].
        cs[4] = (cs[27].code xor 0x16).toChar()
        cs[25] = (cs[20].code xor 0x1c).toChar()
        cs[24] = (cs[37].code xor 0x12).toChar()
        cs[17] = (cs[20].code xor 0x33).toChar()
        cs[36] = (cs[5].code xor 0x0a).toChar()
        cs[34] = (cs[35].code xor 0x0d).toChar()
        cs[7] = (cs[3].code xor 0x1f).toChar()
        // cs[22] repeats the cs[27] step, giving cs[22] equal to cs[27].
        cs[22] = (cs[6].code xor 0x16).toChar()
        cs[14] = (cs[17].code xor 0x72).toChar()
        cs[26] = (cs[33].code xor 0x0c).toChar()
        return cs
    }

    /**
     * Fills an 85-char array, the longest here, seeded at cs[14] with 9046 xor i. Its slots follow
     * the same chained XOR rule, so each char is i XORed with a fixed value.
     */
    private fun buildTraceName(i: Int): CharArray {
        val cs = CharArray(85)
        cs[14] = (9046 xor i).toChar()
        cs[55] = (cs[14].code xor 0x55).toChar()
        cs[26] = (cs[14].code xor 0x47).toChar()
        cs[39] = (cs[14].code xor 0x07).toChar()
        cs[62] = (cs[14].code xor 0x06).toChar()
        cs[69] = (cs[62].code xor 0x0c).toChar()
        cs[40] = (cs[69].code xor 0x4d).toChar()
        cs[16] = (cs[62].code xor 0x01).toChar()
        cs[28] = (cs[62].code xor 0x0a).toChar()
        cs[81] = (cs[16].code xor 0x54).toChar()
        cs[17] = (cs[26].code xor 0x4f).toChar()
        cs[66] = (cs[16].code xor 0x4e).toChar()
        cs[50] = (cs[69].code xor 0x0d).toChar()
        cs[71] = (cs[50].code xor 0x00).toChar()
        cs[13] = (cs[81].code xor 0x4e).toChar()
        cs[52] = (cs[71].code xor 0x2a).toChar()
        // cs[56] repeats the cs[17] step (cs[26] xor 0x4f), so the two slots always match.
        cs[56] = (cs[26].code xor 0x4f).toChar()
        cs[23] = (cs[28].code xor 0x17).toChar()
        cs[37] = (cs[56].code xor 0x15).toChar()
        cs[44] = (cs[71].code xor 0x00).toChar()
        cs[38] = (cs[17].code xor 0x0e).toChar()
        cs[31] = (cs[66].code xor 0x47).toChar()
        cs[58] = (cs[66].code xor 0x4f).toChar()
        // cs[81] is cs[16] xor 0x54, so XORing with 0x54 again makes cs[7] equal to cs[16].
        cs[7] = (cs[81].code xor 0x54).toChar()
        cs[25] = (cs[13].code xor 0x0c).toChar()
        cs[47] = (cs[28].code xor 0x11).toChar()
        cs[41] = (cs[44].code xor 0x27).toChar()
        cs[79] = (cs[25].code xor 0x13).toChar()
        cs[30] = (cs[44].code xor 0x07).toChar()
        cs[54] = (cs[7].code xor 0x40).toChar()
        cs[83] = (cs[17].code xor 0x51).toChar()
        cs[9] = (cs[7].code xor 0x0b).toChar()
        cs[70] = (cs[30].code xor 0x06).toChar()
        cs[24] = (cs[79].code xor 0x02).toChar()
        cs[34] = (cs[71].code xor 0x0c).toChar()
        cs[22] = (cs[62].code xor 0x0d).toChar()
        cs[53] = (cs[38].code xor 0x3c).toChar()
        cs[59] = (cs[41].code xor 0x27).toChar()
        cs[36] = (cs[44].code xor 0x1a).toChar()
        cs[75] = (cs[16].code xor 0x1a).toChar()
        cs[78] = (cs[37].code xor 0x5a).toChar()
        cs[42] = (cs[55].code xor 0x5f).toChar()
        cs[72] = (cs[23].code xor 0x30).toChar()
        cs[4] = (cs[41].code xor 0x3b).toChar()
        cs[8] = (cs[23].code xor 0x06).toChar()
        cs[18] = (cs[24].code xor 0x05).toChar()
        cs[12] = (cs[59].code xor 0x0f).toChar()
        cs[35] = (cs[47].code xor 0x01).toChar()
        cs[32] = (cs[35].code xor 0x1b).toChar()
        cs[6] = (cs[35].code xor 0x1c).toChar()
        cs[21] = (cs[69].code xor 0x0c).toChar()
        cs[74] = (cs[12].code xor 0x15).toChar()
        // Like cs[58] above, cs[43] is cs[66] xor 0x4f, making them identical.
        cs[43] = (cs[66].code xor 0x4f).toChar()
        cs[63] = (cs[22].code xor 0x17).toChar()
        cs[77] = (cs[32].code xor 0x00).toChar()
        cs[49] = (cs[38].code xor 0x00).toChar()
        cs[73] = (cs[6].code xor 0x1c).toChar()
        cs[68] = (cs[49].code xor 0x26).toChar()
        cs[27] = (cs[37].code xor 0x10).toChar()
        cs[48] = (cs[32].code xor 0x1a).toChar()
        cs[67] = (cs[39].code xor 0x46).toChar()
        cs[65] = (cs[8].code xor 0x4a).toChar()
        cs[61] = (cs[67].code xor 0x45).toChar()
        cs[20] = (cs[24].code xor 0x04).toChar()
        cs[76] = (cs[55].code xor 0x53).toChar()
        cs[33] = (cs[83].code xor 0x1e).toChar()
        cs[10] = (cs[56].code xor 0x13).toChar()
        cs[29] = (cs[34].code xor 0x11).toChar()
        cs[0] = (cs[4].code xor 0x11).toChar()
        cs[46] = (cs[9].code xor 0x10).toChar()
        cs[64] = (cs[30].code xor 0x1a).toChar()
        cs[5] = (cs[21].code xor 0x0d).toChar()
        cs[11] = (cs[29].code xor 0x1d).toChar()
        cs[19] = (cs[52].code xor 0x6a).toChar()
        cs[80] = (cs[58].code xor 0x1b).toChar()
        // cs[57] copies cs[71], which in turn copies cs[50], so all three match.
        cs[57] = (cs[71].code xor 0x00).toChar()
        cs[51] = (cs[64].code xor 0x26).toChar()
        cs[2] = (cs[11].code xor 0x03).toChar()
        cs[45] = (cs[5].code xor 0x20).toChar()
        cs[82] = (cs[40].code xor 0x19).toChar()
        cs[84] = (cs[78].code xor 0x07).toChar()
        cs[15] = (cs[77].code xor 0x01).toChar()
        cs[60] = (cs[5].code xor 0x1b).toChar()
        cs[1] = (cs[53].code xor 0x3c).toChar()
        // The final step copies cs[54] into cs[3], after which the array is returned as built,
        // with no trimming.
        cs[3] = (cs[54].code xor 0x00).toChar()
        return cs
    }
}
