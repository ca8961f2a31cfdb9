/*
 * Builds verifier parameters from the view model's card id plus the contact selection's name,
 * email, phone and address fields, then emits them wrapped in a Token on the view model's events.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class SharedFlowCollector(
    private val viewModel: ClickToPayViewModel,
    private val state: ContactSelection,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val events = viewModel.mutableEvents
        // verifierDataOf takes these values by position, so their order here must be kept.
        val params =
            VerifierParams.ofVerifierData(
                verifierDataOf(
                    viewModel.cardId,
                    state.firstName,
                    state.lastName,
                    state.email,
                    state.phoneNumber,
                    state.countryCode,
                    state.addressLine1,
                    state.addressLine2,
                    state.city,
                    state.postalCode,
                    state.region
                )
            )
        events.emit(Token(params))
    }
}
