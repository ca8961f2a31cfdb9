/*
 * Inline composable forwarding card texts, slots, click handler, padding, shape, elevation and
 * colors to CardComponents.card in that function's argument order.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Nullable texts, slots and onClick pass through unchanged, so CardComponents.card decides how
 * null is handled.
 */
@Composable
inline fun ContentCard(
    style: CardColors2,
    colors: TestTags3,
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    caption: String?,
    leadingContent: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    label: String?,
    onClick: (() -> Unit)?,
    contentPadding: PaddingValues,
    shape: Shape,
    elevation: Float
) = CardComponents.card(
    title,
    style,
    modifier,
    leadingContent,
    trailingContent,
    subtitle,
    caption,
    onClick,
    label,
    contentPadding,
    shape,
    elevation,
    colors
)
