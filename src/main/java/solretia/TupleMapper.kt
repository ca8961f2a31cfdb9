/*
 * Turns a two-argument function into an IndexedValue predicate, passing index then value.
 */
package solretia

class TupleMapper internal constructor(
    private val mapper: (Any?, Any?) -> Any?,
) : Function1<IndexedValue<Any?>, Boolean> {
    override fun invoke(p1: IndexedValue<Any?>): Boolean {
        val result = mapper.invoke(p1.index, p1.value)
        // A null or non-Boolean result throws here.
        return result as Boolean
    }
}
