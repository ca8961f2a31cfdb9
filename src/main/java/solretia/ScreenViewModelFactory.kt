/*
 * Ignores the requested class and returns a new WalletViewModel on every call, built from the
 * seven injected dependencies. The cast to T is unchecked because T is erased, so a mismatched
 * modelClass fails only where the result is used.
 */
package solretia

class ScreenViewModelFactory(
    private val apiService: SuspendFetcher,
    private val dataSource: SettingsSource,
    private val cardStore: RequestHandler,
    private val prefs: AsyncStringSource,
    private val navigator: CacheStore,
    private val resources: LabelSpec,
    private val session: NavigationUiControls
) : ViewModelFactory {
    override fun <T : CloseableTagHolder?> create(modelClass: Class<T>): T {
        return WalletViewModel(
            apiService,
            dataSource,
            cardStore,
            prefs,
            navigator,
            resources,
            session
        ) as T
    }
}
