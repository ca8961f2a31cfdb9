/*
 * Shows a panel whose height is split between a scrolling list and a row of controls below it.
 * ToggleablePanel creates two remembered Boolean states, builds the list entries from the caller's
 * callback using their current values, and hands the same state objects to the lower row. Reading
 * the values during composition means a write to either state recomposes the panel and rebuilds
 * the list.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** 在 LazyColumn 中展示列表。 */
@Composable
fun ListSection(list: List<ListEntry>, primaryOption: Boolean = true, secondaryOption: Boolean = false) {
    LazyColumn(content = LazyListContent(list, primaryOption, secondaryOption))
}

/** 面板：上半区展示由回调根据两个状态生成的列表，下方展示面板内容。 */
@Composable
fun ToggleablePanel(
    listOption: Boolean = true,
    rowOption: Boolean = true,
    rowExtraOption: Boolean = true,
    buildEntries: (Boolean, Boolean) -> List<ListEntry>,
) {
    // Remembered across recompositions; sw starts true and pt starts false.
    val sw = remember { mutableStateOf(true) }
    val pt = remember { mutableStateOf(false) }
    Column {
        // Weight 1 gives this box the height left after the unweighted panel content is measured.
        Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
            // Only listOption is forwarded, so ListSection's secondaryOption stays false.
            ListSection(buildEntries(getFlag(sw), isToggled(pt)), listOption)
        }
        panelContent(content = { SwitchRowContent(rowExtraOption, pt, rowOption, sw) })
    }
}

/** 读取标志。 */
private fun getFlag(state: MutableState<Boolean>): Boolean = readFlagValue(state)

/** 写入标志。 */
private fun setFlag(state: MutableState<Boolean>, value: Boolean) = setFlagValue(state, value)

/** 写入开关。 */
fun setToggle(state: MutableState<Boolean>, value: Boolean) = setToggleValue(state, value)

/** 读取开关。 */
private fun isToggled(state: MutableState<Boolean>): Boolean = readToggleValue(state)

private fun readFlagValue(state: MutableState<Boolean>): Boolean = state.value

private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun setToggleValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readToggleValue(state: MutableState<Boolean>): Boolean = state.value
