/*
 * Renders a spinner from a DialogConfig held in state. Content builds a modifier from the config's
 * own modifier that fills the height, wraps content height, adds the theme's horizontal padding
 * and tags it with the decoder's leftSquircle. It then reads the config fields, applying defaults
 * for two nullable ones. Everything is passed on to SpinnerComponents.SpinnerBase together with
 * the caller's isDraggable flag.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag

class TextFieldItem2(private val state: DialogConfig) {

    @Composable
    fun Content(
        isDraggable: Boolean,
        context: StringDecoder5
    ) {

        //=====================
        // CONFIG
        //=====================

        val modifier = state.modifier.fillMaxHeight().wrapContentHeight().padding(horizontal = ThemeLocals.dimensions.horizontalPadding()).testTag(context.leftSquircle)
        val data = state.source2
        val onSelected = state.color2
        // A null action2 falls back to a fresh spec from CharTableDecoder.createTextFieldSpec() on
        // each composition; the result is passed as isEnabled.
        val type = state.action2 ?: CharTableDecoder.createTextFieldSpec()
        // A null layout falls back to CharTableDecoder.noStyle and is passed as hintResId.
        val label = state.layout ?: CharTableDecoder.noStyle
        val error = state.text
        val format = state.content3

        // Field mapping is positional by meaning, not name: source2 becomes dataSource, color2
        // becomes onSelected, text becomes errorMessage, content3 becomes composeItem; index and
        // isVisible pass straight through.
        SpinnerComponents.SpinnerBase(
            index = state.index,
            modifier = modifier,
            isDraggable = isDraggable,
            dataSource = data,
            onSelected = onSelected,
            isEnabled = type,
            hintResId = label,
            errorMessage = error,
            isVisible = state.isVisible,
            composeItem = format
        )

    }



}
