package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

// Stateless composable content: a column with a sample card followed by an empty card.
val ColumnScreen: @Composable () -> Unit = {
    Column {
        // Column stacks children top to bottom, so swapping these swaps positions.
        SampleCard()
        EmptyCard()
    }
}
