/*
 * Sets a semantics receiver's content description to a fixed nine-character string built from an
 * XOR chain; the generic one-argument invoke casts its argument and delegates.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SemanticsLambda : LambdaBase<Any?>(1), (Any?) -> Any? {
    fun invoke(receiver: SemanticsPropertyReceiver) {
        val chars = CharArray(9)
        // Every other entry derives from chars[4], directly or through an earlier entry, so
        // assignment order matters.
        chars[4] = (0x669c xor 0x66f9).toChar()
        chars[2] = (chars[4].code xor 0xa).toChar()
        chars[7] = (chars[2].code xor 6).toChar()
        chars[8] = (chars[4].code xor 6).toChar()
        chars[3] = (chars[2].code xor 2).toChar()
        chars[0] = (chars[3].code xor 0xf).toChar()
        chars[6] = (chars[4].code xor 0x17).toChar()
        chars[1] = (chars[2].code xor 6).toChar()
        chars[5] = (chars[8].code xor 0x17).toChar()
        receiver.contentDescription = String(chars).intern()
    }

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
    }
}
