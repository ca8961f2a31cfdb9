package solretia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Adds a section header followed by a number of lazy list items.
 *
 * @param count Number of items to create in the lazy list.
 */
class LazyItemsBuilder2 internal constructor(private val count: Int, private val index: Int) : LambdaBase<Unit>(1), (androidx.compose.foundation.lazy.LazyListScope) -> kotlin.Unit {

    /**
     * Delegates to buildItems, so both entry points add the same content.
     */
    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }

    /**
     * The header is added before the items, so it always comes first in the list.
     */
    fun buildItems(lazyListScope: LazyListScope) {
        // Builds the section header text
        val cs = CharArray(13)
        // Each slot is XORed from one set on an earlier line, so these assignments must keep their
        // order.
        cs[8] = (0x48e2 xor 0x4898).toChar()
        cs[1] = (cs[8].code xor 0xe).toChar()
        cs[7] = (cs[1].code xor 0x15).toChar()
        cs[11] = (cs[7].code xor 0xe).toChar()
        cs[0] = (cs[11].code xor 0x4b).toChar()
        cs[9] = (cs[7].code xor 0x18).toChar()
        cs[10] = (cs[7].code xor 0x33).toChar()
        cs[4] = (cs[9].code xor 0xa).toChar()
        cs[2] = (cs[4].code xor 0x1b).toChar()
        cs[12] = (cs[2].code xor 0x1f).toChar()
        cs[3] = (cs[9].code xor 0x10).toChar()
        cs[6] = (cs[10].code xor 0x1e).toChar()
        cs[5] = (cs[6].code xor 0x68).toChar()
        SectionHeader.add(lazyListScope, String(cs).intern())
        // With count = 0 only the header is shown. One LazyItemContent built from index and count
        // serves every item, under the fixed key 272085761.
        lazyListScope.items(
            count = count,
            itemContent = composableLambdaInstance(272085761, true, LazyItemContent(index, count))
        )
    }
}
