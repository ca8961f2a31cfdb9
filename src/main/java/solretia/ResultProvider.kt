package solretia

/**
 * A [ResultSupplier] implementation that delegates to another [ResultSupplier].
 *
 * Every call to [invoke] fetches the [ViewModelStoreProvider2] from the supplied delegate.
 *
 * @property provider The delegate [ResultSupplier] that provides the actual [ViewModelStoreProvider2] on demand.
 * @see ResultSupplier
 * @see ViewModelStoreProvider2
 */
class ResultProvider(
    private val provider: ResultSupplier<ViewModelStoreProvider2>
) : ResultSupplier<ViewModelStoreProvider2> {
    /**
     * Nothing is cached, so the delegate decides whether callers share one instance.
     */
    override fun invoke(): ViewModelStoreProvider2 {
        return provider.invoke()
    }
}
