/*
 * Stacks four preview composables in a top-aligned, start-aligned column with an equal
 * Dimens-based gap between neighbours; callers use the companion instance because the constructor
 * is private.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class SpacedColumnContent private constructor() {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PreviewProgressText()
            // The gap size is read from Dimens.current() per spacer, so three gaps separate four
            // items and none trails the last.
            Spacer(Modifier.height(Dimens.current().itemSpacing()))
            PreviewIndicator()
            Spacer(Modifier.height(Dimens.current().itemSpacing()))
            PreviewDeterminate()
            Spacer(Modifier.height(Dimens.current().itemSpacing()))
            PreviewLabelledIndicator()
        }
    }
    companion object {
        /**
         * The only way to obtain the class; call it like a function.
         */
        val instance = solretia.SpacedColumnContent()
    }
}
