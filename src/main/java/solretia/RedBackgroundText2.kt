/*
 * A composable that shows a fixed label in body1 typography on a red background. The label is not
 * kept as a literal: each composition rebuilds it as a 15-character array from an integer seed,
 * then turns the array into an interned String.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object RedBackgroundText2 : @Composable () -> Unit {
    @Composable
    fun Content() {
        val style = ThemeLocals.getTypography().body1
        val modifier = Modifier.background(Color.Red)
        // The seed is worked out from this arithmetic expression on every run of Content, and it
        // fixes the first character that the decoder derives.
        val decodedText = decodeSecondString(1024703895 - 1013469075 - 98)
        // intern returns the single pooled String instance for these characters.
        Text(
            text = String(decodedText).intern(),
            modifier = modifier,
            style = style
        )
    }

    @Composable
    override fun invoke() = Content()

    // Rebuilds the label's characters by chained XOR starting from the seed.
    private fun decodeSecondString(seed: Int): CharArray {
        // Each character after result[6] is XORed from one that is already set, so these
        // assignments must stay in this order. Changing the seed or any constant changes the
        // label.
        val result = CharArray(15);
        result[6] = (seed xor 28034).toChar();
        result[7] = (result[6].code xor 79).toChar();
        result[4] = (result[7].code xor 10).toChar();
        result[5] = (result[6].code xor 12).toChar();
        result[14] = (result[5].code xor 66).toChar();
        result[10] = (result[6].code xor 0).toChar();
        result[1] = (result[4].code xor 12).toChar();
        result[9] = (result[4].code xor 0).toChar();
        result[13] = (result[9].code xor 10).toChar();
        result[8] = (result[5].code xor 66).toChar();
        result[12] = (result[10].code xor 67).toChar();
        result[11] = (result[14].code xor 7).toChar();
        result[0] = (result[14].code xor 58).toChar();
        result[2] = (result[11].code xor 29).toChar();
        result[3] = (result[12].code xor 15).toChar();
        return result;
    }
}
