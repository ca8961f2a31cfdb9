/*
 * Declares a suspending source that yields a list of ServiceDescriptor3 items.
 */
package solretia

interface ItemSource {
    suspend fun loadItems(): List<ServiceDescriptor3>
}
