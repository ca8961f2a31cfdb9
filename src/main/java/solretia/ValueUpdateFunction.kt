package solretia

// Stores the mapped argument in the given value holder
class ValueUpdateFunction internal constructor(
    private val state : ValueHolder,
    private val mapper : UnaryFunction<Any?, Any?>
) : LambdaBase<Any?>(1), UnaryFunction<Any?, Any?> {

    fun update(it : Any?) {
        // The stored value is the mapped result, never the raw argument.
        state.setValue(mapper(it))
    }
    
    /**
     * Returns the unit result, so callers get no value back.
     */
    override fun invoke(it: Any?): Any? {
        this.update(it)
        return Unit
    }
}
