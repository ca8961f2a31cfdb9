package bank.telvoro.mobilepay.loyalty.presentation.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData observer; equality is based on the wrapped function.
class LoyaltyFragmentObserver internal constructor(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equal to any observer wrapping the same function, so a different wrapper around that function
   * still matches on removal; hashCode uses the same delegate.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
