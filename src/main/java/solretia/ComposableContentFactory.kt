/*
 * For each PaintedItem it is invoked with, builds a composable lambda whose body is an OptionGroup
 * that pairs that item with the items, style, flags, index, extra items and callback fixed at
 * construction.
 */
package solretia

import androidx.compose.runtime.internal.composableLambdaInstance

internal class ComposableContentFactory(
    private val items: List<*>,
    private val style: ChipStyle2,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val index: Int,
    private val extraItems: List<*>,
    private val callback: ComposableFunction2,
) :
    LambdaBase<ComposableFunction2>(1),
    (PaintedItem) -> ComposableFunction2 {
    /**
     * Each call wraps a new OptionGroup in a tracked composable lambda instance under one fixed
     * key and casts the result to ComposableFunction2.
     */
    override fun invoke(item: PaintedItem) =
        composableLambdaInstance(
            -1771306774,
            true,
            OptionGroup(
                items,
                item,
                style,
                enabled,
                visible,
                index,
                extraItems,
                callback
            )
        ) as ComposableFunction2
}
