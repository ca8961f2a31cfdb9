/*
 * Stacks two blocks from the top, aligned to the start edge, and passes each one its own
 * StateHolder2 with a different ItemMode through provideLocalState.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ColumnContent7 {

    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Nothing remembers this holder, so every recomposition of Content builds a new one.
            provideLocalState(state = StateHolder2(ItemMode.FIRST), content = ComposableSingletons38.lambda2)

            provideLocalState(state = StateHolder2(ItemMode.SECOND), content = ComposableSingletons38.lambda3)

        }
    }
}
