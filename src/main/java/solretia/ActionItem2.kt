/*
 * Holds an enabled flag, an optional label and an optional click callback, and supplies the
 * composable content the CircleIconButton base declares. Each read of content wraps this item in a
 * new SelectableContent through composableLambdaInstance. toString builds its text from three
 * character arrays filled by XOR chains, with the three property values placed between them.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public data class ActionItem2(
    public val enabled: Boolean,
    public val label: String?,
    public val onClick: (() -> Unit)?
) : CircleIconButton() {

    /**
     * A getter, not a stored value, so every access creates a new lambda instance with key
     * 550992515 and tracking on; the cast fits it to the five-argument type the base class
     * declares.
     */
    override val content: ComposableFunction5<Boolean, Boolean, ItemContentScope, Composer, Int, Unit>
        get() = composableLambdaInstance(550992515, true, SelectableContent(this))
            as ComposableFunction5<Boolean, Boolean, ItemContentScope, Composer, Int, Unit>

    /**
     * Replaces the generated data-class toString: prefix, enabled, first separator, label, second
     * separator, onClick, then ')'; a null label or onClick is appended as the text null.
     */
    override fun toString(): String {
        val firstChars = CharArray(23)
        firstChars[0] = (0x142c xor 0x1465).toChar()
        firstChars[8] = (firstChars[0].code xor 0xb).toChar()
        firstChars[16] = (firstChars[0].code xor 0x27).toChar()
        firstChars[11] = (firstChars[8].code xor 0x36).toChar()
        firstChars[12] = (firstChars[11].code xor 0x1b).toChar()
        firstChars[22] = (firstChars[0].code xor 0x74).toChar()
        firstChars[2] = (firstChars[0].code xor 0x2f).toChar()
        firstChars[9] = (firstChars[12].code xor 0x1a).toChar()
        firstChars[7] = (firstChars[22].code xor 0x53).toChar()
        firstChars[6] = (firstChars[0].code xor 0x26).toChar()
        firstChars[10] = (firstChars[6].code xor 0x1b).toChar()
        firstChars[3] = (firstChars[7].code xor 1).toChar()
        firstChars[14] = (firstChars[7].code xor 0x46).toChar()
        firstChars[13] = (firstChars[3].code xor 1).toChar()
        firstChars[21] = (firstChars[0].code xor 0x2d).toChar()
        firstChars[18] = (firstChars[2].code xor 4).toChar()
        firstChars[19] = (firstChars[16].code xor 2).toChar()
        firstChars[4] = (firstChars[18].code xor 0x2b).toChar()
        firstChars[5] = (firstChars[8].code xor 0x21).toChar()
        firstChars[17] = (firstChars[7].code xor 0xf).toChar()
        firstChars[20] = (firstChars[8].code xor 0x27).toChar()
        firstChars[15] = (firstChars[9].code xor 0x10).toChar()
        firstChars[1] = (firstChars[11].code xor 0x1a).toChar()
        // intern() returns the pooled instance, so repeated toString calls share one String object
        // for this prefix.
        val prefix = String(firstChars).intern()
        // The Boolean is appended in its text form, true or false.
        val builder = StringBuilder(prefix).append(enabled)
        val secondChars = CharArray(18)
        // Both Long operands share their high bits, so the XOR leaves only low bits, which toInt
        // and toChar turn into the seed for this array.
        secondChars[17] = (0xffff97d6 xor 0xffff97eb).toInt().toChar()
        secondChars[2] = (secondChars[17].code xor 0x54).toChar()
        secondChars[5] = (secondChars[2].code xor 7).toChar()
        secondChars[14] = (secondChars[5].code xor 7).toChar()
        secondChars[4] = (secondChars[2].code xor 6).toChar()
        secondChars[6] = (secondChars[5].code xor 0x2a).toChar()
        secondChars[11] = (secondChars[5].code xor 7).toChar()
        secondChars[16] = (secondChars[6].code xor 0x2a).toChar()
        secondChars[9] = (secondChars[4].code xor 0xc).toChar()
        secondChars[8] = (secondChars[14].code xor 0x1a).toChar()
        secondChars[7] = (secondChars[9].code xor 6).toChar()
        secondChars[12] = (secondChars[4].code xor 0x1f).toChar()
        secondChars[13] = (secondChars[16].code xor 0x1a).toChar()
        secondChars[15] = (secondChars[12].code xor 0x1f).toChar()
        secondChars[0] = (secondChars[16].code xor 0x42).toChar()
        secondChars[1] = (secondChars[17].code xor 0x1d).toChar()
        secondChars[10] = (secondChars[4].code xor 0x1d).toChar()
        secondChars[3] = (secondChars[0].code xor 0x4f).toChar()
        // The second array decodes the same way and sits between enabled and label.
        val builder1 = builder.append(String(secondChars).intern()).append(label)
        val thirdChars = CharArray(16)
        thirdChars[0] = (0xffffa36b xor 0xffffa347).toInt().toChar()
        thirdChars[5] = (thirdChars[0].code xor 0x4f).toChar()
        thirdChars[11] = (thirdChars[5].code xor 0).toChar()
        thirdChars[4] = (thirdChars[0].code xor 0x65).toChar()
        thirdChars[10] = (thirdChars[11].code xor 0xa).toChar()
        thirdChars[6] = (thirdChars[0].code xor 0x43).toChar()
        thirdChars[1] = (thirdChars[6].code xor 0x4f).toChar()
        thirdChars[8] = (thirdChars[5].code xor 0x20).toChar()
        thirdChars[12] = (thirdChars[11].code xor 8).toChar()
        thirdChars[2] = (thirdChars[10].code xor 6).toChar()
        thirdChars[3] = (thirdChars[6].code xor 1).toChar()
        thirdChars[13] = (thirdChars[0].code xor 0x49).toChar()
        thirdChars[7] = (thirdChars[3].code xor 0).toChar()
        thirdChars[15] = (thirdChars[4].code xor 0x74).toChar()
        thirdChars[14] = (thirdChars[15].code xor 0x59).toChar()
        thirdChars[9] = (thirdChars[0].code xor 0x40).toChar()
        // onClick appears through the function object's own toString, and the final ')' closes the
        // text.
        return builder1.append(String(thirdChars).intern()).append(onClick).append(')').toString()
    }
}
