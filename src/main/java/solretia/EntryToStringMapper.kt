/*
 * Adapts BackingMap.formatEntry into an entry-to-text function, so it fits a joinToString
 * transform.
 */
package solretia

public class EntryToStringMapper(private val mapper: BackingMap) : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence {
        return BackingMap.formatEntry(mapper, entry) as CharSequence
    }
}
