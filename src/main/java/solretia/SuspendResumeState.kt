/*
 * Continuation object that holds the state disableTokenization needs when it resumes after
 * suspending.
 */
package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeState internal constructor(
    private val owner: CardServiceImpl,
    completion: Continuation<in SuspendResumeState>
) : ContinuationImpl(
    completion = completion as Continuation<Any?>
) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    /**
     * Stores the resumed result and sets the sign bit of label before re-entering
     * disableTokenization with this object as its completion.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.disableTokenization(
            reason = null,
            ctx = null,
            completion = this
        )
    }
}
