/*
 * Extension on AddTemplateFragment that suspends collecting viewModel events, calling
 * flakes.tickSnowflakes on each TickEvent and removeAnimationCallbacks on Stop.
 */
package solretia

suspend fun AddTemplateFragment.collectViewModelFlow() {
    viewModel.events().let {
        it.collect { event ->
            when (event) {
                is FlakeEvent.TickEvent -> {
                    flakes.tickSnowflakes()
                }
                is FlakeEvent.Stop -> {
                    flakes.removeAnimationCallbacks()
                }
            }
        }
    }
}
