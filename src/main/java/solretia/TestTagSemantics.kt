/*
 * Fills in a node's semantics on each call. A tag built locally goes to SemanticsTags.assign, and
 * then testTag is taken from the captured TopBarConfig. Its buttonName is read at invoke time, not
 * at construction.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemantics(
    private val tagProvider: TopBarConfig
) : LambdaBase<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {

    // Assigns a fixed semantics tag, then sets the test tag from the provided buttonName
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
        // The 15-char tag starts from a slot 5 derived from constants. Each later line reads a
        // slot set above it, so the order of the assignments fixes the result.
        val tag = run {
            val chars = CharArray(15)
            chars[5] = (8253 xor 8217).toChar()
            chars[11] = (chars[5].code xor 80).toChar()
            chars[3] = (chars[5].code xor 77).toChar()
            chars[7] = (chars[11].code xor 17).toChar()
            chars[10] = (chars[11].code xor 26).toChar()
            chars[12] = (chars[11].code xor 29).toChar()
            chars[6] = (chars[10].code xor 29).toChar()
            chars[0] = (chars[10].code xor 74).toChar()
            chars[14] = (chars[10].code xor 29).toChar()
            chars[2] = (chars[10].code xor 6).toChar()
            chars[8] = (chars[0].code xor 73).toChar()
            chars[4] = (chars[8].code xor 30).toChar()
            chars[9] = (chars[5].code xor 69).toChar()
            chars[13] = (chars[10].code xor 13).toChar()
            chars[1] = (chars[3].code xor 29).toChar()
            String(chars).intern()
        }
        SemanticsTags.assign(receiver, tag)
        receiver.testTag = tagProvider.buttonName
    }
}
