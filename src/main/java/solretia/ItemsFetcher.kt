/*
 * Implements ItemLoader by reading repository.viewModel.items.value on each call and returning
 * that list as it is.
 */
package solretia

class ItemsFetcher internal constructor(
    private val repository: MainActivity
) : ItemLoader {
    override suspend fun loadItems(): List<ServiceDescriptor3> {
        return repository.viewModel.items.value
    }
}
