/*
 * Builds a Modifier that clips to a rounded shape and then makes the clipped area clickable.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

class ClippedClickableModifier(
    val shape: RoundedCornerShape,
    val onClick: ListEntry2
) {
    @Composable
    fun createModifier(): Modifier {
        // Clipping before clickable keeps the click ripple inside the rounded corners.
        return Modifier.clip(shape)
            .clickable(
                onClick = InitTask(onClick)
            )
    }
}
