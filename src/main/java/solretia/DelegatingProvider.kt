package solretia

class DelegatingProvider(private val delegate: () -> ViewModelStoreProvider2):
    () -> ViewModelStoreProvider2 {
    /**
     * Calls delegate on every invoke, so nothing is cached here.
     */
    override fun invoke(): ViewModelStoreProvider2 = delegate()
}
