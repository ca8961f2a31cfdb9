/*
 * Creates WalletViewModel instances from seven dependencies held by the factory, whatever
 * modelClass is requested.
 */
package solretia

class ViewModelFactory2(
    private val repository: SuspendFetcher,
    private val settings: SettingsSource,
    private val preferences: DataSource2,
    private val network: AsyncStringSource,
    private val cache: CacheStore,
    private val database: LabelSpec,
    private val clock: NavigationUiControls,
) : ViewModelFactory {
    /**
     * Returns a new instance on each call, passing the dependencies in constructor order.
     */
    override fun <T : CloseableTagHolder> create(modelClass: Class<T>): T {
        return WalletViewModel(
            repository,
            settings,
            preferences,
            network,
            cache,
            database,
            clock,
        ) as T
    }
}
