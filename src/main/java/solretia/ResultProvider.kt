package solretia

/**
 * A [Function0] implementation that delegates to another [Function0].
 *
 * Every call to [invoke] fetches the [ViewModelStoreProvider2] from the supplied delegate.
 *
 * @property provider The delegate [Function0] that provides the actual [ViewModelStoreProvider2] on demand.
 * @see Function0
 * @see ViewModelStoreProvider2
 */
class ResultProvider(
    private val provider: () -> ViewModelStoreProvider2
) : () -> ViewModelStoreProvider2 {
    /**
     * Nothing is cached, so the delegate decides whether callers share one instance.
     */
    override fun invoke(): ViewModelStoreProvider2 {
        return provider.invoke()
    }
}
