/*
 * Singleton zero-argument lambda whose invoke calls an empty method, so invoking it has no effect.
 */
package solretia

object NoOpAction15 : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() { doNothing() }
    fun doNothing() {}
}
