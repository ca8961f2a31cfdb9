/*
 * Renders one cell of a lazy grid of selectable icons inside Compose. The generic invoke unpacks
 * the scope, index, composer and change flags and forwards them to renderItem. renderItem either
 * skips the cell when the flags say nothing changed, or it looks up the item and works out whether
 * it is selected and its order number. It then remembers a SelectionToggler keyed on the selection
 * flag, the shared list and the index flag, draws an ImageBadge and reports the shared selection
 * list to the callback. The three companion helpers only build the strings used for source
 * information and trace names.
 */
package solretia

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Grid cell content: renders the item at the given index with its selection state
 * and, when [showIndex] is set, its 1-based position among the selected items.
 */
class LazyGridItemContent(
    private val items: List<SelectableIcon>,
    private val selectedItems: SnapshotStateList<SelectableIcon>,
    private val itemSpacing: Float,
    private val showIndex: Boolean,
    private val count: Int,
    private val onSelectionChanged: (SnapshotStateList<SelectableIcon>) -> Unit,
) : LambdaBase<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Entry point for callers that hold this lambda as a four-argument function. Each argument
     * must have the runtime type cast in the body or a ClassCastException is thrown, and the
     * result is always Unit.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        renderItem(scope as LazyGridItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun renderItem(scopeProvider: LazyGridItemScope, i: Int, composer: Composer, changed: Int) {
        // Records source information for tooling. The text is built at run time by
        // lambdaSourceChars from the computed seed and interned, so equal strings share one
        // instance.
        sourceInformation(composer, String(lambdaSourceChars((0x1fbcc2da xor 0x5e144a4e) + 88)).intern())
        // Bits 1 to 3 of changed describe the scope argument. When they are all zero the caller
        // did not know, so the composer is asked and 4 (changed) or 2 (same) is merged in. With
        // changed = 0 and an unchanged scope, dirty becomes 2.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scopeProvider)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4 to 6 do the same for the index, adding 32 when it changed and 16 when it did not.
        // Continuing the example, an unchanged index gives dirty = 18.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        // Skips only when the masked bits equal 146, meaning the "same" bits 2, 16 and 128 are set
        // with the force bit and the masked "changed" bits clear, and the composer allows
        // skipping. Bit 128 comes only from the incoming flags: changed = 128 with scope and index
        // unchanged gives dirty 146 and skips, while dirty 18 from changed = 0 always renders.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are emitted, and the name string built, only while a trace is being
            // recorded; the end event below follows the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    699646206,
                    dirty,
                    -1,
                    String(traceNameChars((81 - 2013067641) xor 0xbcc1dc03.toInt())).intern(),
                )
            }
            // Throws IndexOutOfBoundsException unless i is within items.
            val item = items[i]
            // Selection is matched by id, so a different instance with the same id still counts as
            // selected.
            val isSelected = selectedItems.any { it.id == item.id }
            val frozenItemSpacing = itemSpacing
            // The order number is 1-based, so the first entry of selectedItems shows 1. indexOf
            // compares with equals, so an item absent from the list gives -1 + 1 = 0; when
            // showIndex is false no number is passed.
            val orderIndex = if (showIndex) selectedItems.indexOf(item) + 1 else null
            // Boxed keys so the remember check compares them as objects
            val selectedKey: Boolean? = isSelected
            val showIndexKey: Boolean? = showIndex
            // Opens a replaceable group around the remembered toggler, matched by
            // endReplaceableGroup below.
            composer.startReplaceableGroup(1618982084)
            sourceInformation(composer, String(rememberSourceChars((0x4dc58943 xor 0x55c7668) + 27)).intern())
            // Uses the non-short-circuit or so all three changed calls run every time, keeping
            // each stored key up to date in the slot table even after an earlier one reports a
            // change.
            val invalid = composer.changed(selectedKey) or composer.changed(selectedItems) or composer.changed(showIndexKey)
            var toggle = composer.rememberedValue()
            // A new SelectionToggler is created on first composition, when the slot still holds
            // Composer.Empty, or when any key changed. Otherwise the stored instance is reused and
            // keeps the values it was built with.
            if (invalid || toggle === Composer.Empty) {
                toggle = SelectionToggler(isSelected, selectedItems, showIndex)
                composer.updateRememberedValue(toggle)
            }
            composer.endReplaceableGroup()
            val onToggle = toggle as SelectionToggler

            // The badge receives the item, spacing, order number and selection flag together with
            // the remembered toggler; the remaining nulls and integers are passed to ImageBadge as
            // they stand.
            ImageBadge(
                item,
                frozenItemSpacing,
                null,
                orderIndex,
                isSelected,
                null,
                onToggle,
                composer,
                8,
                36,
            )

            // The callback runs on every pass that reaches this point, not only when the selection
            // changes, and receives the shared list itself.
            onSelectionChanged(selectedItems)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Builds a 42-character array one slot at a time. The first slot comes from XORing the
         * seed with a constant, and each later slot from XORing a slot set earlier with a
         * constant, so the whole text depends on the seed passed at the call site.
         */
        private fun rememberSourceChars(i: Int): CharArray {
            val cs = CharArray(42)
            cs[41] = (0xffffff36.toInt() xor i).toChar()
            cs[21] = (cs[41].code xor 0x33).toChar()
            cs[1] = (cs[21].code xor 0).toChar()
            cs[39] = (cs[41].code xor 0x1a).toChar()
            cs[37] = (cs[39].code xor 3).toChar()
            cs[38] = (cs[1].code xor 0x24).toChar()
            cs[36] = (cs[1].code xor 0x7a).toChar()
            cs[26] = (cs[21].code xor 0x30).toChar()
            cs[15] = (cs[26].code xor 0x5f).toChar()
            cs[27] = (cs[21].code xor 0x22).toChar()
            cs[8] = (cs[15].code xor 0x4e).toChar()
            cs[40] = (cs[15].code xor 0x4b).toChar()
            cs[33] = (cs[38].code xor 0xc).toChar()
            cs[28] = (cs[39].code xor 8).toChar()
            cs[12] = (cs[36].code xor 0x69).toChar()
            cs[19] = (cs[12].code xor 0x79).toChar()
            cs[17] = (cs[41].code xor 0x5c).toChar()
            cs[11] = (cs[36].code xor 0x10).toChar()
            cs[16] = (cs[38].code xor 0x55).toChar()
            cs[10] = (cs[27].code xor 0x13).toChar()
            cs[30] = (cs[16].code xor 0x57).toChar()
            cs[31] = (cs[40].code xor 0x14).toChar()
            cs[0] = (cs[16].code xor 0x71).toChar()
            cs[13] = (cs[31].code xor 0x5b).toChar()
            cs[22] = (cs[33].code xor 4).toChar()
            cs[23] = (cs[12].code xor 0x3d).toChar()
            cs[4] = (cs[21].code xor 0x26).toChar()
            cs[24] = (cs[40].code xor 0x17).toChar()
            cs[18] = (cs[1].code xor 0x70).toChar()
            cs[29] = (cs[40].code xor 0xb).toChar()
            cs[2] = (cs[30].code xor 0x4d).toChar()
            cs[14] = (cs[12].code xor 0x61).toChar()
            cs[35] = (cs[4].code xor 0x46).toChar()
            cs[6] = (cs[24].code xor 0x15).toChar()
            cs[3] = (cs[13].code xor 0x5a).toChar()
            cs[32] = (cs[1].code xor 0x6d).toChar()
            cs[5] = (cs[6].code xor 8).toChar()
            cs[34] = (cs[2].code xor 0x5c).toChar()
            cs[25] = (cs[12].code xor 0x3f).toChar()
            cs[9] = (cs[27].code xor 4).toChar()
            cs[7] = (cs[1].code xor 0x2e).toChar()
            cs[20] = (cs[9].code xor 0x5f).toChar()
            return cs
        }

        /**
         * Same scheme as rememberSourceChars, here for a 76-character trace name; the caller turns
         * it into an interned string only while tracing.
         */
        private fun traceNameChars(i: Int): CharArray {
            val cs = CharArray(76)
            cs[36] = (0xffffdabf.toInt() xor i).toChar()
            cs[61] = (cs[36].code xor 0x23).toChar()
            cs[29] = (cs[61].code xor 0x26).toChar()
            cs[52] = (cs[61].code xor 0x32).toChar()
            cs[42] = (cs[61].code xor 0x34).toChar()
            cs[38] = (cs[36].code xor 0xd).toChar()
            cs[40] = (cs[61].code xor 0x22).toChar()
            cs[62] = (cs[36].code xor 0x16).toChar()
            cs[47] = (cs[61].code xor 0x28).toChar()
            cs[71] = (cs[36].code xor 0x5e).toChar()
            cs[68] = (cs[47].code xor 0x41).toChar()
            cs[48] = (cs[52].code xor 0x1b).toChar()
            cs[53] = (cs[40].code xor 0x16).toChar()
            cs[30] = (cs[61].code xor 0x3d).toChar()
            cs[4] = (cs[30].code xor 0x15).toChar()
            cs[28] = (cs[29].code xor 0xd).toChar()
            cs[6] = (cs[30].code xor 0x1e).toChar()
            cs[17] = (cs[52].code xor 0x13).toChar()
            cs[58] = (cs[62].code xor 0x13).toChar()
            cs[50] = (cs[6].code xor 9).toChar()
            cs[46] = (cs[62].code xor 0x1c).toChar()
            cs[25] = (cs[53].code xor 0x1c).toChar()
            cs[74] = (cs[4].code xor 0x5f).toChar()
            cs[19] = (cs[58].code xor 0x14).toChar()
            cs[21] = (cs[47].code xor 0xb).toChar()
            cs[16] = (cs[17].code xor 0x48).toChar()
            cs[32] = (cs[29].code xor 0x4f).toChar()
            cs[49] = (cs[21].code xor 0x1d).toChar()
            cs[59] = (cs[71].code xor 0x40).toChar()
            cs[33] = (cs[38].code xor 0xe).toChar()
            cs[67] = (cs[50].code xor 1).toChar()
            cs[14] = (cs[29].code xor 0x12).toChar()
            cs[2] = (cs[40].code xor 1).toChar()
            cs[65] = (cs[25].code xor 0x2b).toChar()
            cs[22] = (cs[48].code xor 0xf).toChar()
            cs[24] = (cs[29].code xor 8).toChar()
            cs[15] = (cs[32].code xor 0x4b).toChar()
            cs[37] = (cs[33].code xor 0x49).toChar()
            cs[45] = (cs[46].code xor 0xf).toChar()
            cs[3] = (cs[32].code xor 0x5c).toChar()
            cs[26] = (cs[65].code xor 0x2a).toChar()
            cs[57] = (cs[71].code xor 0x76).toChar()
            cs[5] = (cs[50].code xor 4).toChar()
            cs[8] = (cs[59].code xor 0x54).toChar()
            cs[20] = (cs[2].code xor 0xa).toChar()
            cs[10] = (cs[68].code xor 0x41).toChar()
            cs[7] = (cs[20].code xor 0x16).toChar()
            cs[34] = (cs[17].code xor 0x14).toChar()
            cs[56] = (cs[19].code xor 0x5d).toChar()
            cs[27] = (cs[15].code xor 0x4b).toChar()
            cs[35] = (cs[50].code xor 4).toChar()
            cs[70] = (cs[45].code xor 0x15).toChar()
            cs[43] = (cs[62].code xor 0x5c).toChar()
            cs[18] = (cs[49].code xor 0x16).toChar()
            cs[66] = (cs[62].code xor 1).toChar()
            cs[9] = (cs[3].code xor 0x11).toChar()
            cs[55] = (cs[45].code xor 0x41).toChar()
            cs[75] = (cs[24].code xor 0x40).toChar()
            cs[39] = (cs[38].code xor 0x1d).toChar()
            cs[64] = (cs[21].code xor 0).toChar()
            cs[69] = (cs[45].code xor 0xa).toChar()
            cs[72] = (cs[10].code xor 0x5c).toChar()
            cs[63] = (cs[20].code xor 7).toChar()
            cs[41] = (cs[63].code xor 4).toChar()
            cs[11] = (cs[24].code xor 4).toChar()
            cs[54] = (cs[36].code xor 0x5a).toChar()
            cs[23] = (cs[29].code xor 0x15).toChar()
            cs[31] = (cs[57].code xor 0x35).toChar()
            cs[51] = (cs[5].code xor 6).toChar()
            cs[44] = (cs[21].code xor 0x58).toChar()
            cs[12] = (cs[26].code xor 0x1e).toChar()
            cs[1] = (cs[42].code xor 0x1d).toChar()
            cs[60] = (cs[36].code xor 0x1d).toChar()
            cs[73] = (cs[6].code xor 0x5d).toChar()
            cs[13] = (cs[29].code xor 0xe).toChar()
            cs[0] = (cs[38].code xor 8).toChar()
            return cs
        }

        /**
         * Same scheme again for the 35-character text passed to sourceInformation at the start of
         * every renderItem call.
         */
        private fun lambdaSourceChars(i: Int): CharArray {
            val cs = CharArray(35)
            cs[31] = (0xffff88d5.toInt() xor i).toChar()
            cs[21] = (cs[31].code xor 0x5d).toChar()
            cs[18] = (cs[31].code xor 0x7e).toChar()
            cs[26] = (cs[21].code xor 0xf).toChar()
            cs[3] = (cs[26].code xor 0x5a).toChar()
            cs[13] = (cs[3].code xor 0xb).toChar()
            cs[28] = (cs[21].code xor 0x47).toChar()
            cs[29] = (cs[21].code xor 0x53).toChar()
            cs[1] = (cs[18].code xor 0x74).toChar()
            cs[2] = (cs[26].code xor 0x52).toChar()
            cs[20] = (cs[26].code xor 2).toChar()
            cs[34] = (cs[1].code xor 0x42).toChar()
            cs[4] = (cs[34].code xor 0x31).toChar()
            cs[32] = (cs[20].code xor 0x58).toChar()
            cs[8] = (cs[18].code xor 0x77).toChar()
            cs[15] = (cs[18].code xor 0x26).toChar()
            cs[7] = (cs[15].code xor 0x57).toChar()
            cs[33] = (cs[34].code xor 7).toChar()
            cs[23] = (cs[26].code xor 0x18).toChar()
            cs[9] = (cs[21].code xor 0x51).toChar()
            cs[25] = (cs[32].code xor 0x1f).toChar()
            cs[5] = (cs[31].code xor 8).toChar()
            cs[22] = (cs[15].code xor 0x25).toChar()
            cs[10] = (cs[2].code xor 0x75).toChar()
            cs[19] = (cs[34].code xor 3).toChar()
            cs[17] = (cs[10].code xor 0x35).toChar()
            cs[30] = (cs[31].code xor 0xe).toChar()
            cs[11] = (cs[21].code xor 0x56).toChar()
            cs[6] = (cs[18].code xor 0x71).toChar()
            cs[14] = (cs[31].code xor 0x75).toChar()
            cs[27] = (cs[6].code xor 0x42).toChar()
            cs[0] = (cs[11].code xor 0x71).toChar()
            cs[12] = (cs[1].code xor 1).toChar()
            cs[16] = (cs[32].code xor 0x4b).toChar()
            cs[24] = (cs[25].code xor 0x42).toChar()
            return cs
        }
    }
}
