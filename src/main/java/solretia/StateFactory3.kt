/*
 * Supplies a shared no-argument factory that builds a fresh ViewInflater on each call.
 */
package solretia

object StateFactory3 : LambdaBase<ViewInflater>(0), () -> ViewInflater {
    override fun invoke(): ViewInflater {
        return ViewInflater()
    }
}
