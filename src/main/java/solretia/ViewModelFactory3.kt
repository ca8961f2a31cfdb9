/*
 * Builds a new WalletViewModel from its seven stored dependencies on every create call, whatever
 * modelClass is asked for, and returns it as T through an unchecked cast.
 */
package solretia

// Factory
internal class ViewModelFactory3(
    private val sessionStore: SuspendFetcher,
    private val dataSource: SettingsSource,
    private val clock: RequestHandler,
    private val navigator: AsyncStringSource,
    private val analytics: CacheStore,
    private val preferences: LabelSpec,
    private val logger: NavigationUiControls,
) : ViewModelFactory {

    override fun <T : CloseableTagHolder> create(modelClass: Class<T>): T =
        WalletViewModel(sessionStore, dataSource, clock, navigator, analytics, preferences, logger) as T
}
