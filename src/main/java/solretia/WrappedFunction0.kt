package solretia

/**
 * Adapts a lambda to a named function class; each invoke calls it again.
 */
class WrappedFunction0(
    private val function: () -> ViewModelStoreProvider2,
) : () -> ViewModelStoreProvider2 {

    override fun invoke(): ViewModelStoreProvider2 {
        return function.invoke()
    }
}
