/*
 * Acts as a reusable predicate over card connections, passing its fixed status and filter text to
 * each connection's matchesFilter.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardConnection
import bank.telvoro.mobilepay.network.model.TokenStatus

class CardConnectionMatcher(
    private val status: TokenStatus,
    private val filter: String
) : (CardConnection) -> Boolean {
    override fun invoke(connection: CardConnection): Boolean {
        return connection.matchesFilter(status, filter)
    }
}
