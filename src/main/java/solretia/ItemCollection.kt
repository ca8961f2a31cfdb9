/*
 * A read-only collection of MatchGroup entries that adds lookup by position through getItem.
 */
package solretia

interface ItemCollection : 
    Collection<MatchGroup> {

    fun getItem(index: Int): MatchGroup
}
