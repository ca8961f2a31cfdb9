/*
 * Builds the wallet view model from seven dependencies injected once through the constructor.
 */
package solretia

class ViewModelFactory17(
    private val repository: SuspendFetcher,
    private val userSession: SettingsSource,
    private val networkClient: RequestHandler,
    private val database: AsyncStringSource,
    private val preferences: CacheStore,
    private val analytics: LabelSpec,
    private val dispatcher: NavigationUiControls,
) : ViewModelFactory {
    /**
     * Each call returns a new WalletViewModel cast to T, whatever modelClass asks for, and the
     * preferences field is passed in as its settings.
     */
    override fun <T : CloseableTagHolder> create(modelClass: Class<T>): T =
        WalletViewModel(
            repository = repository,
            userSession = userSession,
            networkClient = networkClient,
            database = database,
            settings = preferences,
            analytics = analytics,
            dispatcher = dispatcher
        ) as T
}
