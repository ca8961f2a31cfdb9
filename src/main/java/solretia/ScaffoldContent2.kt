/*
 * Renders an item whose leading icon, label and end-aligned trailing content come from the held
 * ThemeState. The trailing value, caption and danger marker are read from the StringDecoder5 on
 * each call. invoke only forwards to renderContent, so the object can be passed wherever a
 * two-argument composable lambda is expected.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ScaffoldContent2 internal constructor(
    internal val state: ThemeState,
) : @Composable (Boolean, StringDecoder5) -> Unit {

    @Composable
    fun renderContent(
        flag: Boolean,
        decoder: StringDecoder5,
    ) {
        val content = iconContent(
            null,
            leadingIcon = ComposableSlot3(LabelComposable(state)),
            label = MaxLinesText(ThemeState.textOf(state)),
            trailingContent = ComposableSlot3(LabelComposable2(state)),
            trailingAlignment = Alignment.End,
            trailingContentSpec = LabelGroup(
                text = decoder.getRightContentValue(),
                supportingText = decoder.getRightContentCaption(),
                isDanger = decoder.getRightContentValueDanger(),
            ),
        )
        // iconContent returns a function of the flag, so the flag is supplied only at this call.
        content(flag)
    }

    @Composable
    override fun invoke(
        flag: Boolean,
        decoder: StringDecoder5,
    ) {
        return renderContent(flag, decoder)
    }
}
