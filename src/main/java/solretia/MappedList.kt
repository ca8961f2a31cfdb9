/*
 * Wraps a list as a one-argument function mapping an index to action applied to that element.
 */
package solretia

class MappedList(
    val action: (Any?) -> Any?, private val backed: List<Any?>
) : LambdaBase<Any?>(1), (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = mapAt((index as Number).toInt())
    fun mapAt(index: Int): Any? = action.invoke(backed[index])
}
