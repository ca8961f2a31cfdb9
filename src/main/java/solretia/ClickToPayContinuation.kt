/*
 * Resumes a suspended enrollClickToPay call: invokeSuspend stores the resumed value in result,
 * sets label's top bit while keeping its lower bits, and re-enters enrollClickToPay with null
 * arguments and itself as the continuation.
 */
package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClickToPayContinuation(
    private val api: CardServiceImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    override fun invokeSuspend(
        value: Any?
    ): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return api.enrollClickToPay(null, null, null, this)
    }
}
