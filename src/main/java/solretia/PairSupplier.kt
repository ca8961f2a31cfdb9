/*
 * Wraps a StringListSource as a function that reads its pair again on each call.
 */
package solretia

class PairSupplier(private val source: StringListSource) : () -> Pair<List<String>, String> {
    override fun invoke(): Pair<List<String>, String> {
        return StringListSource.readPair(source)
    }
}
