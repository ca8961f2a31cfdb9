/*
 * Holds an icon's painter, optional label, optional tint and optional click handler as a value
 * type. c() wraps a ClickableIcon built from this item in a tracked composable lambda and casts it
 * to a function taking a Boolean, a String, the Composer and an Int. toString() is overridden to
 * join fixed separators, each built character by character at call time, with the four property
 * values in declaration order, ending with a closing parenthesis. Equality and hashing come from
 * the data class and cover all four properties.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * tint and onClick default to null, so callers may pass only painter and label; label has no
 * default but may still be null.
 */
internal data class IconItem(
    val painter: Painter,
    val label: String?,
    val tint: Color? = null,
    val onClick: (() -> Unit)? = null
) : ComposableItem2 {
    /**
     * Each call creates a new ClickableIcon and lambda instance keyed by the fixed integer with
     * tracking enabled; the unchecked cast sets the parameter list callers see.
     */
    override fun c(): (Boolean, String, Composer, Int) -> Unit =
        composableLambdaInstance(-688733369, true, ClickableIcon(this)) as (Boolean, String, Composer, Int) -> Unit

    override fun toString(): String {
        // Each separator is assembled from XOR-chained characters
        val headChars = CharArray(13)
        // Only this entry is seeded from constants; every other entry is XORed from an entry
        // already set, so reordering these assignments changes the result.
        headChars[3] = (0x43a6 xor 0x43c8).toChar()
        headChars[2] = (headChars[3].code xor 1).toChar()
        headChars[0] = (headChars[3].code xor 0x27).toChar()
        headChars[12] = (headChars[3].code xor 0x53).toChar()
        headChars[8] = (headChars[2].code xor 1).toChar()
        headChars[7] = (headChars[0].code xor 0x20).toChar()
        headChars[6] = (headChars[0].code xor 0x28).toChar()
        headChars[9] = (headChars[6].code xor 0x15).toChar()
        headChars[5] = (headChars[2].code xor 0x1f).toChar()
        headChars[11] = (headChars[8].code xor 0x1c).toChar()
        headChars[10] = (headChars[0].code xor 0x2c).toChar()
        headChars[4] = (headChars[0].code xor 0x61).toChar()
        headChars[1] = (headChars[11].code xor 0x11).toChar()
        // intern() returns the pooled instance, so repeated toString calls share one String for
        // each separator.
        val head = String(headChars).intern()
        // StringBuilder.append calls toString on painter; a null label, tint or onClick further
        // down appends the text null.
        val builder = StringBuilder(head).append(painter)

        val secondChars = CharArray(21)
        secondChars[19] = (0xffff9b2a xor 0xffff9b44).toInt().toChar()
        secondChars[17] = (secondChars[19].code xor 7).toChar()
        secondChars[1] = (secondChars[19].code xor 0x4e).toChar()
        secondChars[18] = (secondChars[19].code xor 1).toChar()
        secondChars[14] = (secondChars[19].code xor 7).toChar()
        secondChars[6] = (secondChars[17].code xor 0xc).toChar()
        secondChars[3] = (secondChars[19].code xor 1).toChar()
        secondChars[7] = (secondChars[6].code xor 0xb).toChar()
        secondChars[5] = (secondChars[3].code xor 0x1b).toChar()
        secondChars[13] = (secondChars[14].code xor 0x1b).toChar()
        secondChars[12] = (secondChars[18].code xor 0xc).toChar()
        secondChars[2] = (secondChars[14].code xor 0xa).toChar()
        secondChars[9] = (secondChars[6].code xor 0x21).toChar()
        secondChars[10] = (secondChars[6].code xor 0).toChar()
        secondChars[20] = (secondChars[1].code xor 0x1d).toChar()
        secondChars[11] = (secondChars[1].code xor 0x53).toChar()
        secondChars[15] = (secondChars[10].code xor 0x15).toChar()
        secondChars[4] = (secondChars[12].code xor 0xd).toChar()
        secondChars[16] = (secondChars[5].code xor 0).toChar()
        secondChars[8] = (secondChars[12].code xor 0x17).toChar()
        secondChars[0] = (secondChars[15].code xor 0x5c).toChar()
        val builder1 = builder.append(String(secondChars).intern()).append(label)

        val thirdChars = CharArray(7)
        thirdChars[4] = (0x40f4 xor 0x409a).toChar()
        thirdChars[1] = (thirdChars[4].code xor 0x4e).toChar()
        thirdChars[0] = (thirdChars[1].code xor 0xc).toChar()
        thirdChars[5] = (thirdChars[1].code xor 0x54).toChar()
        thirdChars[3] = (thirdChars[4].code xor 7).toChar()
        thirdChars[6] = (thirdChars[4].code xor 0x53).toChar()
        thirdChars[2] = (thirdChars[0].code xor 0x58).toChar()
        val builder2 = builder1.append(String(thirdChars).intern()).append(tint)

        val lastChars = CharArray(10)
        lastChars[0] = (0x3605 xor 0x3629).toChar()
        lastChars[1] = (lastChars[0].code xor 0xc).toChar()
        lastChars[8] = (lastChars[0].code xor 0x47).toChar()
        lastChars[3] = (lastChars[8].code xor 5).toChar()
        lastChars[2] = (lastChars[3].code xor 1).toChar()
        lastChars[7] = (lastChars[2].code xor 0xc).toChar()
        lastChars[6] = (lastChars[7].code xor 0xa).toChar()
        lastChars[9] = (lastChars[1].code xor 0x1d).toChar()
        lastChars[4] = (lastChars[2].code xor 0x2c).toChar()
        lastChars[5] = (lastChars[4].code xor 0x2f).toChar()
        // onClick appends its function object's own toString, and the final parenthesis closes the
        // text.
        return builder2.append(String(lastChars).intern()).append(onClick).append(')').toString()
    }
}
