/*
 * Places composable content in a full-width box with a fixed background colour, exposed as a
 * composable function of BoxScope so it can stand in for such a lambda.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class BackgroundBox(
    private val backgroundColor: Color,
    private val content: @Composable () -> Unit,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // The background comes before the padding modifier, so the colour also fills the padded
        // area.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .imeAndNavPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }

}
