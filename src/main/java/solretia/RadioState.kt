/*
 * Radio-button variant of a selectable control. It draws a Material 3 RadioButton and marks the
 * node as selected with the radio role for accessibility. The selected flag drives both the
 * drawing and the semantics. toString builds a fixed prefix in a char array and then appends that
 * flag.
 */
package solretia

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * RadioState defines the state of a radio button
 */
internal data class RadioState(val selected: Boolean) : SemanticsActionsHolder {

    /**
     * onClick is passed as null, so the button handles no clicks itself and the enclosing row
     * receives them. The ControlStyle argument is ignored.
     */
    override fun indicator(onClick: () -> Unit): @Composable (Boolean, ControlStyle) -> Unit = { enabled, _ ->
        RadioButton(selected = selected, onClick = null, enabled = enabled)
    }

    override fun applySemantics(
        mergeDescendants: Boolean,
        properties: SemanticsPropertyReceiver,
        actionsBuilder: () -> Unit
    ) {
        // The base semantics are applied first, so the selected state and role set below are added
        // to them.
        super.applySemantics(mergeDescendants, properties, actionsBuilder)
        with(properties) {
            selected = this@RadioState.selected
            role = Role.RadioButton
        }
    }

    /**
     * Builds a 15-character prefix. Every slot is derived from slot 10 or from a slot filled
     * earlier, so keep this order.
     */
    override fun toString(): String {
        val cs = CharArray(15)
        cs[10] = (0xffffeae7 xor 0xffffea84).toInt().toChar()
        cs[1] = (cs[10].code xor 2).toChar()
        cs[7] = (cs[10].code xor 6).toChar()
        cs[12] = (cs[7].code xor 0).toChar()
        cs[2] = (cs[10].code xor 7).toChar()
        cs[5] = (cs[7].code xor 0x4d).toChar()
        cs[4] = (cs[1].code xor 0xe).toChar()
        cs[9] = (cs[2].code xor 1).toChar()
        cs[14] = (cs[10].code xor 0x5e).toChar()
        cs[11] = (cs[1].code xor 0x15).toChar()
        cs[6] = (cs[4].code xor 0x1c).toChar()
        cs[13] = (cs[6].code xor 0x17).toChar()
        cs[3] = (cs[5].code xor 0x41).toChar()
        cs[8] = (cs[1].code xor 0xd).toChar()
        cs[0] = (cs[6].code xor 0x21).toChar()
        val s = String(cs).intern()
        // The result is the prefix, then true or false, then a closing parenthesis.
        return StringBuilder(s).append(selected).append(')').toString()
    }
}
