/*
 * Calls the wrapped function with each value passed to onChanged. Equality and hashCode follow the
 * wrapped function, so two wrappers around the same function count as one observer.
 */
package solretia

/**
 * Adapts a function to [ValueObserver2].
 */
class FunctionObserver internal constructor(
    private val function: (Any?) -> Any?
) : ValueObserver2<Any?>, FunctionDelegateProvider {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is ValueObserver2<*> &&
            other is FunctionDelegateProvider) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
