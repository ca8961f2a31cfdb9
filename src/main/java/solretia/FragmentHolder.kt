/*
 * A data class that passes a KeypadLayout's terminalCancelButton and BoxSlots.endSlot to
 * LabeledSlot.
 */
package solretia

data class FragmentHolder(val source: KeypadLayout) : LabeledSlot(source.terminalCancelButton, BoxSlots.endSlot)
