/*
 * Holds the arguments of one LinkedSelectionCard call so that it can be run again later with a new
 * composer and the same inputs.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda5 internal constructor(
    private val labelText: String?,
    private val linkedOptions: ContentFactory2?,
    private val optionStyle: AnnotatedTextField?,
    private val onOptionChanged: Function1<String, Unit>?,
    private val colors: ButtonColors3?,
    private val modifier: Modifier?,
    private val isLoading: Boolean,
    private val isError: Boolean,
    private val interactionSource: HeadlineCard?,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, n: Int?) {
        // The stored changed flags get their lowest bit set and go through updateChangedFlags,
        // while defaults is passed on unchanged.
        ComposeHelper.LinkedSelectionCard(
            labelText, linkedOptions, optionStyle, onOptionChanged, colors,
            modifier, isLoading, isError, interactionSource,
            composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
