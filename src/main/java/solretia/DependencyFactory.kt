/*
 * Builds default instances: a repository with empty local and no-op remote sources, an alignment
 * holding null, and a buffer.
 */
package solretia

object DependencyFactory {

    fun createCompositeRepository() = StateViewModel(
        localDataSource = EmptyTextLoader(),
        remoteDataSource = NoOpStringSuspendHandler()
    )

    fun createEmptyState(): BaselineAlignment {
        return BaselineAlignment(null)
    }

    fun createDefaultBuffer(): CardBalanceViewModel = CardBalanceViewModel(EntryListProvider())
}
