/*
 * Suspends while fetching the owner's cards, passing null as the argument.
 */
package solretia

class OwnerContinuation internal constructor(
    private val owner: CardServiceImpl
) {

    suspend fun invokeSuspend(): List<Card>? {
        return owner.getCards(null)
    }
}
