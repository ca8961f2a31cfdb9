/*
 * Extends ItemCollection with a lookup that resolves an item id to an ItemMatch.
 */
package solretia

interface ActionHandler2 : ItemCollection {
    fun resolve(itemId: String): ItemMatch
}
