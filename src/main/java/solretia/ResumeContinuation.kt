/*
 * Holds the suspended state of ImageLoader3.load between resumptions, and re-enters load with
 * itself when resumed.
 */
package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [ImageLoader3.load].
 */
internal class ResumeContinuation(
        private val owner: ImageLoader3,
        completion: Continuation<Any?>?
    ) : ContinuationImpl(completion) {
    var result: kotlin.Any? = null
    var extra: kotlin.Any? = null
    var spilled: kotlin.Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label (or with Int.MIN_VALUE) and keeps its lower bits; label starts
        // at 0.
        this.label = this.label or -2147483648
        // Re-enter [ImageLoader3.load] with this continuation.
        return owner.load(null, this@ResumeContinuation)
    }
}
