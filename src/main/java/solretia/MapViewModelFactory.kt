/*
 * Builds view models for the ViewModelFactory interface from seven dependencies handed in once at
 * construction.
 */
package solretia

class MapViewModelFactory(
    private val walletService: SuspendFetcher,
    private val outcomeMapper: SettingsSource,
    private val outcomeHelper: RequestHandler,
    private val workLabels: AsyncStringSource,
    private val outcomeScheduler: CacheStore,
    private val labelHelper: LabelSpec,
    private val resourceSource: NavigationUiControls
) : ViewModelFactory {

    /**
     * Whatever modelClass is requested, it constructs a new WalletViewModel from the same seven
     * dependencies and casts it to T.
     */
    override fun <T : CloseableTagHolder> create(modelClass: Class<T>): T {
        return WalletViewModel(
            walletService,
            outcomeMapper,
            outcomeHelper,
            workLabels,
            outcomeScheduler,
            labelHelper,
            resourceSource
        ) as T
    }
}
