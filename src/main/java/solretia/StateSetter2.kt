package solretia

internal class StateSetter2(iState: SettableValue<Any?>) : LambdaBase<Unit>(
    1
), UnaryFunction<Any?, Unit> {
    /**
     * Passes any value, null included, straight to the held state's setValue.
     */
    override fun invoke(content: Any?): Unit {
        setText(content)
    }

    fun setText(str: Any?) {
        this.state.setValue(str)
    }

    private val state: SettableValue<Any?> = iState
}
