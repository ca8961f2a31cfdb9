/*
 * Pairs an id of any type with an index; equality compares both.
 */
package solretia

data class HorizontalAnchor(val id: Any, val index: Int)
