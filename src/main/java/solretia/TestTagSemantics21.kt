/*
 * Sets semantics on a Compose node: builds a 15-character label, passes it to
 * SemanticsLabels.applyLabel, then sets the test tag from BadgeLabels.avatarContainer.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics21(private val tagProvider: BadgeLabels) : LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyTestTag(receiver)
    }

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        // label text is assembled at runtime from xor-chained characters
        val cs = CharArray(15)
        cs[0] = (0xffff906c.toInt() xor 0xffff9048.toInt()).toChar()
        cs[11] = (cs[0].code xor 0x50).toChar()
        cs[3] = (cs[11].code xor 0x1d).toChar()
        cs[8] = (cs[3].code xor 4).toChar()
        cs[2] = (cs[8].code xor 5).toChar()
        cs[12] = (cs[3].code xor 0).toChar()
        cs[6] = (cs[2].code xor 0x1b).toChar()
        cs[9] = (cs[2].code xor 9).toChar()
        cs[1] = (cs[0].code xor 0x50).toChar()
        cs[5] = (cs[3].code xor 0x4d).toChar()
        cs[4] = (cs[9].code xor 0x12).toChar()
        cs[14] = (cs[5].code xor 0x57).toChar()
        cs[10] = (cs[6].code xor 0x1d).toChar()
        cs[13] = (cs[0].code xor 0x47).toChar()
        cs[7] = (cs[13].code xor 6).toChar()
        // Interning hands applyLabel the pooled instance shared by every equal string.
        SemanticsLabels.applyLabel(receiver, String(cs).intern())
        receiver.testTag = tagProvider.avatarContainer
    }
}
