/*
 * Adapts a one-argument function into a ValueObserver that calls it with each changed value, and
 * bases equality and hashing on that function's delegate so two wrappers of one delegate match.
 */
package bank.telvoro.mobilepay.loyalty.presentation.newcard.view

import solretia.FunctionDelegateProvider
import lib.FunctionMarker
import solretia.ValueObserver
class FunctionObserver(private val function: (Any?) -> Any?) : ValueObserver, FunctionDelegateProvider {
    override val functionDelegate: FunctionMarker<*> get() = function as FunctionMarker<*>
    override fun equals(other: Any?): Boolean {
        other as? ValueObserver ?: return false
        val provider = other as? FunctionDelegateProvider ?: return false
        return functionDelegate == provider.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
