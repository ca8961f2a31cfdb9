/*
 * Captures ten values and passes them to ContentSurface when render is composed, so the call can
 * be built ahead of time and run later.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FieldContent2(
    private val state: Int,
    private val handler: () -> Unit,
    private val placeholder: String,
    private val decoration: Modifier,
    private val interactionSource: Boolean,
    private val textColor: ShapeStyle,
    private val fontSizeSp: ButtonSize,
    private val behavior: ButtonBrushColors2,
    private val generateWords: Boolean,
    private val cameraStateFlow: PageState
) {

    @Composable
    fun render() {
        // Field names differ from the target parameters: state feeds cameraState, handler feeds
        // onResolveCamera and interactionSource feeds callback, so check the target name before
        // changing any argument.
        ContentSurface(
            cameraState = state,
            onResolveCamera = handler,
            placeholder = placeholder,
            decoration = decoration,
            callback = interactionSource,
            textColor = textColor,
            fontSizeSp = fontSizeSp,
            behavior = behavior,
            generateWords = generateWords,
            cameraStateFlow = cameraStateFlow
        )
    }

}
