/*
 * Stores seven dependencies and hands all of them to a new WalletViewModel each time a model is
 * requested.
 */
package solretia

public class TopicsViewModelFactory public constructor(
    private val fetcher: SuspendFetcher,
    private val settingsSource: SettingsSource,
    private val requestHandler: RequestHandler,
    private val stringSource: AsyncStringSource,
    private val cacheStore: CacheStore,
    private val dispatcher: Dispatcher4,
    private val navigation: NavigationUiControls
) : ViewModelFactory {
    /**
     * modelClass is ignored; the unchecked cast means asking for a type that WalletViewModel does
     * not satisfy fails at the caller.
     */
    public override fun <T : ViewModel2> `create`(modelClass: Class<T>): T {
        return WalletViewModel(fetcher,settingsSource,requestHandler,stringSource,cacheStore,dispatcher,navigation) as T
    }
}
