/*
 * Holds the arguments of one imageCard call so the call can be run again later. The run happens
 * through the two-argument invoke, which supplies the Composer and the changed flags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ContentRecomposeLambda3(
    val state: FieldDecoration,
    val options: ContentOptions,
    val enabled: Boolean,
    val modifier: CardLayout,
    val changedFlags: Int,
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun render(composer: Composer, changed: Int) {
        imageCard(
            state = state,
            options = options,
            enabled = enabled,
            modifier = modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }

    /**
     * Casts the untyped arguments to Composer and Int, then discards render's result and returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = render(p1 as Composer, (p2 as Number).toInt()).let { Unit }
}
