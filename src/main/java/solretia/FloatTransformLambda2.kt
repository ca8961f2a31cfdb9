package solretia

class FloatTransformLambda2(

    private val scale: Float

) : (TaskResult) -> Unit, LambdaBase<Unit>(1) {

    @Override
    override fun invoke(addTransform: TaskResult) {

        // Passes the same scale fixed at construction on every invocation.
        addTransform.g(scale)
    }

}
