/*
 * Wraps one text string as a CircleIconButton whose content is the TextLabelLambda composable,
 * with a hand-built toString.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

data class TextItem2(val text: String) : CircleIconButton<Boolean, Boolean, ComponentTokens2>() {
    /**
     * The cast to FiveArgFunction is unchecked, and the fixed key sets the lambda's group
     * identity.
     */
    override fun getContent(): FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit> =
        composableLambdaInstance(-986734213, true, TextLabelLambda(this)) as FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit>

    /**
     * The result is an 11-char prefix, then the text and ')'. The prefix is rebuilt by XOR
     * chaining on every call.
     */
    override fun toString(): String {
        val cs = CharArray(11)
        cs[2]=(0x1d81 xor 0x1ded).toChar()
        cs[6]=(cs[2].code xor 0x18).toChar()
        cs[4]=(cs[6].code xor 0x11).toChar()
        cs[5]=(cs[2].code xor 0x44).toChar()
        cs[10]=(cs[5].code xor 0x15).toChar()
        cs[1]=(cs[6].code xor 0x15).toChar()
        cs[7]=(cs[10].code xor 0x58).toChar()
        cs[3]=(cs[10].code xor 0x48).toChar()
        cs[8]=(cs[10].code xor 0x45).toChar()
        cs[9]=(cs[1].code xor 0x15).toChar()
        cs[0]=(cs[7].code xor 0x33).toChar()
        val s = cs.concatToString().intern()
        return StringBuilder(s).append(text).append(')').toString()
    }
}
