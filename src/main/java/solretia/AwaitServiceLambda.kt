/*
 * Gets the view model from the given fragment and calls its load from a suspending function.
 */
package solretia

private suspend fun awaitService(source: CardLimitsFragment) {
    val viewModel = CardLimitsFragment.getViewModelOf(source)
    viewModel.load()
}
