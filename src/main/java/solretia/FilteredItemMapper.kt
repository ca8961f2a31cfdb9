/*
 * Maps each CardSide to an ActionRunner4 that holds that side and the shared filter.
 */
package solretia

class FilteredItemMapper(private val filter: (CardSide) -> Boolean): (CardSide) -> ActionRunner4 {
    override fun invoke(it: CardSide) = ActionRunner4(it, filter)
}
