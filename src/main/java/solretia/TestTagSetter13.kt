/*
 * Applies a fixed test tag to a semantics receiver when invoked, so tests can find the node by
 * that tag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object TestTagSetter13 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag()
    }

    fun SemanticsPropertyReceiver.testTag() {
        // All eight chars derive from slot 0's constant through XOR steps, and the interned string
        // becomes the tag.
        val cs1 = CharArray(8)
        cs1[0] = (0xffffa8f3.toInt() xor 0xffffa8b1.toInt()).toChar()
        cs1[6] = (cs1[0].code xor 0x25).toChar()
        cs1[7] = (cs1[0].code xor 0x27).toChar()
        cs1[3] = (cs1[6].code xor 0x25).toChar()
        cs1[5] = (cs1[0].code xor 0x26).toChar()
        cs1[4] = (cs1[7].code xor 4).toChar()
        cs1[1] = (cs1[6].code xor 8).toChar()
        cs1[2] = (cs1[3].code xor 0x3a).toChar()
        this.testTag = String(cs1).intern()
    }
}
