/*
 * Compares the value selected from each argument with one fixed key; null values order first under
 * compareValues.
 */
package solretia

internal class ComparingMapLambda(private val selector: (Any?) -> Any?, private val key: Comparable<Any?>) :
    LambdaBase<Int>(1),
    (Any?) -> Int {
    override fun invoke(p1: Any?): Int {
        return compareValues(selector.invoke(p1) as Comparable<Any?>?, key)
    }
}
