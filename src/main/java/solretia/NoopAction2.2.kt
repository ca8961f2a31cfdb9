package solretia

/**
 * This is a single shared zero-argument action that does nothing and returns Unit.
 */
object NoopAction2 : LambdaBase<Any?>(0), NoArgFunction {
    override fun invoke(): Any? {
        noop()
        return Unit
    }

    fun noop() { }
}
