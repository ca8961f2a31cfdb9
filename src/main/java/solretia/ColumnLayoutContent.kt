/*
 * Stacks CodeInputDemo above CodeInputPreview in one column packed to the top and start edges.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Column-based layout content.
 */
object ColumnLayoutContent {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Column places children in call order, so swapping these two calls swaps their
            // vertical positions.
            CodeInputDemo()
            
            CodeInputPreview()
        }
    }
}
