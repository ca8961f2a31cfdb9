/*
 * A function object that reads its numeric argument as an index into source and returns the
 * mapper's result for that element.
 */
package solretia

class MappedElementFunction(private val mapper: (Any?) -> Any?, private val source: List<*>) : LambdaBase<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // toInt truncates, so 2.7 reads index 2.
        return ViewHolder((p1 as Number).toInt())
    }

    fun ViewHolder(index: Int): Any? {
        return mapper(source[index])
    }
}
