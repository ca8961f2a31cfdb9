/*
 * Moves a composable up and down in an endless keyframe loop, and is applied as a function to a
 * Modifier during composition. The invoke path creates an infinite transition and drives one float
 * through a keyframes spec built from the item index. It delays the first cycle by an amount set
 * by the stagger index, then turns the float into an upward offset scaled by the dot size. Three
 * private helpers each fill a character array by chained XOR steps from a seed mixed with their
 * argument; they read no fields and touch no animation state.
 */
package solretia

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.StartOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Because the class implements a composable function type, callers apply an instance as
 * instance(modifier) from inside composition. The internal constructor limits creation to this
 * module.
 */
class AnimatedOffsetModifier2 internal constructor(
    internal val itemIndex: Int,
    internal val staggerIndex: Int,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered at this call site, so the transition survives recomposition and keeps looping
        // while the caller stays in composition.
        val infiniteTransition = rememberInfiniteTransition()
        // Reading y through the delegate during composition makes the caller recompose on every
        // animation frame.
        val y by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes(remember(itemIndex) {
                    KeyframesConfigAction(
                        itemIndex
                    )
                }),
                initialStartOffset = StartOffset(staggerIndex * 200)
            )
        )
        // Compose's y axis grows downward, so negating y lifts the element. With y = 0.5 it rises
        // by half of totalDotSize, and with y = 0 it sits in place. The offset is appended after
        // the caller's modifiers.
        return modifier.offset(y = (DotMetrics.totalDotSize * -y))
    }

    // Each table is rebuilt by XOR-chaining every slot from a seed derived from the argument.
    private fun decodeFirstChars(i: Int): CharArray {
        val s = CharArray(38)
        // toChar keeps only the low 16 bits of the XOR result. This seed is the root every other
        // slot derives from.
        s[21] = ((0x6b5) xor i).toChar()
        s[11] = (s[21].code xor 70).toChar()
        s[36] = (s[11].code xor 78).toChar()
        s[14] = (s[11].code xor 24).toChar()
        s[8] = (s[14].code xor 83).toChar()
        s[30] = (s[8].code xor 22).toChar()
        s[35] = (s[36].code xor 13).toChar()
        s[12] = (s[21].code xor 63).toChar()
        s[31] = (s[30].code xor 87).toChar()
        s[10] = (s[21].code xor 29).toChar()
        s[27] = (s[12].code xor 35).toChar()
        s[2]  = (s[30].code xor 92).toChar()
        // XOR with 0 copies s[21] unchanged into s[18].
        s[18] = (s[21].code xor 0).toChar()
        s[23] = (s[11].code xor 72).toChar()
        s[4]  = (s[18].code xor 10).toChar()
        s[6]  = (s[12].code xor 53).toChar()
        s[15] = (s[2].code xor 1).toChar()
        s[22] = (s[12].code xor 35).toChar()
        s[16] = (s[30].code xor 78).toChar()
        s[5]  = (s[6].code xor 8).toChar()
        s[7]  = (s[16].code xor 87).toChar()
        s[24] = (s[30].code xor 22).toChar()
        s[29] = (s[35].code xor 1).toChar()
        s[32] = (s[27].code xor 74).toChar()
        s[17] = (s[6].code xor 38).toChar()
        s[13] = (s[22].code xor 91).toChar()
        s[20] = (s[14].code xor 65).toChar()
        s[19] = (s[23].code xor 12).toChar()
        s[26] = (s[35].code xor 15).toChar()
        s[33] = (s[36].code xor 14).toChar()
        s[3]  = (s[27].code xor 1).toChar()
        s[25] = (s[12].code xor 60).toChar()
        s[37] = (s[18].code xor 31).toChar()
        s[9]  = (s[2].code xor 77).toChar()
        s[28] = (s[13].code xor 6).toChar()
        s[0]  = (s[28].code xor 109).toChar()
        s[34] = (s[17].code xor 36).toChar()
        s[1]  = (s[35].code xor 41).toChar()
        return s
    }


    private fun decodeSecondChars(i: Int): CharArray {
        val s = CharArray(102)
        // The seed constant is negative as an Int. toChar discards its upper 16 bits, so only the
        // low half, combined with the low half of i, reaches the array.
        s[90] = ((0xffff864d.toInt()) xor i).toChar()
        s[17] = (s[90].code xor 21).toChar()
        s[7]  = (s[90].code xor 26).toChar()
        s[85] = (s[17].code xor 5).toChar()
        s[6]  = (s[17].code xor 8).toChar()
        s[19] = (s[90].code xor 90).toChar()
        s[30] = (s[7].code xor 7).toChar()
        s[74] = (s[19].code xor 93).toChar()
        s[23] = (s[17].code xor 19).toChar()
        s[53] = (s[85].code xor 1).toChar()
        s[34] = (s[19].code xor 74).toChar()
        s[65] = (s[85].code xor 88).toChar()
        s[1]  = (s[74].code xor 28).toChar()
        s[60] = (s[74].code xor 22).toChar()
        s[46] = (s[30].code xor 8).toChar()
        s[22] = (s[53].code xor 7).toChar()
        s[39] = (s[90].code xor 21).toChar()
        s[84] = (s[90].code xor 6).toChar()
        s[5]  = (s[34].code xor 6).toChar()
        s[75] = (s[23].code xor 76).toChar()
        s[20] = (s[23].code xor 31).toChar()
        s[83] = (s[30].code xor 6).toChar()
        s[8]  = (s[17].code xor 21).toChar()
        s[87] = (s[65].code xor 82).toChar()
        s[12] = (s[65].code xor 93).toChar()
        s[15] = (s[30].code xor 6).toChar()
        s[63] = (s[75].code xor 71).toChar()
        s[33] = (s[20].code xor 67).toChar()
        s[47] = (s[17].code xor 21).toChar()
        s[68] = (s[8].code xor 27).toChar()
        s[36] = (s[60].code xor 22).toChar()
        s[56] = (s[7].code xor 7).toChar()
        s[52] = (s[7].code xor 29).toChar()
        // XOR with 0 makes s[62] an exact copy of s[17].
        s[62] = (s[17].code xor 0).toChar()
        s[49] = (s[63].code xor 54).toChar()
        s[50] = (s[7].code xor 8).toChar()
        s[31] = (s[15].code xor 8).toChar()
        s[71] = (s[31].code xor 10).toChar()
        s[78] = (s[12].code xor 49).toChar()
        s[25] = (s[36].code xor 11).toChar()
        s[96] = (s[68].code xor 27).toChar()
        s[32] = (s[60].code xor 11).toChar()
        s[10] = (s[56].code xor 27).toChar()
        s[73] = (s[15].code xor 26).toChar()
        s[40] = (s[32].code xor 23).toChar()
        s[69] = (s[15].code xor 1).toChar()
        s[79] = (s[30].code xor 8).toChar()
        s[14] = (s[90].code xor 29).toChar()
        s[2]  = (s[78].code xor 61).toChar()
        s[45] = (s[5].code xor 15).toChar()
        s[43] = (s[90].code xor 26).toChar()
        s[93] = (s[23].code xor 33).toChar()
        s[76] = (s[33].code xor 14).toChar()
        s[101] = (s[50].code xor 79).toChar()
        s[82] = (s[43].code xor 25).toChar()
        s[80] = (s[45].code xor 30).toChar()
        s[4]  = (s[23].code xor 0).toChar()
        s[57] = (s[1].code xor 27).toChar()
        s[9]  = (s[96].code xor 17).toChar()
        s[95] = (s[57].code xor 31).toChar()
        s[64] = (s[46].code xor 79).toChar()
        s[27] = (s[34].code xor 0).toChar()
        s[58] = (s[68].code xor 7).toChar()
        s[70] = (s[76].code xor 89).toChar()
        s[3]  = (s[39].code xor 79).toChar()
        s[21] = (s[71].code xor 2).toChar()
        s[55] = (s[30].code xor 62).toChar()
        s[94] = (s[71].code xor 67).toChar()
        s[92] = (s[55].code xor 19).toChar()
        s[0]  = (s[9].code xor 6).toChar()
        s[99] = (s[79].code xor 87).toChar()
        s[100] = (s[17].code xor 87).toChar()
        s[48] = (s[5].code xor 7).toChar()
        s[24] = (s[80].code xor 26).toChar()
        s[72] = (s[76].code xor 79).toChar()
        s[42] = (s[5].code xor 3).toChar()
        s[41] = (s[45].code xor 67).toChar()
        s[54] = (s[25].code xor 12).toChar()
        s[44] = (s[99].code xor 95).toChar()
        s[38] = (s[68].code xor 3).toChar()
        s[77] = (s[32].code xor 70).toChar()
        s[16] = (s[55].code xor 57).toChar()
        s[18] = (s[58].code xor 4).toChar()
        s[88] = (s[68].code xor 31).toChar()
        s[51] = (s[42].code xor 7).toChar()
        s[89] = (s[17].code xor 20).toChar()
        s[61] = (s[71].code xor 1).toChar()
        s[37] = (s[90].code xor 4).toChar()
        s[29] = (s[62].code xor 18).toChar()
        s[66] = (s[3].code xor 79).toChar()
        s[28] = (s[42].code xor 4).toChar()
        s[81] = (s[21].code xor 28).toChar()
        s[91] = (s[40].code xor 44).toChar()
        s[86] = (s[19].code xor 103).toChar()
        s[26] = (s[46].code xor 79).toChar()
        s[98] = (s[5].code xor 83).toChar()
        s[67] = (s[36].code xor 29).toChar()
        s[97] = (s[68].code xor 85).toChar()
        s[59] = (s[2].code xor 41).toChar()
        s[35] = (s[44].code xor 0).toChar()
        s[13] = (s[60].code xor 17).toChar()
        s[11] = (s[29].code xor 29).toChar()
        return s
    }

    private fun decodeThirdChars(i: Int): CharArray {
        // Fourteen slots, each written once, all derived from s[7].
        val s = CharArray(14)
        // Changing i flips the same bits in this seed and therefore in every slot, because each
        // later slot is s[7] XOR a fixed mask.
        s[7]  = ((0x3822) xor i).toChar()
        s[13] = (s[7].code xor 11).toChar()
        s[11] = (s[7].code xor 28).toChar()
        // XOR with 0 copies s[11], so s[4] and s[11] always hold the same character.
        s[4]  = (s[11].code xor 0).toChar()
        s[8]  = (s[11].code xor 30).toChar()
        s[3]  = (s[11].code xor 26).toChar()
        s[10] = (s[4].code xor 28).toChar()
        s[5]  = (s[7].code xor 75).toChar()
        s[1]  = (s[7].code xor 27).toChar()
        s[6]  = (s[3].code xor 10).toChar()
        s[0]  = (s[3].code xor 77).toChar()
        s[12] = (s[11].code xor 22).toChar()
        s[9]  = (s[11].code xor 3).toChar()
        s[2]  = (s[12].code xor 13).toChar()
        return s
    }

}
