/*
 * Collects a Boolean flow and sets the submit button's enabled state to each emitted value.
 */
package solretia

import kotlinx.coroutines.flow.FlowCollector

class EnabledFlowCollector(
    private val owner: PaymentTemplateBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        owner.submitButton.isEnabled = value
    }
}
