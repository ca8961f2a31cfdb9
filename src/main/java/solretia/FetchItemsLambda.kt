/*
 * Queries the card source of the given view model for Card entries in one wallet with the flag
 * set, and returns every match.
 */
package solretia

class FetchItemsLambda internal constructor(
    private val requestBuilder: CardViewModel2,
    private val filter: Wallet,
) {

    suspend fun fetchItems(): List<Card> {
        return CardViewModel2.cardSourceOf(requestBuilder).ofType(Card::class.java)
            .forWallet(filter)
            .withFlag(true)
            .findAll()
    }
}
