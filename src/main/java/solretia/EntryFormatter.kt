/*
 * Formats a map entry as its escaped key, a colon, then the value's string form, for use as a
 * per-entry transform.
 */
package solretia

object EntryFormatter : LambdaBase<CharSequence>(1), (Map.Entry<String, ActionEvent>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, ActionEvent>): CharSequence {
        val key = entry.component1()
        val value = entry.component2()
        val sb = StringBuilder()
        JsonEscapes.appendEscaped(sb, key)
        sb.append(':').append(value)
        return sb.toString()
    }
}
