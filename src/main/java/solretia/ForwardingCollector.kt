/*
 * Flow collector that passes each emitted TokenInfo2 to the fragment's applyTokenization, with its
 * tokenization and whether its status can change.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    private val target: TokenSettingsFragment
) : FlowCollector<TokenInfo2> {
    override suspend fun emit(value: TokenInfo2) {
        handleEvent(value)
    }

    private suspend fun handleEvent(value: TokenInfo2) {
        target.applyTokenization(value.takeTokenization(), value.canChangeStatus())
    }
}
