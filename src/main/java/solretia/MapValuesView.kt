/*
 * Presents a BackingMap's values as a collection: membership and size come from the map, and
 * iteration wraps its entry iterator in RD.
 */
package solretia

internal class MapValuesView(private val map: BackingMap) : BaseGroupCollection() {

    override fun contains(element: Any?): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<Any?> {
        val base = map.entrySet().iterator()
        return RD(base)
    }

    override fun getSize(): Int = map.size()
}
