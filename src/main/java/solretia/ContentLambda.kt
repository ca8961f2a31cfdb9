/*
 * Holds a fixed set of arguments and replays them into TemplateCardComposable.ShowToast whenever
 * it is invoked with a Composer and an int. Each call therefore renders the card with the same
 * stored inputs.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentLambda(
    val count: Int,
    val longpress: Boolean,
    val onclick: SwipeableController,
    val dim: Float,
    val padding: String,
    val padding1: Float,
    val padding2: Boolean,
    val loading: Modifier,
    val padding3: String,
    val load: Boolean,
    val changedFlags: Int,
    val singleFlags: Int
) : LambdaBase<Unit>(2), ComposableFunction2<Any?, Any?, Unit>
{

    /**
     * The first argument is cast to Composer and the second to Number, then converted to Int;
     * arguments of any other type throw ClassCastException.
     */
    override fun invoke(param1: Any?, param2: Any?): Unit = render(param1 as Composer, (param2 as Number).toInt())
    
    fun render(composer1: Composer, changed: Int) {
        // Every stored value is passed through unchanged except changedFlags, which gets its
        // lowest bit set before updateChangedFlags; the incoming changed value is not used.
        TemplateCardComposable.ShowToast(
            count = count,
            longpress = longpress,
            onclick = onclick,
            dim = dim,
            padding = padding,
            padding1 = padding1,
            padding2 = padding2,
            loading = loading,
            padding3 = padding3,
            load = load,
            composer = composer1,
            changed = updateChangedFlags(changedFlags or 1),
            singleFlags = singleFlags
        )
    }
}
