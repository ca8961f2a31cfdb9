/*
 * Holds card connection state: each connection updates the existing wrapper or, when there is none
 * yet, starts a new one, and loads run on the IO dispatcher.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardConnection
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class CardConnectionStore : CardConnectionViewModel() {
    override fun onConnected(connection: CardConnection) = mutableState.update { (it?.withConnection(connection) ?: CardConnectionWrapper(connection)) }
    fun launchLoad(s: String) {
        viewModelScope.launch(Dispatchers.IO) { loadCardConnection(s) }
    }
}
