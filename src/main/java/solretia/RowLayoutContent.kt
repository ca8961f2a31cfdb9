/*
 * Places four step entries in one Compose row, packed toward its start edge and aligned to its
 * top.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object RowLayoutContent {

    @Composable
    fun RowContent() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This list is built anew on each recomposition because nothing remembers it, and its
            // order is the entries' order along the row from the start edge.
            val steps = listOf(
                GlyphStyle('1'),
                TagStep('2'),
                Step('3'),
                IntTab()
            )

            // Each entry draws itself in its enabled state.
            steps.map { it.content(true) }
        }
    }
}
