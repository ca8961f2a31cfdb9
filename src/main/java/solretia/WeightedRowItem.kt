/*
 * Draws one cell into a caller's row: invoke emits a weighted Box holding the optional content,
 * then a spacer and, when enabled, a label, all as siblings in that row. The semantics for the box
 * and the label are built from source and remembered until source changes.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Row cell: a weighted box with the given content, a spacer and, when
 * [showLabel] is set, a "groupId/itemId" label.
 */
class WeightedRowItem internal constructor(
    private val rowScope: RowScope,
    private val source: PhoneFieldStyle,
    private val showLabel: Boolean,
    private val groupId: Int,
    private val itemId: Int,
    private val content: (@Composable () -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        // Weight 1f gives the box the width left after the spacer and label are measured, shared
        // by weight with any other weighted siblings.
        val result = 1f
        Box(
            modifier =
                with(rowScope) {
                    // The with(rowScope) block is needed because weight exists only as a RowScope
                    // extension.
                    Modifier
                        .semantics(
                            properties = remember(source) { TestTagSemantics31(source) }
                        )
                        .weight(result)
                },
            content = { content?.invoke() },
        )

        Spacer(Modifier.defaultMinSize(minWidth = ThemeLocals.dimensions.itemSpacing))

        if (showLabel) {
            // For example, groupId 3 and itemId 12 give "3/12".
            val text = "$groupId/$itemId"
            val color = ThemeLocals.colors.labelColor
            Text(
                text = text,
                modifier = Modifier.semantics(
                    properties = remember(source) { TestTagSetter7(source) }
                ),
                color = color,
            )
        }
    }
}
