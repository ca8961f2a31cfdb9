/*
 * Lays out a top-aligned, horizontally centered column: first the CardStatus2 state's typed
 * content for the optional title resource, then a SpannedLabel.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Centered column showing the state's typed content above a full-width
 * [SpannedLabel] built from [text] and [label].
 */
class ExpandableSection internal constructor(
    private val state: CardStatus2,
    private val titleRes: Int?,
    private val text: String,
    private val label: String,
) : FourArgFunction {

    @Composable
    override operator fun invoke(scope: BoxScope, scrollState: ScrollState) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Emitted first so it sits above the label; a null titleRes is passed through
            // unchanged.
            state.TypedContent(titleRes)
            // fillMaxWidth makes the label span the whole column rather than being centered at its
            // own width; text goes into LabeledItem2 and label is passed last.
            SpannedLabel(
                null,
                LabeledItem2(
                    text,
                ) {
                },
                LabelStyle.Regular,
                Modifier.fillMaxWidth(),
                label,
            )
        }
    }
}
