/*
 * Renders caller content in a Column whose modifier chain adds shadow, background, a provider
 * modifier and padding according to flags; two previews feed it.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

@Composable
fun themedPreview() {
	ThemeWrapper(PreviewComponents.content)
}

@Composable
private fun contextPreview() {
	val context = LocalContext.current
	panelContent {
		ContentComposable.compositeContent(context)
	}
}

@Composable
fun panelContent(modifier: Modifier = Modifier,
				 readOnly: Boolean = true,
				 singleLine: Boolean = true,
				 enabled: Boolean = false,
				 colors: ContentColorProvider = ContentColorProvider.Default,
				 textStyle: TextStyle2 = TextStyle2(),
				 content: @Composable () -> Unit
) {
	// Built up front and applied only when the matching flag is set
	val paddingModifier = Modifier.padding(ComponentTheme.componentDimensions().padding)
	val shadowModifier = Modifier.shadow(ComponentTheme.componentSpacing().elevation)
	// Order matters: shadow precedes background so it is drawn outside the colored area, and
	// padding follows background so the color fills the padded space. With the defaults, only
	// shadow and padding are added.
	val dpAugmentedModifier = modifier
		.thenIf(readOnly) { shadowModifier }
		.background(colors.color)											// Background Color
		.thenIf(enabled, ModifierProvider::provideModifier)
		.thenIf(singleLine) { paddingModifier }
		.testTag(textStyle.value)
	// The test tag on the chain comes from textStyle.value.
	Column(
		modifier = dpAugmentedModifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		content()
	}
}
