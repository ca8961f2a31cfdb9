/*
 * Renders horizontal rows of toggle items on a themed, optionally elevated surface of fixed
 * height. ItemList picks the background color and elevation, tags the row with the navigation
 * item's route, and hands the row content to ElevatedSurface, which wraps a full-width Row in a
 * Material Surface. Options keeps one selected string in remembered state and builds two rows from
 * the same four strings. Each item's click writes its string back into that state. The strings
 * come from four helpers that each derive six characters from an integer seed.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every row built by ElevatedSurface gets exactly this height, whatever its content.
 */
val toolbarHeight = 56.dp

@Composable
fun ItemList(modifier: Modifier = Modifier, list: List<ToggleIconState>, elevated: Boolean = true, navigationItem: NavigationItem = NavigationItem()) {
	val color = ThemeHolder.getColors().backgroundColor()
	// The route doubles as this row's test tag.
	val wrappedModifier = modifier.background(color).testTag(navigationItem.route)
	// With elevated false the Surface gets 0.dp, so no shadow is drawn.
	val elevationDp = if (elevated) BottomNavigationDefaults.Elevation else 0.dp
	ElevatedSurface(elevation = elevationDp, modifier = wrappedModifier, color = color) {
		ItemListContent(list, navigationItem)
	}
}

@Composable
private fun ElevatedSurface(
	elevation: Dp,
	modifier: Modifier = Modifier,
	color: Color = MaterialTheme.colors.primarySurface,
	contentColor: Color = contentColorFor(color),
	content: @Composable RowScope.() -> Unit
) {
	Surface(modifier = modifier, color = color, contentColor = contentColor, elevation = elevation) {
		// The caller's modifier applies only to the outer Surface, so it cannot change this row's
		// width or height.
		Row(Modifier.fillMaxWidth().height(toolbarHeight), content = content)
	}
}

@Composable
private fun Options() {
	// Interned strings with equal content share one instance, but the comparisons below use ==,
	// which compares content anyway.
	val first = String(decodeTextC((0x50408792 xor 0x7527b8eb) - 14)).intern()
	// remember keeps the selection across recompositions, starting at first. Assigning it in an
	// onClick recomposes, rebuilding both lists with the new entry marked.
	var selected by remember { mutableStateOf(first) }
	val second = String(decodeTextB((-50 - 670098328) xor 0x882123df.toInt())).intern()
	val fourth = String(decodeTextJ((0x341826a9 xor 0x5d3a0b83) + 1)).intern()
	val third = String(decodeTextL((0x18fec282 xor 0x7394671a) + 3)).intern()
	// The list order is first, second, third, fourth, although fourth is computed before third.
	val options = listOf(first, second, third, fourth)
	// The first argument is true only for the entry equal to selected, and the fourth only for
	// third.
	val labeledItems = options.map { item ->
		ToggleIconState(
			item == selected,
			item,
			item,
			item == third,
			R.drawable.ic_option,
			R.drawable.ic_option_selected,
			onClick = { selected = item }
		)
	}
	// Same as labeledItems, except null replaces the item as the second argument.
	val iconItems = options.map { item ->
		ToggleIconState(
			item == selected,
			null,
			item,
			item == third,
			R.drawable.ic_option,
			R.drawable.ic_option_selected,
			onClick = { selected = item }
		)
	}
	// Two rows stacked 36.dp apart inside 24.dp padding.
	Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(36.dp)) {
		ItemList(list = labeledItems)
		ItemList(list = iconItems)
	}
}

@Composable
fun ContentScreenPreview() {
	ContentScreen(ContentState.preview())
}

// Builds the characters of an encoded label from the given seed.
private fun decodeTextB(seed: Int): CharArray {
	val chars = CharArray(6)
	val key = seed
	chars[0.toInt()] = (key.toChar().code xor 0x3fa1).toChar()
	chars[2.toInt()] = (chars[0.toInt()].code xor 0x25).toChar()
	chars[5.toInt()] = (chars[2.toInt()].code xor 0x5f).toChar()
	chars[3.toInt()] = (chars[0.toInt()].code xor 0x2d).toChar()
	chars[4.toInt()] = (chars[3.toInt()].code xor 0x45).toChar()
	chars[1.toInt()] = (chars[0.toInt()].code xor 0x27).toChar()
	return chars
}

// Builds the characters of an encoded label from the given seed.
private fun decodeTextC(seed: Int): CharArray {
	val chars = CharArray(6)
	val key = seed
	// As in decodeTextB, slot 2 comes from the seed, and every other slot chains from slots
	// already filled.
	chars[2.toInt()] = (key.toChar().code xor 0x3f06).toChar()
	chars[4.toInt()] = (chars[2.toInt()].code xor 0x4d).toChar()
	chars[0.toInt()] = (chars[2.toInt()].code xor 0x25).toChar()
	chars[5.toInt()] = (chars[4.toInt()].code xor 0x11).toChar()
	chars[1.toInt()] = (chars[5.toInt()].code xor 0x5e).toChar()
	chars[3.toInt()] = (chars[2.toInt()].code xor 8.toInt()).toChar()
	return chars
}

// Builds the characters of an encoded label from the given seed.
private fun decodeTextJ(seed: Int): CharArray {
	val chars = CharArray(6)
	val key = seed
	// Slot 5 is filled first here, and slots 3, 4, 2, 1 and 0 follow from it in this order.
	chars[5.toInt()] = (key.toChar().code xor 0x2d1f).toChar()
	chars[3.toInt()] = (chars[5.toInt()].code xor 0x51).toChar()
	chars[4.toInt()] = (chars[3.toInt()].code xor 0x45).toChar()
	chars[2.toInt()] = (chars[3.toInt()].code xor 8.toInt()).toChar()
	chars[1.toInt()] = (chars[5.toInt()].code xor 0x5b).toChar()
	chars[0.toInt()] = (chars[3.toInt()].code xor 0x2d).toChar()
	return chars
}

// Builds the characters of an encoded label from the given seed.
private fun decodeTextL(seed: Int): CharArray {
	val chars = CharArray(6)
	val key = seed
	// The negative mask is cut back to its low 16 bits by toChar, so only 0xa5f6 affects the
	// result.
	chars[2.toInt()] = (key.toChar().code xor 0xffffa5f6.toInt()).toChar()
	chars[4.toInt()] = (chars[2.toInt()].code xor 0x4d).toChar()
	chars[0.toInt()] = (chars[4.toInt()].code xor 0x68).toChar()
	chars[3.toInt()] = (chars[2.toInt()].code xor 8.toInt()).toChar()
	chars[1.toInt()] = (chars[2.toInt()].code xor 2.toInt()).toChar()
	chars[5.toInt()] = (chars[3.toInt()].code xor 0x56).toChar()
	return chars
}
