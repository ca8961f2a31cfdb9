/*
 * A shared zero-argument action whose invoke calls perform, and perform does nothing.
 */
package solretia

object NoOpAction13 : LambdaBase<Unit>(0), () -> Unit {
    override operator fun invoke() {
        perform()
    }

    fun perform() {}
}
