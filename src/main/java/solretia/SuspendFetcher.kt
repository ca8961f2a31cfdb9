package solretia

/**
 * fetch suspends, so it can only be called from a coroutine or another suspend function.
 */
interface SuspendFetcher {
    suspend fun fetch(): BalanceValue
}
