/*
 * Lays out a sample list item, a themed gap and a placeholder item in a padded Column, and lets
 * callers use the object itself as a composable call.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnSpacerContent {

    @Composable
    operator fun invoke() {
        // Forwarding from invoke keeps ColumnSpacerContent() and ColumnSpacerContent.Composable()
        // rendering the same layout.
        Composable()
    }

    // Vertically centered column: list item, themed spacer, placeholder.
    @Composable
    fun Composable() {
        Column(
            modifier = Modifier.padding(AppTheme.dimensions.padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            content = {
                ListItemSample()
                Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
                ListItemPlaceholder()
            }
        )
    }
}
