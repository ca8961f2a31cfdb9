/*
 * Factory with the same seven dependencies as ModelFactory, producing a WalletViewModel wired to
 * all of them.
 */
package solretia

class ViewModelFactory4(
    private val userRepository: SuspendFetcher,
    private val sessionStore: SettingsSource,
    private val networkClient: RequestHandler,
    private val cacheManager: AsyncStringSource,
    private val settings: CacheStore,
    private val logger: LabelSpec,
    private val analytics: NavigationUiControls
) : ViewModelFactory {
    /**
     * Ignores targetClass and returns a fresh WalletViewModel on every call, cast unchecked to T.
     */
    override fun <T : CloseableTagHolder> create(targetClass: Class<T>): T {
        return WalletViewModel(
            userRepository = userRepository,
            sessionStore = sessionStore,
            networkClient = networkClient,
            cacheManager = cacheManager,
            settings = settings,
            logger = logger,
            analytics = analytics
        ) as T
    }
}
