/*
 * Pairs a label with a content callback. The pair is exposed as a composable lambda that hands
 * this instance, along with the caller's arguments, to TagButtonContent. The text form shows the
 * label and the content callback between a fixed prefix and a fixed separator.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

data class LabeledContent(
    val label: String,
    val content: () -> Unit
) : ComposableItem2 {

    /**
     * Wraps the forwarding lambda in a composable instance under a fixed key, then casts the
     * result to the four-argument function type that the interface requires.
     */
    override fun asComposable(): (Boolean, String, Composer, Int) -> Unit {
        return composableLambdaInstance(
            606042670,
            true,
            { parentModifier: Boolean, tagName: String, composer: Composer, changed: Int ->
                TagButtonContent(this, parentModifier, tagName, composer, changed)
            }
        ) as (Boolean, String, Composer, Int) -> Unit
    }

    /**
     * Output order is prefix, label, separator, the content callback's own toString, and a closing
     * parenthesis.
     */
    override fun toString(): String {
        // Both text parts are rebuilt from XOR-encoded characters at runtime.
        val prefix = CharArray(12)
        // Only this slot comes from two constants. Every later slot is XORed from a slot filled
        // before it, so reordering these assignments would read unset characters.
        prefix[4] = (0x5e0d xor 0x5e62).toChar()
        prefix[11] = (prefix[4].code xor 0x52).toChar()
        prefix[2] = (prefix[11].code xor 0x49).toChar()
        prefix[7] = (prefix[2].code xor 0).toChar()
        prefix[8] = (prefix[11].code xor 0x58).toChar()
        prefix[3] = (prefix[11].code xor 0x49).toChar()
        prefix[10] = (prefix[2].code xor 0).toChar()
        prefix[0] = (prefix[4].code xor 0x2d).toChar()
        prefix[5] = (prefix[7].code xor 0x1a).toChar()
        prefix[6] = (prefix[3].code xor 0x5c).toChar()
        prefix[9] = (prefix[6].code xor 0x50).toChar()
        prefix[1] = (prefix[2].code xor 1).toChar()
        // Interning returns the pooled copy of equal text, so repeated calls share one prefix
        // string.
        val builder = StringBuilder(String(prefix).intern()).append(label)
        val separator = CharArray(10)
        // Uses the same scheme as the prefix: one slot is seeded from constants, and each other
        // slot chains from a slot already set.
        separator[8] = (0x840 xor 0x82b).toChar()
        separator[4] = (separator[8].code xor 0x28).toChar()
        separator[7] = (separator[4].code xor 0x20).toChar()
        separator[6] = (separator[4].code xor 0x2a).toChar()
        separator[1] = (separator[4].code xor 0x63).toChar()
        separator[3] = (separator[6].code xor 7).toChar()
        separator[5] = (separator[1].code xor 0x4c).toChar()
        separator[9] = (separator[8].code xor 0x56).toChar()
        separator[0] = (separator[7].code xor 0x4f).toChar()
        separator[2] = (separator[8].code xor 4).toChar()
        return builder.append(String(separator).intern()).append(content).append(')').toString()
    }
}
