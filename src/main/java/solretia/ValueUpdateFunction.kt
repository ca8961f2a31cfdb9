package solretia

import androidx.lifecycle.MutableLiveData

// Stores the mapped argument in the given value holder
class ValueUpdateFunction<X, Y> internal constructor(
    private val state : MutableLiveData<Y>,
    private val mapper : (X) -> Y
) : LambdaBase<Any?>(1), (X) -> Any? {

    fun update(it : X) {
        // The stored value is the mapped result, never the raw argument.
        state.setValue(mapper(it))
    }
    
    /**
     * Returns the unit result, so callers get no value back.
     */
    override fun invoke(it: X): Any? {
        this.update(it)
        return Unit
    }
}
