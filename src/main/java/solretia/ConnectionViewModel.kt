/*
 * Records the connected card in shared mutable state and starts a card rename coroutine on the IO
 * dispatcher for a request identifier.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectionViewModel : solretia.CardConnectionViewModel() {
    override fun onConnected(cardConnection: CardConnection) {
        val current = mutableState
        // Compare-and-set retry loop: if another thread replaced the value between the read and
        // the write, the loop re-reads it and rebuilds the wrapper, so no concurrent update is
        // lost.
        while (true) {
            val existing = current.value
            val wrapper = existing as solretia.CardConnectionWrapper?
            val updated = wrapper?.withConnection(cardConnection)
                ?: solretia.CardConnectionWrapper(cardConnection)
            if (current.compareAndSet(existing, updated)) {
                break
            }
        }
    }

    fun launchRequest(requestId: String) {
        // GlobalScope is not tied to this view model, so the launched work keeps running after the
        // view model is cleared.
        GlobalScope.launch(Dispatchers.IO, block = solretia.ChangeCardNameCoroutine(this, requestId, null))
    }
}
