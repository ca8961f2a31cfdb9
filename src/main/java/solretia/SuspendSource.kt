/*
 * Suspending operations that return a BalanceValue or Contact, or load by ContactSelection.
 */
package solretia

interface SuspendSource {
    suspend fun loadDefault(): BalanceValue

    suspend fun refresh(): Contact

    suspend fun loadItem(key: ContactSelection)
}
