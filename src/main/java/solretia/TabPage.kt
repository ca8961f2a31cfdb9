/*
 * Renders a list item as a two-tab panel: a tab row on top, with the selected tab's body below it.
 * The first tab shows the item's slots through ItemList, and the second runs the supplied content
 * composable. Both tab titles are built as strings from character arrays returned by the two
 * private helpers. The selected tab index lives in remembered Compose state and starts at the
 * first tab.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

/**
 * title is passed as both of the first two BaseListItem constructor arguments.
 */
public data class TabPage(
    override val title: String,
    override val subtitle: String?,
    val items: List<ComposeSlot>,
    val enabled: Boolean = true,
    val visible: Boolean = false,
    val content: @Composable () -> Unit
) : BaseListItem(title, title, subtitle) {
    @Composable
    public fun Content(): Unit {
        // The list order fixes the tab indices: index 0 renders items and index 1 runs content.
        // The list is rebuilt on every recomposition.
        val tabs: List<Pair<String, @Composable () -> Unit>> =listOf(String(decodeStringSix((0x334a5182 xor 0x66baf74f) - 32)).intern() to @Composable { ItemList(items) }, String(decodeStringTwelve((17 - 903375776) xor 0xB9B347E4.toInt())).intern() to content)
        // remember keeps the index across recompositions, and writing through the delegate
        // triggers a recomposition.
        var selected: Int by remember { mutableStateOf(0) }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each tab's action captures its own index, so tapping the second tab sets selected to
            // 1 and the next composition runs tabs[1].second, which is content.
            TabRow(tabs.mapIndexed({
                    i, (title, _) -> KeyedAction({ selected = i }, title)
            }), false, current = selected)
            tabs[selected].second()
        }
    }

    // Builds the characters of the first tab's title.
    private fun decodeStringSix(s0: Int): CharArray {
        // Slot 5 comes straight from the argument, and every other slot is XORed from slot 5 or
        // from a slot derived from it.
        val charArray1 = CharArray(8)
        charArray1[5.toInt()] = (s0 xor 0xFFFFA6C3.toInt()).toChar()
        charArray1[4.toInt()] = (charArray1[5.toInt()].code xor 15).toChar()
        charArray1[3.toInt()] = (charArray1[4.toInt()].code xor 8).toChar()
        charArray1[7.toInt()] = (charArray1[5.toInt()].code xor 29).toChar()
        charArray1[6.toInt()] = (charArray1[4.toInt()].code xor 21).toChar()
        charArray1[0.toInt()] = (charArray1[4.toInt()].code xor 55).toChar()
        charArray1[2.toInt()] = (charArray1[4.toInt()].code xor 19).toChar()
        charArray1[1.toInt()] = (charArray1[5.toInt()].code xor 15).toChar()
        return charArray1
    }

    // Builds the characters of the second tab's title.
    private fun decodeStringTwelve(s0: Int): CharArray {
        // Slot 9 comes from the argument, and the other eleven slots chain from it through
        // earlier-filled slots, so the fill order matters.
        val charArray1 = CharArray(12)
        charArray1[9.toInt()] = (s0 xor 0xFFFFD3FA.toInt()).toChar()
        charArray1[11.toInt()] = (charArray1[9.toInt()].code xor 28).toChar()
        charArray1[8.toInt()] = (charArray1[9.toInt()].code xor 6).toChar()
        charArray1[4.toInt()] = (charArray1[11.toInt()].code xor 1).toChar()
        charArray1[1.toInt()] = (charArray1[8.toInt()].code xor 7).toChar()
        charArray1[2.toInt()] = (charArray1[11.toInt()].code xor 7).toChar()
        charArray1[0.toInt()] = (charArray1[1.toInt()].code xor 39).toChar()
        charArray1[10.toInt()] = (charArray1[8.toInt()].code xor 7).toChar()
        charArray1[3.toInt()] = (charArray1[0.toInt()].code xor 44).toChar()
        charArray1[7.toInt()] = (charArray1[2.toInt()].code xor 0).toChar()
        charArray1[5.toInt()] = (charArray1[9.toInt()].code xor 14).toChar()
        charArray1[6.toInt()] = (charArray1[9.toInt()].code xor 12).toChar()
        return charArray1
    }
}
