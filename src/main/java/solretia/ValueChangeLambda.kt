package solretia

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Observer body of [distinct]: passes a value on to [output] only when it differs from the
 * output's current one (by equals), or when it is the first value passed on.
 */
class ValueChangeLambda<X>(
    private val output: MediatorLiveData<X>,
    private val first: Ref.BooleanRef
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val previous = output.value
        if (first.element || previous != value) {
            first.element = false
            @Suppress("UNCHECKED_CAST")
            output.value = value as X
        }
    }
}
