package solretia

import androidx.compose.runtime.Composable

// Composable content that shows the action's label with the given text style.
internal fun TextLambda(action: LabeledCustomAction): @Composable (TextStyleInfo) -> Unit =
    { textStyle ->
        val softWrap = textStyle.softWrap
        val align = textStyle.align
        val text = textStyle.text
        StringTable5.ShowLabel(label = action.label, softWrap, align, text)
    }
