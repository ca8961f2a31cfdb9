/*
 * Singleton no-argument function whose invoke delegates to run, which does nothing.
 */
package solretia

object EmptyAction10 : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
    }
}
