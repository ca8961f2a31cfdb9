/*
 * Row-scoped composable resolving body, caption, label and title text styles from style, then
 * passing them with the texts and colors to CardComponents.titledRow.
 */
package solretia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RowTextContent(
    title: String,
    subtitle: String?,
    caption: String?,
    style: CardColors2,
    colors: TestTags3
) = CardComponents.titledRow(
    this,
    title,
    subtitle,
    caption,
    style.bodyStyle().value,
    style.captionStyle().value,
    style.labelStyle().value,
    style.titleStyle().value,
    colors
)
