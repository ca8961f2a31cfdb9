/*
 * Holds three strings, an enabled flag, a modifier and horizontal alignment, rendered by one
 * showTextColumn call.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class LabeledRowContent(
	val title: String,
	val subtitle: String,
	val caption: String,
	val enabled: Boolean,
	val modifier: Modifier,
	val alignment: Alignment.Horizontal,
) {
	/**
	 * Forwards all six fields, in this order, to showTextColumn.
	 */
	@Composable
	fun render() {
		// All arguments are positional and three are Strings, so swapping them would still compile
		// but show wrong text.
		showTextColumn(title, subtitle, caption, enabled, modifier, alignment)
	}
}
