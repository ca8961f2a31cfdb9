/*
 * Keeps the progress of a suspended ImageLoader3.load call so that load can be re-entered with
 * this same object once the awaited work completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendState(
    val owner: ImageLoader3,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var first: Any? = null
    var second: Any? = null
    var count: Int = 0
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null
    var eighth: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing in the sign bit leaves the step number in the lower 31 bits unchanged, and load
        // receives this same object with that bit set.
        label = label or Int.MIN_VALUE

        return owner.load(null, null, null, null, null, null, this)
    }
}
