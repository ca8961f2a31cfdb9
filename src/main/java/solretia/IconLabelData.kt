/*
 * Pairs a message with an optional icon description and exposes composable content built from
 * them.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** A message with an optional icon content description. */
data class IconLabelData(
    val message: String,
    val iconContentDescription: String?,
) : ComposableSlotProvider {
    /**
     * Each read creates a new composable lambda wrapping IconTextRow2 built from this instance.
     */
    override val content: (Composer, Int) -> Unit
        get() = composableLambdaInstance(1133526560, true, IconTextRow2(this)) as (Composer, Int) -> Unit
}
