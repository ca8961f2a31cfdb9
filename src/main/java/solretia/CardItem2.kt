/*
 * Represents one labelled card entry and exposes its click to accessibility services. It supplies
 * a composable for its content and applies semantics in a. It offers a custom accessibility action
 * from b only while its own onClick is set. toString rebuilds its text prefixes from XOR-derived
 * character arrays and appends each property in declaration order.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/**
 * As a data class, equals and hashCode also compare the onClick reference, so cards with equal
 * text but different onClick references are unequal.
 */
data class CardItem(
    val label: String,
    val index: Int? = null,
    val subtitle: Int? = null,
    val icon: ButtonBrushColors? = null,
    val onClick: Function0<Unit>? = null
) : SemanticsActionsHolder {
    override fun b(action: Function0<Unit>?): Function4<Boolean, StringDecoder5, Composer, Int, Unit> {
        // The fixed key identifies this lambda group to the Compose runtime across recompositions,
        // and true marks it as tracked. ToolbarContent2 receives both this card and the given
        // action. The cast is unchecked.
        return composableLambdaInstance(-1860859705, true, ToolbarContent2(this, action))
            as Function4<Boolean, StringDecoder5, Composer, Int, Unit>
    }

    /**
     * Whether a plain click is added depends on the stored onClick, not on the action argument.
     * With onClick null and action set, the label becomes the click label. With onClick set, no
     * plain click is added here.
     */
    override fun a(enabled: Boolean, receiver: SemanticsPropertyReceiver, action: Function0<Unit>?) {
        CustomActionsSemantics.applyCustomActions(this, enabled, receiver, action)
        // Without custom actions the click is exposed as a plain semantics click
        if(b() == null && action != null)receiver.onClick(label, BooleanInvokeAction(action))
    }

    override fun b(): List<CustomAccessibilityAction>? {
        // With onClick set this yields a one-element list whose action is titled by label and
        // wraps this card in ConfirmAndDismiss; with onClick null it yields null.
        return onClick?.let { listOf(CustomAccessibilityAction(this.label, ConfirmAndDismiss(this))) }
    }

    override fun toString(): String {
        // Assembled from encoded fragments
        val cs = CharArray(18)
        // Each array is filled in dependency order. One entry starts from an XOR of two constants,
        // and every later entry XORs an entry already set, so reordering these lines would read an
        // unset zero character.
        cs[12] = (0x3ab0 xor 0x3adc).toChar()
        cs[3] = (cs[12].code xor 0x18).toChar()
        cs[14] = (cs[3].code xor 0x16).toChar()
        cs[17] = (cs[14].code xor 0x5f).toChar()
        cs[0] = (cs[12].code xor 0x2e).toChar()
        cs[8] = (cs[3].code xor 0x15).toChar()
        cs[5] = (cs[14].code xor 0xc).toChar()
        cs[15] = (cs[12].code xor 9).toChar()
        cs[4] = (cs[5].code xor 1).toChar()
        cs[1] = (cs[8].code xor 0x14).toChar()
        cs[6] = (cs[5].code xor 0x3d).toChar()
        cs[11] = (cs[3].code xor 0x5c).toChar()
        cs[10] = (cs[8].code xor 0xd).toChar()
        cs[7] = (cs[15].code xor 8).toChar()
        cs[2] = (cs[7].code xor 0x19).toChar()
        cs[13] = (cs[17].code xor 0x5c).toChar()
        cs[9] = (cs[6].code xor 0x3f).toChar()
        cs[16] = (cs[6].code xor 0x3f).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(label)
        val cs1 = CharArray(15)
        cs1[0] = (0xffff8e28.toInt() xor 0xffff8e04.toInt()).toChar()
        cs1[5] = (cs1[0].code xor 0x48).toChar()
        cs1[12] = (cs1[5].code xor 3).toChar()
        cs1[6] = (cs1[0].code xor 0x45).toChar()
        cs1[4] = (cs1[0].code xor 0x4d).toChar()
        cs1[1] = (cs1[5].code xor 0x44).toChar()
        cs1[14] = (cs1[1].code xor 0x1d).toChar()
        cs1[13] = (cs1[12].code xor 2).toChar()
        cs1[3] = (cs1[6].code xor 0xc).toChar()
        cs1[2] = (cs1[0].code xor 0x40).toChar()
        cs1[8] = (cs1[14].code xor 0x5a).toChar()
        cs1[10] = (cs1[8].code xor 0xa).toChar()
        cs1[11] = (cs1[13].code xor 4).toChar()
        cs1[9] = (cs1[1].code xor 0x69).toChar()
        cs1[7] = (cs1[5].code xor 0xa).toChar()
        // Index and subtitle go through the Any? overload, which writes "null" for an absent
        // value.
        val builder1 = builder.append(String(cs1).intern()).append(index)
        val cs2 = CharArray(16)
        cs2[13] = (0xffffd1ac.toInt() xor 0xffffd1cb.toInt()).toChar()
        cs2[7] = (cs2[13].code xor 0xe).toChar()
        cs2[12] = (cs2[13].code xor 6).toChar()
        cs2[10] = (cs2[13].code xor 0x2e).toChar()
        cs2[6] = (cs2[7].code xor 5).toChar()
        cs2[0] = (cs2[10].code xor 0x65).toChar()
        cs2[11] = (cs2[12].code xor 0xc).toChar()
        cs2[3] = (cs2[6].code xor 0x1e).toChar()
        cs2[2] = (cs2[11].code xor 0x19).toChar()
        cs2[4] = (cs2[6].code xor 0xd).toChar()
        cs2[9] = (cs2[6].code xor 0xb).toChar()
        cs2[14] = (cs2[9].code xor 2).toChar()
        cs2[1] = (cs2[13].code xor 0x47).toChar()
        cs2[5] = (cs2[6].code xor 5).toChar()
        cs2[15] = (cs2[5].code xor 0x54).toChar()
        cs2[8] = (cs2[13].code xor 9).toChar()
        val builder2 = builder1.append(String(cs2).intern()).append(subtitle)
        val cs3 = CharArray(9)
        cs3[6] = (0xffff9f9a.toInt() xor 0xffff9fe8.toInt()).toChar()
        cs3[0] = (cs3[6].code xor 0x5e).toChar()
        cs3[5] = (cs3[0].code xor 0x43).toChar()
        cs3[7] = (cs3[6].code xor 1).toChar()
        cs3[8] = (cs3[7].code xor 0x4e).toChar()
        cs3[2] = (cs3[8].code xor 0x5e).toChar()
        cs3[1] = (cs3[6].code xor 0x52).toChar()
        cs3[4] = (cs3[5].code xor 3).toChar()
        cs3[3] = (cs3[8].code xor 0x52).toChar()
        val builder3 = builder2.append(String(cs3).intern()).append(icon)
        val cs4 = CharArray(10)
        cs4[0] = (0x3401 xor 0x342d).toChar()
        cs4[1] = (cs4[0].code xor 0xc).toChar()
        cs4[2] = (cs4[1].code xor 0x4f).toChar()
        cs4[4] = (cs4[1].code xor 0x63).toChar()
        cs4[9] = (cs4[1].code xor 0x1d).toChar()
        cs4[7] = (cs4[4].code xor 0x20).toChar()
        cs4[6] = (cs4[2].code xor 6).toChar()
        cs4[5] = (cs4[9].code xor 0x51).toChar()
        cs4[8] = (cs4[4].code xor 0x28).toChar()
        cs4[3] = (cs4[2].code xor 1).toChar()
        // The result is the first prefix and label, then each remaining property behind its own
        // prefix in declaration order, closed by ')'.
        return builder3.append(String(cs4).intern()).append(onClick).append(')').toString()
    }
}
