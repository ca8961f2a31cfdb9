/*
 * Contract for items reporting expansion state and size-dependent visibility.
 */
package solretia

interface Collapsible {
    fun isExpanded(): Boolean

    fun shouldShow(size: SizePair): Boolean
}
