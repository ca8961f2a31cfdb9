/*
 * Draws a column of two titled sections, each listing its tabs twice, once styled as active and
 * once as inactive, using the colors and border taken from each tab's color object. Section titles
 * and state suffixes are built at composition time by private helpers that fill a char array from
 * an integer seed. Each helper derives its first character from the seed and every later one from
 * an already-filled character XORed with a constant.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object SectionList {
    @Composable
    fun renderSections() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each pair joins a title built from a fixed seed with its tab list; the titles and
            // suffixes are rebuilt on every recomposition, and intern() returns the pooled String
            // instance for equal text.
            listOf(
                String(decodeFirstSectionTitle(1189248257)).intern() to getDefaultTabs(),
                String(decodeSecondSectionTitle(433923268)).intern() to getAlternateTabs()
            ).forEach { (sec, tabs) ->
                Text(
                    text = sec, style = ThemeHolder.typography.body1,
                    color = ThemeHolder.colors.text
                )
                // Each tab entry is destructured into its label and color object, then rendered
                // twice, active first, so the active row sits above the inactive one.
                tabs.forEach { (lbl, cols) ->
                    listOf(true, false).forEach { act ->
                        val st = if (act) String(decodeActiveSuffix(40451015)).intern() else String(decodeInactiveSuffix(2038342871)).intern()
                        // Modifier order matters here: the first small padding stays outside the
                        // background, the medium padding sits inside the colored area, the border
                        // is then applied around that content, and a final small padding separates
                        // the text from the border.
                        Text(
                            text = "$lbl ${st}",
                            style = ThemeHolder.typography.body1,
                            color = cols.contentColor(act).value,
                            modifier = Modifier
                                .padding(ThemeHolder.dimensions.small)
                                .background(cols.backgroundColor(act).value)
                                .padding(ThemeHolder.dimensions.medium)
                                .let { applyBorder(it, cols.border(), RectangleShape, act) }
                                .padding(ThemeHolder.dimensions.small)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeInactiveSuffix(seed: Int): CharArray {
        // The array is sized to the text length, and the steps below write every index exactly
        // once, in a scrambled order.
        val data = CharArray(8)
        // toChar keeps only the low 16 bits of p, so the sign bits of the negative constant do not
        // affect the resulting character.
        var p = (-23373 xor seed)
        data[0] = p.toChar()
        p = data[0].code xor 0xd
        data[1] = p.toChar()
        p = data[1].code xor 0xb
        data[4] = p.toChar()
        p = data[1].code xor 0x5
        data[5] = p.toChar()
        p = data[4].code xor 0x6
        data[7] = p.toChar()
        p = data[7].code xor 0x17
        data[2] = p.toChar()
        p = data[4].code xor 0x7
        data[6] = p.toChar()
        p = data[0].code xor 0x5
        data[3] = p.toChar()
        return data
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeSecondSectionTitle(seed: Int): CharArray {
        val data = CharArray(14)
        var p = (9386 xor seed)
        data[3] = p.toChar()
        p = data[3].code xor 0x16
        data[12] = p.toChar()
        p = data[12].code xor 0xc
        data[13] = p.toChar()
        // This is the same base and constant as the step for index 13, so indices 10 and 13 always
        // hold the same character.
        p = data[12].code xor 0xc
        data[10] = p.toChar()
        p = data[3].code xor 0x6
        data[8] = p.toChar()
        p = data[3].code xor 0x4e
        data[9] = p.toChar()
        p = data[12].code xor 0x31
        data[0] = p.toChar()
        p = data[3].code xor 0x7
        data[6] = p.toChar()
        p = data[3].code xor 0x19
        data[5] = p.toChar()
        p = data[12].code xor 0x1d
        data[11] = p.toChar()
        p = data[9].code xor 0x54
        data[7] = p.toChar()
        p = data[6].code xor 0x49
        data[4] = p.toChar()
        p = data[13].code xor 0x17
        data[1] = p.toChar()
        p = data[8].code xor 0x7
        data[2] = p.toChar()
        return data
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeFirstSectionTitle(seed: Int): CharArray {
        val data = CharArray(4)
        // Changing the seed changes every character, because each later character comes from the
        // first one through a fixed XOR chain.
        var p = 0x7D62 xor seed
        data[1] = p.toChar()
        p = data[1].code xor 0x2a
        data[0] = p.toChar()
        p = data[0].code xor 0x26
        data[2] = p.toChar()
        p = data[0].code xor 0x27
        data[3] = p.toChar()
        return data
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeActiveSuffix(seed: Int): CharArray {
        val data = CharArray(7)
        var p = (15275 xor seed)
        data[4] = p.toChar()
        p = data[4].code xor 0xe
        data[3] = p.toChar()
        p = data[3].code xor 0x6
        data[6] = p.toChar()
        p = data[4].code xor 0x9
        data[5] = p.toChar()
        // XOR with zero copies the character unchanged, so indices 0 and 5 always match.
        p = data[5].code xor 0x0
        data[0] = p.toChar()
        p = data[4].code xor 0xd
        data[2] = p.toChar()
        p = data[5].code xor 0xb
        data[1] = p.toChar()
        return data
    }
}
