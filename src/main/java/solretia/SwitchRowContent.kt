/*
 * Draws a full-width box, 100 dp tall, holding a row of up to two action buttons, each shown only
 * when its constructor flag is true. Each button gets an icon from ResourceIds41, a label rebuilt
 * at composition time by a private XOR decoder from an integer key, and a click handler built from
 * the matching MutableState. The caller owns both states; this class only passes them on to the
 * handler constructors. When both flags are false, the box is drawn empty.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Flags and states come in pairs, and a state is used only when its flag is true.
 */
class SwitchRowContent(
    private val showFirstToggle: Boolean,
    private val firstToggleState: MutableState<Boolean>,
    private val showSecondToggle: Boolean,
    private val secondToggleState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Builds the box modifier chain: full width first, then a fixed height of 100 dp.
        fun applyModifiers(): Modifier {
            val base: Modifier = Modifier
            val m1 = base.fillMaxWidth()
            val m2 = m1.height(100.dp)
            return m2
        }

        val mods = applyModifiers()
        // Centres the row inside the fixed-height box, while the row lays its children from the
        // start and aligns them to the top.
        Box(
            modifier = mods,
            contentAlignment = Alignment.Center
        ) {
            val arrangement = Arrangement
            val horizontal = arrangement.Start
            val alignment = Alignment
            val vertical = alignment.Top
            Row(
                horizontalArrangement = horizontal,
                verticalAlignment = vertical
            ) {
                if (showFirstToggle) {
                    val firstIcon = ResourceIds41.firstToggleIcon
                    // The key comes from constant arithmetic; the decoded chars are then wrapped
                    // in a String and interned.
                    val label = String(decodeFirstLabel((0x38402C1A xor 0x7A3CAC63) + 114)).intern()
                    val state = firstToggleState
                    // Keyed on the state object, so the handler is rebuilt only when a different
                    // MutableState instance is passed, not when its value changes.
                    val toggle = remember(state) { ToggleStateLambda2(state) }
                    ActionButton(
                        iconRes = firstIcon,
                        label = label,
                        onClick = toggle
                    )
                }
                if (showSecondToggle) {
                    val secondIcon = ResourceIds41.secondToggleIcon
                    val label = String(decodeSecondLabel(62860993 - -1012418277 - 82)).intern()
                    val state = secondToggleState
                    // Keyed the same way as the first button, but the handler is a
                    // BooleanStateToggle.
                    val toggle = remember(state) { BooleanStateToggle(state) }
                    ActionButton(
                        iconRes = secondIcon,
                        label = label,
                        onClick = toggle
                    )
                }
            }
        }
    }

    // Rebuilds the first button's label from the given key.
    private fun decodeFirstLabel(key: Int): CharArray {
        val out = CharArray(7)
        // Only this entry depends on the key. Every later entry is XORed from one already set, so
        // reordering these steps would read unset zero chars.
        out[3] = (0xFFFF808F.toInt() xor key).toChar()
        out[2] = (out[3].code xor 5).toChar()
        out[5] = (out[3].code xor 10).toChar()
        out[4] = (out[2].code xor 8).toChar()
        out[1] = (out[3].code xor 11).toChar()
        out[6] = (out[5].code xor 9).toChar()
        out[0] = (out[4].code xor 37).toChar()
        return out
    }

    // Rebuilds the second button's label from the given key.
    private fun decodeSecondLabel(key: Int): CharArray {
        val out = CharArray(8)
        // Uses the same scheme as decodeFirstLabel but with eight chars: the key seeds index 1,
        // and the rest chain from it.
        out[1] = (0x753D xor key).toChar()
        out[5] = (out[1].code xor 5).toChar()
        out[6] = (out[5].code xor 9).toChar()
        out[0] = (out[6].code xor 33).toChar()
        out[7] = (out[6].code xor 1).toChar()
        out[4] = (out[0].code xor 38).toChar()
        out[2] = (out[4].code xor 17).toChar()
        out[3] = (out[4].code xor 3).toChar()
        return out
    }
}
