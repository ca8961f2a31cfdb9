/*
 * A semantics lambda that, when invoked on a receiver, stores a label built in code through
 * SemanticsLabels.put and then sets the receiver's testTag from the held colors.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemanticsLambda2 internal constructor(val colors: SliderColors2) : (SemanticsPropertyReceiver) -> Unit {
    fun SemanticsPropertyReceiver.applyTestTag() {
        // Every slot except s[14] is derived by XOR from a slot already filled, so the assignments
        // must keep this order, starting from s[14].
        val s = CharArray(15)
        s[14] = (0x6800 xor 0x6873).toChar()
        s[9] = (s[14].code xor 0x12).toChar()
        s[8] = (s[14].code xor 0x1e).toChar()
        s[2] = (s[14].code xor 0x1b).toChar()
        s[10] = (s[9].code xor 0xf).toChar()
        s[0] = (s[14].code xor 0x57).toChar()
        s[6] = (s[0].code xor 0x57).toChar()
        s[13] = (s[0].code xor 0x47).toChar()
        s[12] = (s[13].code xor 0xa).toChar()
        s[7] = (s[13].code xor 6).toChar()
        s[5] = (s[12].code xor 0x4d).toChar()
        s[3] = (s[7].code xor 0xc).toChar()
        s[11] = (s[9].code xor 0x15).toChar()
        s[1] = (s[10].code xor 0x1a).toChar()
        s[4] = (s[14].code xor 0).toChar()
        // The interned 15-character string is stored against this receiver before the test tag is
        // set.
        SemanticsLabels.put(this, String(s).intern())
        // The test tag is taken from colors.leftLabel, the one use of the constructor argument.
        testTag = colors.leftLabel
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        return receiver.applyTestTag()
    }
}
