/*
 * Supplies one shared one-argument predicate that accepts every ScanState unconditionally.
 */
package solretia

object AlwaysTrue : LambdaBase<Boolean>(1), (ScanState) -> Boolean {
    override fun invoke(p1: ScanState): Boolean {
        return true
    }
}
