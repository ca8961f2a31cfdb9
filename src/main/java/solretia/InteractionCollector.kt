/*
 * Suspends while handing every interaction that the source emits to an InteractionListCollector,
 * which is bound to the shared snapshot list the caller also reads.
 */
package solretia

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class InteractionCollector(
    private val interactionSource: MutableInteractionSource,
    private val interactions: SnapshotStateList<Interaction>
) {
    suspend fun collect(){
         interactionSource.interactions.collect( InteractionListCollector(interactions))
    }

}
