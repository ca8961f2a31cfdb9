/*
 * Captures the arguments of one TitledPanel call and replays them as a two-argument lambda that
 * takes a Composer and an int.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContent6(
    private val composition: ChipItem,
    private val modifier: Modifier,
    private val content: ResourceName,
    private val changed: Int,
    private val flags: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    public override fun invoke(
        composer: Composer,
        composeFlags: Int
    ) {
        renderContent(composer, composeFlags)
    }
    fun renderContent(
        composer: Composer,
        composeFlags: Int
    )
    {
        // The changed bits come from the stored value with bit 1 forced on by or 1, so 4 becomes
        // 5, and updateChangedFlags adjusts them; flags passes through as stored.
        TitledPanel(
            composition,
            modifier,
            content,
            composer,
            updateChangedFlags(changed or 1),
            flags
        )
    }
}
