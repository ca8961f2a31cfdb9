/*
 * ViewModelFactory that builds a WalletViewModel from seven injected dependencies.
 */
package solretia

class ViewModelFactory10(
    private val dataSource: SuspendFetcher,
    private val settings: SettingsSource,
    private val clock: RequestHandler,
    private val crypto: AsyncStringSource,
    private val storage: CacheStore,
    private val network: LabelSpec,
    private val analytics: NavigationUiControls
) : ViewModelFactory {
    
    override fun <T : CloseableTagHolder> create(modelClass: Class<T>): T {
        // modelClass is ignored, so each call returns a new WalletViewModel. The generic cast is
        // unchecked, and a mismatched T shows up only where the caller uses the result.
        return WalletViewModel(
            dataSource, 
            settings, 
            clock, 
            crypto, 
            storage, 
            network, 
            analytics
        ) as T
    }
}
