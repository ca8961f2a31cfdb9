/*
 * Holds a fixed set of card arguments at construction and, when renderContent runs inside a
 * composition, passes all of them to SectionScreens.Card, so the card can be described once and
 * drawn later.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RowContentLambda(
    private val state: PaddingPreset,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val colors: NavBar,
    private val items: List<WeightedAlignment>,
    private val shape: ActionProvider2,
    private val selected: Boolean,
) {
    @Composable
    fun renderContent() {
        // All eight stored values go to Card unchanged and under matching parameter names, so a
        // new Card parameter also needs a constructor property here.
        SectionScreens.Card(
            state = state,
            enabled = enabled,
            onClick = onClick,
            modifier = modifier,
            colors = colors,
            items = items,
            shape = shape,
            selected = selected
        )
    }
}
