/*
 * Holds the token state and status of a connected card for the UI and keeps them current with
 * lock-free updates of state flows. It registers itself with the tokenization repository when
 * created and removes itself in onCleared, so these two calls must stay paired. Each connection,
 * reload or resume rebuilds the token state from the current connection, and status changes run as
 * a background job.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardConnection
import bank.telvoro.mobilepay.network.model.TokenChangeAction
import bank.telvoro.mobilepay.network.model.TokenStatus
import bank.telvoro.mobilepay.network.model.Tokenization
import bank.telvoro.mobilepay.repository.TokenizationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TokenizationViewModel : CardConnectionViewModel(),
    TokenizationListener {

    /**
     * These values are created on first read and then cached, so the enabled flag is computed once
     * per view model and reused for each new token state.
     */
    private val tokenState by lazy { StateFlowProvider2(this).invoke() }
    private val status by lazy { StateFlowProvider(this).invoke() }

    private val tokenFlow by lazy { ThemeStateFlowFactory.instance.invoke() }
    private val statusFlow by lazy { StatusStateLazyInit.instance.invoke() }
    private val enabled by lazy { CardTokenStatusCheck(this).invoke() }

    init {
        val repository = ServiceLocator.get3(TokenizationRepository::class.java)
        repository.addListener(this)
    }

    fun getStatus(): StateFlow<BaseTokenState> {
        return status
    }

    private val statusStateFlow: MutableStateFlow<BaseTokenState>
        get() = statusFlow

    private val tokenStateFlow: MutableStateFlow<TokenInfo2?>
        get() = tokenFlow

    fun getTokenState(): StateFlow<TokenInfo2?> {
        return tokenState
    }

    private val isTokenizable: Boolean
        get() = enabled

    /**
     * Maps an action to the status a token has before it; for example, RESUME gives SUSPENDED,
     * while statusFor gives the status after it, ACTIVE. Both when expressions list every action,
     * so a new action needs a branch in each.
     */
    private fun inverseStatus(action: TokenChangeAction): TokenStatus {
        return when (action) {
            TokenChangeAction.RESUME -> TokenStatus.SUSPENDED
            TokenChangeAction.SUSPEND -> TokenStatus.ACTIVE
        }
    }

    private fun statusFor(action: TokenChangeAction): TokenStatus {
        return when (action) {
            TokenChangeAction.RESUME -> TokenStatus.ACTIVE
            TokenChangeAction.SUSPEND -> TokenStatus.SUSPENDED
        }
    }

    override fun onCleared() {
        super.onCleared()
        val repository = ServiceLocator.get3(TokenizationRepository::class.java)
        repository.removeListener(this)
    }

    override fun onConnected(connection: CardConnection) {
        val flow = tokenStateFlow
        var prev: TokenInfo2?
        do {
            prev = flow.value
            // An existing state keeps its flag; only the tokenization is replaced.
            val next = if (prev != null) {
                prev.copyWith(connection as Tokenization)
            } else {
                TokenInfo2(connection as Tokenization, isTokenizable)
            }
        } while (!flow.compareAndSet(prev, next))
    }

    override fun reload() {
        super.reload()
        // super.reload runs first; then the current connection is required and replayed through
        // onConnected.
        val connection = requireConnection()
        onConnected(connection)
    }

    fun changeTokenStatus(action: TokenChangeAction, pin: String) {
        // The job runs on the IO dispatcher in GlobalScope, so clearing the view model does not
        // cancel it.
        GlobalScope.launch(Dispatchers.IO, block = TokenChangeJob(this, action, pin, null))
    }

    fun clearStatus() {
        val emptyState = Sentinel
        val flow = statusStateFlow
        var prev: BaseTokenState?
        do {
            prev = flow.value
        } while (!flow.compareAndSet(prev, emptyState))
    }

    override fun onResume() {
        this.reload()
    }
}
