package solretia

import android.content.Context
import androidx.compose.runtime.Composable

data class FormattedText(val text: String) : LocalizedText() {
    @Composable
    override
    fun composeText() = text

    @Composable
    override
    fun composeFormat(args: Array<out String>) = format(*args)

    override
    /**
     * The context is ignored because the text is already literal.
     */
    fun resolve(context: Context) = text

    /**
     * Uses string formatting to merge the text with args.
     */
    override
    fun format(context: Context, vararg args: String) = format(*args)

    /**
     * Uses string formatting to merge the text with args.
     */
    private
    /**
     * Uses the default locale; a specifier in text with no matching arg throws.
     */
    fun format(vararg args: String) = String.format(text, *args)

    override fun toString(): String {
        // The prefix is assembled from an encoded char table.
        val chars = CharArray(10)
        // Fill order matters: each entry derives from one already set, starting at index 9.
        chars[9] = (0x15e6 xor 0x15db).toChar()
        chars[6] = (chars[9].code xor 0x58).toChar()
        chars[2] = (chars[9].code xor 0x45).toChar()
        chars[1] = (chars[9].code xor 0x58).toChar()
        chars[8] = (chars[1].code xor 0x11).toChar()
        chars[4] = (chars[1].code xor 0x4d).toChar()
        chars[7] = (chars[8].code xor 0xc).toChar()
        chars[3] = (chars[6].code xor 0x11).toChar()
        chars[0] = (chars[8].code xor 0x20).toChar()
        chars[5] = (chars[1].code xor 0x11).toChar()
        val prefix = String(chars).intern()
        // The result is the ten-char prefix, then text, then a closing parenthesis.
        return StringBuilder(prefix).append(text).append(')').toString()
    }
}
