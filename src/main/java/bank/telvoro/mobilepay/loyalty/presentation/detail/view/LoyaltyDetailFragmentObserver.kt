/*
 * Adapts a Kotlin function to an androidx Observer, with onChanged forwarding each value to it.
 * equals is true only against another Observer that is also a FunctionAdapter with an equal
 * function delegate, and hashCode uses that same function, so the two agree.
 */
package bank.telvoro.mobilepay.loyalty.presentation.detail.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LoyaltyDetailFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(data: Any?) {
        function(data)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
