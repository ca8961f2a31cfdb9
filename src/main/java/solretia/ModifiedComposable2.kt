/*
 * Keeps the captured contentSize, paddingValues and flags so Compose can call
 * ComposerUtils.DimensionSpacer again; invoke casts its two arguments and forwards them.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class `ModifiedComposable2` internal constructor(
    private val contentSize: ContentSize,
    private val paddingValues: Modifier,
    private val changed: Int,
    private val defaultComposable: Int
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DimensionSpacer(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
    fun DimensionSpacer(
        composer: Composer,
        changed: Int
    ) {
        // The stored changed, with bit 0 set and passed through updateChangedFlags, is used here;
        // the changed parameter of this method is ignored.
        ComposerUtils.`DimensionSpacer`(
            contentSize,
            paddingValues,
            composer,
            updateChangedFlags(this.changed or 1),
            defaultComposable
        )
    }
}
