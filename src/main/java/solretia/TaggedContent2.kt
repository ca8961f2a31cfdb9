package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag

// Spinner content for the captured state; the second argument becomes the test tag.
internal fun taggedContent2(state: ComposableItem): @Composable (Boolean, String) -> Unit =
    { onClickEnabled, content_description ->
        SpinnerComponents.SpinnerBase(
            size = state.size,
            modifier = state.modifier.testTag(content_description),
            enabled = state.isEnabled,
            fill = state.style,
            outlineWidth = state.shape,
            textStyle = (state.icon ?: SpinnerDefaults.icon()),
            defaultIsDetailOpenFlipSide = (state.badge ?: SpinnerDefaults.badge()),
            isSelected = state.label,
            content = state.content
        )
    }
