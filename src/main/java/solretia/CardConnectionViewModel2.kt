/*
 * Keeps this view model's card-connection state in step with TokenizationRepository. It registers
 * as a listener when constructed, folds each reported connection into the mutable state, and
 * unregisters in onCleared.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardConnection
import bank.telvoro.mobilepay.repository.TokenizationRepository
import kotlinx.coroutines.flow.update

class TokenizationCardViewModel : CardConnectionViewModel(), CardConnectionListener {

    companion object {
        const val NO_ERROR = 0
    }

    init {
        ServiceLocator.get(TokenizationRepository::class.java).addListener(this)
    }

    override fun onCreate() {
        reload()
    }

    override fun onConnected(cardConnection: CardConnection) {
        // An existing wrapper is updated through withConnection, while a null state gets a fresh
        // CardConnectionWrapper.
        getMutableState().update { it?.withConnection(cardConnection) ?: CardConnectionWrapper(cardConnection) }
    }

    override fun reload() {
        super.reload()
        // After the base reload, the current connection goes through the same onConnected path
        // that listener updates use.
        onConnected(requireConnection())
    }

    override fun onCleared() {
        super.onCleared()
        ServiceLocator.get(TokenizationRepository::class.java).removeListener(this)
    }
}
