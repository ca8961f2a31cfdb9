/*
 * Holds every argument of one StringDecoder11.rowOfItems call so that the layout can be run again
 * as a (Composer, Int) function. invoke forwards to renderLayout, which replays the stored values
 * with the caller's composer.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListLayoutContent internal constructor(
    private val primaryList:         List<Any?>,
    private val secondaryList:       List<Any?>,
    private val modifier:            Modifier,
    private val vertical:            Boolean,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val wrap:                Boolean,
    private val spacing:             ChipStyle2,
    private val content:             (Composer, Int) -> Unit,
    private val changedFlags:        Int,
    private val scopeFlags:          Int
) : (Composer, Int) -> Unit {

    fun renderLayout(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored changedFlags, with the lowest bit set, go
        // through updateChangedFlags instead.
        StringDecoder11.rowOfItems(
            primaryList, secondaryList, modifier, vertical, horizontalArrangement,
            wrap, spacing, content, composer,
            updateChangedFlags(changedFlags or 1),
            scopeFlags
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderLayout(composer, changed)
    }
}
