package solretia

/**
 * Gives one value on demand; [load] may suspend while the value is fetched.
 */
interface SuspendDataSource {
    suspend fun load(): Any?
}
