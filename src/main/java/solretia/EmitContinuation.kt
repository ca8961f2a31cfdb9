/*
 * Continuation that lets Emitter.emit suspend and resume as a state machine.
 */
package solretia

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation(
    private val owner: Emitter,
    result: Continuation<Any?>?
) : ContinuationImpl(result) {

    @JvmField internal var result: Any? = null
    @JvmField internal var label: Int = 0
    @JvmField internal var value: Any? = null

    /**
     * Setting the sign bit of label marks the call as a resume, and passing this continuation back
     * to emit continues from the stored state.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
