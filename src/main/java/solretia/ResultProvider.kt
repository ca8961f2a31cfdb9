package solretia

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A [Function0] implementation that delegates to another [Function0].
 *
 * Every call to [invoke] fetches the [ViewModelStoreOwner] from the supplied delegate.
 *
 * @property provider The delegate [Function0] that provides the actual [ViewModelStoreOwner] on demand.
 * @see Function0
 * @see ViewModelStoreOwner
 */
class ResultProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Nothing is cached, so the delegate decides whether callers share one instance.
     */
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
