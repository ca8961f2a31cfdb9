/*
 * Packs three Int values into a Triple in h, s, l order.
 */
package solretia

import kotlin.Triple

internal class IntTripleFactory private constructor() {
    fun create(
        h: Int,
        s: Int,
        l: Int,
    ): Triple<Int, Int, Int> {
        return Triple(h, s, l)
    }
}
