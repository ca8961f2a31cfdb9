/*
 * Wraps a one-argument function as a ValueObserver2 and passes each onChanged value straight to
 * it.
 */
package solretia

class CallbackObserver internal constructor(private val function: Function1<Any?, Unit>) : ValueObserver2<Any?>, FunctionDelegateProvider {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode depend only on the wrapped function, so two wrappers around the same
     * function compare equal.
     */
    override fun equals(other: Any?) = other is ValueObserver2<*> && other is FunctionDelegateProvider && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
