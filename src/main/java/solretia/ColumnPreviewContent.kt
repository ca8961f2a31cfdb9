/*
 * Builds a preview screen as one top-aligned, start-aligned column that stacks four items in a
 * fixed order: a red-themed item, a dark preview item, an action item and a four-entry selector.
 * Every label shown comes from a private decoder that rebuilds a short character array from an
 * integer seed. Content is the only public entry point and calls the decoders on each composition,
 * so labels are recomputed rather than cached.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

object ColumnPreviewContent {
    // Each decoder rebuilds an obfuscated string by chaining XORs from the seed character.
    private fun decodeCharsB(seed: Int): CharArray {
        // The anchor slot is written first from the seed, and each later line XORs a slot already
        // written, so the assignment order must be kept or a line would read an unset slot. toChar
        // keeps only the low 16 bits, so the high bits of the constant and seed drop out.
        return CharArray(5).also { c ->
            c[4] = (0xffff87cb.toInt() xor seed).toChar()
            c[0] = (c[4].code xor 0x16).toChar()
            c[1] = (c[0].code xor 0x4).toChar()
            c[3] = (c[0].code xor 0x3).toChar()
            c[2] = (c[1].code xor 0x1e).toChar()
        }
    }
    private fun decodeCharsD(seed: Int): CharArray {
        // Same scheme with six slots: the anchor comes from the seed, and every other slot chains
        // from slots set on earlier lines.
        return CharArray(6).also { c ->
            c[4] = (0xffff95a8.toInt() xor seed).toChar()
            c[1] = (c[4].code xor 0x4f).toChar()
            c[3] = (c[1].code xor 0xa).toChar()
            c[5] = (c[1].code xor 0x5d).toChar()
            c[0] = (c[3].code xor 0x2d).toChar()
            c[2] = (c[0].code xor 0x25).toChar()
        }
    }
    private fun decodeCharsF(seed: Int): CharArray {
        return CharArray(6).also { c ->
            c[2] = (0xffffec07.toInt() xor seed).toChar()
            c[5] = (c[2].code xor 0x5e).toChar()
            c[1] = (c[5].code xor 0x5c).toChar()
            c[0] = (c[2].code xor 0x25).toChar()
            c[4] = (c[2].code xor 0x4d).toChar()
            c[3] = (c[5].code xor 0x56).toChar()
        }
    }
    private fun decodeCharsH(seed: Int): CharArray {
        return CharArray(5).also { c ->
            c[3] = (0xffff92cc.toInt() xor seed).toChar()
            c[4] = (c[3].code xor 0x15).toChar()
            c[2] = (c[4].code xor 0xc).toChar()
            c[0] = (c[3].code xor 0x23).toChar()
            c[1] = (c[4].code xor 0x12).toChar()
        }
    }
    private fun decodeCharsI(seed: Int): CharArray {
        return CharArray(6).also { c ->
            c[0] = (0xffffa310.toInt() xor seed).toChar()
            c[2] = (c[0].code xor 0x25).toChar()
            c[1] = (c[2].code xor 0x2).toChar()
            c[3] = (c[2].code xor 0x8).toChar()
            c[4] = (c[2].code xor 0x4d).toChar()
            c[5] = (c[0].code xor 0x7c).toChar()
        }
    }
    private fun decodeCharsJ(seed: Int): CharArray {
        return CharArray(6).also { c ->
            c[4] = (0xffffb956.toInt() xor seed).toChar()
            c[2] = (c[4].code xor 0x4d).toChar()
            c[5] = (c[2].code xor 0x5c).toChar()
            c[3] = (c[4].code xor 0x45).toChar()
            c[0] = (c[5].code xor 0x79).toChar()
            c[1] = (c[5].code xor 0x5e).toChar()
        }
    }
    /**
     * Child order in the column is the on-screen order from top to bottom, and each wrapper is
     * rendered by calling its content().
     */
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ThemeColor5(Color.Red).content()
            ComposableContent4(PreviewComposables3.previewDark).content()
            // The action item takes two decoded labels plus ItemClickAction.INSTANCE as its click
            // handler.
            ActionItemField(
                ActionItemState(
                    String(decodeCharsH((20 - 1249528605) xor 0xff77264b.toInt())),
                    String(decodeCharsB((110 - 156548597) xor 0x8f81c5d7.toInt())),
                    onClick = ItemClickAction.INSTANCE
                )
            ).content()
            val firstTitle = String(decodeCharsJ((96 - 1386305425) xor 0x97f911b9.toInt()))
            val thirdTitle = String(decodeCharsF(1179929680 - 224485444 + 94))
            val selectedTitle = String(decodeCharsD((-12 - 1385783414) xor 0x88c70af6.toInt()))
            val visibleTitle = String(decodeCharsI(669348903 + 230764436 - 99))
            // The list order is first, selected, third, visible, and that order is kept by map.
            // The selected and visible flags are set by string equality, so any entry whose text
            // equals selectedTitle or visibleTitle is also flagged.
            SelectorField(listOf(firstTitle, selectedTitle, thirdTitle, visibleTitle).map {
                // Every entry uses its title as its content description, shares the same two icon
                // resources and uses the no-op click action.
                it -> ToggleIconState(
                    selected = it == selectedTitle,
                    title = it,
                    contentDescription = it,
                    visible = it == visibleTitle,
                    selectedIconRes = ResourceIds41.selectedIcon,
                    unselectedIconRes = ResourceIds41.unselectedIcon,
                    onClick = NoOpAction26
                )
            }).content()
        }
    }
}
