/*
 * Draws a themed radio button and a row that pairs it with a text label driven by one remembered
 * Boolean state. RadioRow owns that state, reads it through isToggled to pick both the label and
 * the button's selection, and flips it through setToggled in the click handler, which recomposes
 * the row. RadioButtonItem turns its selected, enabled and visible flags into colours, a fixed
 * size and an animated border. The two label helpers rebuild the label text character by character
 * from a seed computed in RadioRow.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun MutableState<Boolean>.setToggled(value: Boolean) {
    this.value = value
}

internal fun MutableState<Boolean>.isToggled(): Boolean {
    return this.value
}

@Composable
fun RadioButtonItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = LocalThemeHolder.current.visible,
) {
    val selectedColor = ThemeHolder.colors().accent()
    val unselectedColor = ThemeHolder.colors().inactive()
    // While visible is true the button is disabled whatever enabled says, and it gets an animated
    // border in the placeholder base colour.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier.size(40.dp)
            .animatedBorder(
                visible,
                animatedBorderColor(ThemeHolder.placeholders().base()),
            ),
        enabled = enabled && !visible,
        colors = RadioButtonDefaults.colors(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            disabledColor = when {
                // The disabled colour still tracks selection: the selection background of the
                // accent colour when selected, of the inactive colour otherwise.
                selected -> ThemeHolder.colors().accent()
                else -> ThemeHolder.colors().inactive()
            }.selectionBackgroundColor(),
        ),
    )
}

@Composable
fun RadioButtonPreview() {
    ThemeBox {
        RadioButtonItem(true, {})
    }
}

@Composable
internal fun RadioRow() {
    // Starts true, so the button first shows unselected, because its selection is the negation of
    // this state.
    val controlState = remember { mutableStateOf(true) }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is chosen again on every recomposition, and the seed expressions are evaluated
        // at call time before the characters are built.
        Text(text = if (controlState.isToggled()) String(onLabelChars((0x27d96c09 xor 0x7312f9e0) - 45)).intern() else String(offLabelChars(1995701578 - 1010931945 + 73)).intern(),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = ThemeHolder.colors().textPrimary(),
            style = ThemeHolder.typography().body()
        )
        // A click flips the state, which swaps the label and the button's selection together.
        RadioButtonItem(
            selected = !controlState.isToggled(),
            onClick = {
                controlState.setToggled(!controlState.isToggled())
            },
            enabled = true,
        )
    }
}

// Rebuilds the label shown while the state is on from its seed.
private fun onLabelChars(seed: Int): CharArray {
    val chars = CharArray(8)
    // Only slot 1 depends on the seed; every other slot is XOR-chained from a slot assigned
    // earlier, so reordering these lines would read a still-zero character.
    chars[1] = (0xffff95d9.toInt() xor seed).toChar()
    chars[4] = (chars[1].code xor 6).toChar()
    chars[2] = (chars[1].code xor 9).toChar()
    chars[6] = (chars[4].code xor 6).toChar()
    chars[0] = (chars[2].code xor 0x3f).toChar()
    chars[3] = (chars[2].code xor 9).toChar()
    chars[7] = (chars[2].code xor 8).toChar()
    chars[5] = (chars[1].code xor 0x11).toChar()
    return chars
}

// Rebuilds the label shown while the state is off from its seed.
private fun offLabelChars(seed: Int): CharArray {
    val chars = CharArray(10)
    // Only slot 7 depends on the seed; the remaining nine slots chain from slots already assigned,
    // so the order of these lines must be kept.
    chars[7] = (0x64de xor seed).toChar()
    chars[4] = (chars[7].code xor 0x18).toChar()
    chars[6] = (chars[4].code xor 0xf).toChar()
    chars[9] = (chars[7].code xor 0x10).toChar()
    chars[2] = (chars[4].code xor 0x1f).toChar()
    chars[0] = (chars[6].code xor 0x36).toChar()
    chars[5] = (chars[9].code xor 1).toChar()
    chars[3] = (chars[2].code xor 0x16).toChar()
    chars[8] = (chars[3].code xor 0).toChar()
    chars[1] = (chars[9].code xor 0xa).toChar()
    return chars
}
