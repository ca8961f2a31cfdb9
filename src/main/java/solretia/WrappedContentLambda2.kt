/*
 * Restart-style lambda that stores every argument of SimpleSlotScaffold and replays the call when
 * invoked with a Composer. The arguments are captured once at construction, so each invocation
 * uses those values.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class WrappedContentLambda2(
    private val first: ChipItem,
    private val second: ChipItem,
    private val modifier: Modifier,
    private val content: ResourceName,
    internal val changed: Int,
    private val flags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The forwarded flags come from the stored changed field with its lowest bit set, passed
        // through updateChangedFlags. The stored flags value is passed on unchanged.
        PreviewScreens.SimpleSlotScaffold(
            first = first,
            second = second,
            modifier = modifier,
            content = content,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
            flags = flags,
        )
    }
}
