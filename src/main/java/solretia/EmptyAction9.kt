/*
 * Singleton no-argument function object whose invocation does nothing and returns Unit.
 */
package solretia

object EmptyAction9 : LambdaBase<Any>(0), () -> Any {
    override fun invoke(): Any {
        doNothing()

        return Unit
    }

    fun doNothing() {
    }
}
