/*
 * Provides a themed checkbox composable that wraps the Material checkbox, a labelled toggle row
 * built on it, and a preview that shows that row inside ThemedSurface. Checkbox takes its colors
 * and shape from ThemeHolder and its visible flag from BadgeLocals by default. ToggleRow holds the
 * checked state and passes it down, and the checkbox callback writes it back. The row's label text
 * comes from two private helpers that build character arrays from a seed.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox as MaterialCheckbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Checkbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    visible: Boolean = BadgeLocals.LocalState.current.visible
) {
    val shape = TextModifiers.rememberTextShape(ThemeHolder.shapes().checkbox())
    // The animated border is applied to the caller's modifier first, and the 40 dp size is added
    // after it.
    val finalModifier = TextModifiers.animatedBorder(modifier, visible, shape).size(40.dp)
    // The checkbox cannot be toggled while the placeholder is shown.
    val isEnabled = enabled && !visible

    val checkedColor = ThemeHolder.colors().checkboxChecked()
    val uncheckedColor = ThemeHolder.colors().checkboxUnchecked()
    val checkmarkColor = ThemeHolder.colors().checkboxCheckmark()

    MaterialCheckbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = finalModifier,
        enabled = isEnabled,
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = uncheckedColor,
            checkmarkColor = checkmarkColor,
            disabledColor = ColorUtils.disabledVariant(
                if (checked) ThemeHolder.colors().checkboxChecked() else ThemeHolder.colors().checkboxUnchecked()
            )
        )
    )
}

@Composable
fun CheckboxPreview() {
    ThemedSurface {
        ToggleRow()
    }
}

@Composable
fun ToggleRow() {
    // The state starts checked and is remembered across recompositions. The checkbox callback
    // below writes to it, so the label and the box change together.
    var isChecked by remember { mutableStateOf(true) }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val label = when {
            // The label is chosen again on each recomposition. intern() returns the canonical
            // pooled instance of the built string.
            isChecked -> String(checkedLabelChars(833434501 - 575222555 - 109)).intern()
            else -> String(uncheckedLabelChars((0x71214e5 xor 0x5a0a7caf) - 33)).intern()
        }

        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = ThemeHolder.colors().primaryText(),
            style = ThemeHolder.typography().label()
        )

        Checkbox(
            checked = isChecked,
            enabled = true,
            onCheckedChange = { isChecked = it }
        )
    }
}

// Rebuilds the encoded label shown while the box is checked.
private fun checkedLabelChars(seed: Int): CharArray {
    val out = CharArray(7)

    // Only out[6] depends on the seed. Each later entry is XORed from an entry that is already
    // set, so out[3] must come before out[4] and out[0], and out[4] must come before out[1].
    out[6] = (0xffffff99.toInt() xor seed).toChar()
    out[3] = (out[6].code xor 6).toChar()
    out[2] = (out[6].code xor 5).toChar()
    out[5] = (out[6].code xor 1).toChar()
    out[4] = (out[3].code xor 0xe).toChar()
    out[0] = (out[3].code xor 0x27).toChar()
    out[1] = (out[4].code xor 2).toChar()

    return out
}

// Rebuilds the encoded label shown while the box is unchecked.
private fun uncheckedLabelChars(seed: Int): CharArray {
    val out = CharArray(8)

    // Only out[6] comes from the seed. out[5] must be set before out[2], out[7] before out[1], and
    // out[3] before out[4], because each of those entries is derived from the earlier one.
    out[6] = (0x684c xor seed).toChar()
    out[5] = (out[6].code xor 9).toChar()
    out[2] = (out[5].code xor 0x1f).toChar()
    out[7] = (out[6].code xor 1).toChar()
    out[0] = (out[6].code xor 0x21).toChar()
    out[1] = (out[7].code xor 0xd).toChar()
    out[3] = (out[6].code xor 4).toChar()
    out[4] = (out[3].code xor 3).toChar()

    return out
}
