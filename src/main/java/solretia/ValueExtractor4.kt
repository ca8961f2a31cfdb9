/*
 * A Guava Function that returns a Pair's second element, so (k, 3) yields 3.
 */
package solretia

import com.google.common.base.Function

object ValueExtractor4 : Function<Pair<*, *>, Any?> {
    override fun apply(mapItem: Pair<*, *>): Any? {
        return mapItem.second
    }
}
