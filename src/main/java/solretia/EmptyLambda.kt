/*
 * Shared no-argument lambda whose invoke does nothing and always returns Unit.
 */
package solretia

object EmptyLambda : LambdaBase<Any>(0), () -> Any {
    override fun invoke(): Any {
        run()
        return kotlin.Unit
    }

    fun run() {}
}
