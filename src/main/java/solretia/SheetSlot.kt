/*
 * Adds no members, so implementers take on only BaseSlot's contract.
 */
package solretia

interface SheetSlot : BaseSlot
