/*
 * Singleton function that converts any CharSequence into a String with toString.
 */
package solretia

object StringifyMapper : LambdaBase<String>(1), (CharSequence) -> String {
    override fun invoke(it: CharSequence): String = it.toString()
}
