package solretia

/**
 * Adapts a function to [ValueObserver2].
 */
class FunctionObserver internal constructor(
    private val function: UnaryFunction<Any?, Any?>
) : ValueObserver2<Any?>, FunctionDelegateProvider {

    override val functionDelegate: Marker17<*>
        get() = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any observer exposing the same delegate counts as equal, whatever its class. hashCode
     * therefore also uses only the delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ValueObserver2<*> &&
            other is FunctionDelegateProvider) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
