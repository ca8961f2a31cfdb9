package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Box content for a scroll container: shows the owner's label in the default label style.
private fun scrollBoxContent(owner: StyleBase): @Composable BoxScope.(ScrollState) -> Unit = { _ ->
    LabelText((owner as LabelSource).label(), style = DefaultLabelStyle)
}
