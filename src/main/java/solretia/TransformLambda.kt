package solretia

class TransformLambda(private val scale: Float) : (TaskResult) -> Unit {
    fun applyTo(addTransform: TaskResult) {
        addTransform.rotationZ(scale)
    }

    /**
     * Lets an instance stand wherever a (TaskResult) -> Unit is expected.
     */
    override fun invoke(addTransform: TaskResult) {
        applyTo(addTransform)
    }
}
