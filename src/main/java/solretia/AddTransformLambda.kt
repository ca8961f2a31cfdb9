package solretia

/**
 * The value is fixed at construction and is passed to p on every call.
 */
class AddTransformLambda internal constructor(private val value: Float) : LambdaBase<Unit?>(1), (TaskResult) -> Unit {
    fun applyTo(addTransform: TaskResult) {
        addTransform.p(value)
    }

    override fun invoke(p1: TaskResult) {
        applyTo(p1)
    }
}
