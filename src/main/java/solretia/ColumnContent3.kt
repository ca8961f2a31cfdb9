/*
 * Lays out two centered text labels in a full-width column, separated by spacing taken from the
 * theme. Each label's characters are computed at runtime: a private builder XORs a seed integer
 * with a constant to get one anchor character, then derives every other character from characters
 * it has already set, so the order of its assignments matters.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnContent3 {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(ThemeLocals.dimensions.topSpacing()))
            // intern() returns the pooled canonical instance, so equal label strings built on each
            // recomposition resolve to one shared String object.
            Text(String(firstLabelChars(1786341715 - 766490311 - 29)).intern(), style = ThemeLocals.typography.headlineStyle())
            Spacer(modifier = Modifier.height(ThemeLocals.dimensions.itemSpacing()))
            Text(String(secondLabelChars((0x14f4e434 xor 0x7dbd52c5) - 100)).intern(), style = ThemeLocals.typography.bodyStyle())
            Spacer(modifier = Modifier.height(ThemeLocals.dimensions.itemSpacing()))
        }
    }

    private fun firstLabelChars(p: Int): CharArray {
        val charArray = CharArray(8)
        // Index 7 is the only character taken from the argument; indices 3, 4, 1, 2 and 6 come
        // from it, 5 comes from 1, and 0 comes from 4.
        charArray[7] = (0xffffb258.toInt() xor p).toChar()
        charArray[3] = (charArray[7].code xor 23).toChar()
        charArray[4] = (charArray[7].code xor 2).toChar()
        charArray[1] = (charArray[7].code xor 1).toChar()
        charArray[5] = (charArray[1].code xor 14).toChar()
        charArray[2] = (charArray[7].code xor 15).toChar()
        charArray[6] = (charArray[7].code xor 15).toChar()
        charArray[0] = (charArray[4].code xor 12).toChar()
        return charArray
    }

    private fun secondLabelChars(p: Int): CharArray {
        val charArray = CharArray(7)
        // Index 4 anchors this array; 3 and 5 come from it, 0, 1 and 2 come from 3, and 6 comes
        // from 1.
        charArray[4] = (0xffffb6ad.toInt() xor p).toChar()
        charArray[3] = (charArray[4].code xor 26).toChar()
        charArray[5] = (charArray[4].code xor 17).toChar()
        charArray[0] = (charArray[3].code xor 123).toChar()
        charArray[1] = (charArray[3].code xor 110).toChar()
        charArray[6] = (charArray[1].code xor 108).toChar()
        charArray[2] = (charArray[3].code xor 121).toChar()
        return charArray
    }
}
