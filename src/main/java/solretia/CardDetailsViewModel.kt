package solretia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the card identified by [cardId]
 */
class CardDetailsViewModel private constructor(private val cardId: String) : CloseableTagHolder() {


    /**
     * Created on first access. The public uiState is derived from it through StateFlowProvider3.
     */
    private val stateFlow: MutableStateFlow<ActivationUiState> by lazy(DefaultStateFlowProvider)

    val maskedPan: String by lazy(MaskedPanProvider(this))

    /**
     * Current view state flow
     */
    val uiState: StateFlow<ActivationUiState> by lazy(StateFlowProvider3(this))


    /**
     * Reading this before updateCardPan throws UninitializedPropertyAccessException.
     */
    lateinit var cardPan: String

    /**
     * Update card number
     */
    fun updateCardPan(pan: String) {
        cardPan = pan
    }

    /**
     * Processes [activationCode] on the IO dispatcher
     */
    fun fetchCard(activationCode: String) {
        // Runs ActivatePlasticCardCoroutine off the main thread, in the view model's own scope.
        viewModelScope.launch(
            Dispatchers.IO, block = ActivatePlasticCardCoroutine(
                this@CardDetailsViewModel, activationCode
            )
        )
    }

    /**
     * Reset the state to [EmptyState5]
     */
    fun clearState() {
        // Replaces any current state, whatever it was, with the constant EmptyState5.
        stateFlow.update { EmptyState5 }
    }
}
