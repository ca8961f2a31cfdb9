/*
 * Wraps the slot content in a top-start Box that carries a test tag, and forwards the flag and a
 * slice of the caller's change bits to the slot.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

// Composable body: a top-start Box carrying a test tag that hosts the slot content
internal class BoxContentLambda2(
    private val tagSource: TextFieldColors2,
    private val content: PrefixSlot,
    private val contentFlag: Boolean,
    private val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits show no change and the composer allows skipping, the whole group is
        // skipped and the earlier output is kept.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val tagValue = tagSource.leftIcon
            val boxWithTag = Modifier.testTag(tagValue)
            Box(
                modifier = boxWithTag,
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                // Shifts the caller's bits down and keeps bits 1–3; for example, changedBits 1536
                // shifted by 9 gives 3, and masking with 14 gives 2.
                val slotChanged = changedBits shr 9 and 14
                content.slot.invoke(contentFlag, composer, slotChanged)
            }
        }
    }
}
