/*
 * A continuation that records its result in an owning coroutine instead of resuming anything
 * itself.
 */
package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ResumeContinuation2(override val context: CoroutineContext, private val owner: Coroutine, private val target: TriFunction, private val delegate: Continuation<Any?>) :
    Continuation<Any?> {
        override fun resumeWith(result: Result<Any?>) {
            // The target block, delegate and result are stored together, so whatever reads owner's
            // fields next has all three.
            owner.block = target
            owner.continuation = delegate
            owner.result = result
        }
    }
