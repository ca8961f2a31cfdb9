/*
 * Keeps a title, subtitle and shape, drawing them with LabeledCard when rendered in composition.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

private class ShapedLabelContent(
	val title: String,
	val subtitle: String,
	val shape: Shape,
){
	@Composable
	fun render() {
		LabeledCard(title, subtitle, shape)
	}
}
