/*
 * Semantics block that gives a node a text value and a test tag: it builds a string one character
 * at a time, passes it to applySemanticsText, and then sets the stored tag.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSetter6(private val tag: String) : LambdaBase<Any>(1), (Any) -> Any {

    fun applyTestTag(receiver: SemanticsPropertyReceiver) {
        // The fifteen slots are filled in a fixed order: out[13] comes from a constant, and each
        // later slot is an already-filled slot XORed with a constant, so reordering these lines
        // changes the result.
        val out = CharArray(15)
        out[13] = (-8685 xor -8592).toChar()
        out[0] = (out[13].code xor 71).toChar()
        out[10] = (out[13].code xor 13).toChar()
        out[7] = (out[0].code xor 65).toChar()
        out[5] = (out[7].code xor 65).toChar()
        out[14] = (out[5].code xor 87).toChar()
        out[2] = (out[0].code xor 76).toChar()
        out[8] = (out[14].code xor 30).toChar()
        out[12] = (out[0].code xor 77).toChar()
        out[9] = (out[12].code xor 8).toChar()
        out[4] = (out[7].code xor 22).toChar()
        out[1] = (out[9].code xor 21).toChar()
        out[3] = (out[14].code xor 26).toChar()
        out[11] = (out[7].code xor 17).toChar()
        out[6] = (out[14].code xor 0).toChar()
        // intern returns the canonical instance, so every call passes the same String object.
        applySemanticsText(receiver, String(out).intern())
        receiver.testTag = tag
    }

    override fun invoke(receiver: Any): Any {
        // The cast throws if the receiver is not a SemanticsPropertyReceiver.
        applyTestTag(receiver as SemanticsPropertyReceiver)
        return Unit
    }
}
