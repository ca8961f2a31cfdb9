/*
 * Renders an amount input field inside a row, followed by an optional caption after it. The object
 * is itself a composable function value: invoke hands the composer and change flags to the content
 * lambda, which calls Content. Content first draws the field through AmountFieldContent with a
 * capped font scale. It then reads the caption from the formatter's keyboard options and draws it
 * only when one is present.
 */
package solretia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import java.math.BigDecimal
import kotlin.math.min

class AmountFieldLabel internal constructor(
	private val fieldState: AmountInputFormatter,
	private val rowScope: RowScope,
	private val onFocusChanged: (FocusState) -> Unit,
	private val focusRequester: FocusRequester,
	private val fieldTag: PriceTag,
	private val color: Long,
	private val alignBaseline: Boolean,
	private val labelIndex: Int,
	private val fieldValue: TextFieldValue,
	private val isFocused: Boolean,
	private val showPlaceholder: Boolean,
	private val onAmountChange: (TextFieldValue, BigDecimal) -> Unit,
	private val colors: ColorSpec2,
	private val textStyle: TextStyle,
) : (Composer, Int) -> Unit {

	// A compiled composable lambda is called with the composer and its change flags.
	private val content: @Composable () -> Unit = { Content() }

	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		(content as (Composer, Int) -> Unit).invoke(composer, changed)
	}
	
	@Composable
	private fun Content() {
	
		// Only the field sees the capped density; the caption Text below sits outside the provider
		// and keeps this original font scale.
		val originalDensity = LocalDensity.current
		// Font scale is clamped at 1.5 while pixel density is kept: a system scale of 2.0 becomes
		// 1.5, while 1.2 passes through unchanged.
		CompositionLocalProvider(
			LocalDensity provides Density(
				originalDensity.density,
				min(originalDensity.fontScale, 1.5f)
			)
		) {
			AmountFieldContent(
				rowScope = rowScope,
				onFocusChanged = onFocusChanged,
				focusRequester = focusRequester,
				tag = fieldTag,
				fieldState = fieldState,
				currencyColor = color,
				alignBaseline = alignBaseline,
				labelIndex = labelIndex,
				fieldValue = fieldValue,
				isFocused = isFocused,
				showPlaceholder = showPlaceholder,
				onAmountChange = onAmountChange
			)
		}
		
		val postfixCaption = fieldState.keyboardOptions?.postfixCaption
		if (postfixCaption != null) {
			// Baseline alignment lines the caption's text up with the field's; otherwise it sits
			// at the row's bottom with the theme's vertical padding.
			val baselineModifier = if (alignBaseline) {
				with(rowScope) { Modifier.alignByBaseline() }
			} else {
				with(rowScope) { Modifier.align(Alignment.Bottom) }.padding(
					vertical = ThemeHolder.dimensions().verticalPadding()
				)
			}
			
			Text(
				text = postfixCaption,
				modifier = baselineModifier
					.padding(start = ThemeHolder.dimensions().horizontalPadding())
					.testTag(fieldTag.postfix),
				color = colors.textColor,
				style = textStyle
			)
			
		}
	}
}
