package solretia

import androidx.compose.runtime.Composer

/**
 * A slot's content, drawn with the text style information of the place that shows it. content is
 * the slot's composable in its compiled form, taking the style, the composer and the change flags.
 */
abstract class SlotHolder {
    abstract val content: (TextStyleInfo, Composer, Int) -> Unit
}
