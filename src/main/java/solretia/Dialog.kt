/*
 * Builds a full-window dialog around a Card that stacks an app bar, then either an image or an
 * icon button, then the caller's content and an optional caption label. Whether onDismiss is given
 * drives both behaviour and layout. With it, the dialog fills the window and its controls close
 * it. Without it, every container wraps its content and nothing dismisses it. Extra styling hooks
 * come from config.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Dialog with a title bar, an optional image and [content].
 * It can be dismissed by back press or an outside click only when [onDismiss] is given.
 */

@Composable
fun LabeledIcon(
    modifier: Modifier = Modifier,
    title: String,
    toolbar: ToolbarConfig2,
    description: String? = null,
    painter: Painter? = null,
    contentDescription: String? = null,
    config: DialogConfig2 = DialogConfig2(),
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // usePlatformDefaultWidth is off, so the Card's own size modifiers decide the width instead of
    // the platform's default dialog width. The empty lambda is used when onDismiss is null, where
    // the back-press and outside-click flags already block dismissal.
    Dialog(
        onDismissRequest = onDismiss ?: {},
        properties = DialogProperties(
            dismissOnBackPress = onDismiss != null,
            dismissOnClickOutside = onDismiss != null,
            usePlatformDefaultWidth = false
        )
    ) {
        // Config's dialogSubModifier is appended after the fill-or-wrap choice when present;
        // otherwise the chain is kept as it is.
        Card(
            modifier = Modifier
                .run { if (onDismiss != null) fillMaxSize() else wrapContentSize() }
                .run { config.dialogSubModifier?.let { then(it) } ?: this }
        ) {
            // The caller's modifier is applied last, to this inner column rather than to the
            // dialog or Card.
            Column(
                modifier = Modifier
                    .run { if (onDismiss != null) fillMaxWidth() else wrapContentWidth() }
                    .run { if (onDismiss != null) fillMaxHeight() else wrapContentHeight() }
                    .then(modifier),
            ) {
                // The bar's close button receives onDismiss directly, so it is null when the
                // dialog is not dismissible.
                AppBar(
                    title = title,
                    navigationImageVector = TopAppBar.Close,
                    onBackButtonClick = onDismiss,
                    icons = { toolbar to false })
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                    ) {
                        // With a painter, the image fills the available space at a square 1:1
                        // ratio. Without one, a 48 dp icon button appears instead; clicking it
                        // does something only when onDismiss exists.
                        if (painter != null) Image(
                            painter = painter,
                            contentDescription = contentDescription,
                            modifier = Modifier.fillMaxSize().aspectRatio(1f)
                                .then(config.imageSubModifier ?: Modifier)

                        ) else IconButton(
                            modifier = (config.labelBoxSubModifier ?: Modifier)
                                .size(48.dp),
                            onClick = { onDismiss?.invoke() }) {
                            // The icon and its description follow the same switch: Close when
                            // dismissible, a drop-down otherwise.
                            Icon(
                                imageVector = if (onDismiss != null) TopAppBar.Close else DropDown,
                                contentDescription = if (onDismiss != null) "Close" else "Show Actions"
                            )
                        }
                        content()
                        // return@Row leaves the Row's lambda early, so the caption label is
                        // skipped when description is null; content has already been emitted
                        // above.
                        if (description == null) return@Row
                        Label(caption = description, subModifier = config.labelSubModifier)
                    }
                }
            }
        }
    }
}
