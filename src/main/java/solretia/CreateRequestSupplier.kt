package solretia

/**
 * Builds an [EntryStore] from the source held by the given holder.
 */
public class CreateRequestSupplier internal constructor(
    private val cacheBuilder: EntryStoreHolder
) : Function0<EntryStore> {
    /**
     * Builds a new EntryStore on every call; nothing is cached here.
     */
    public override fun invoke(): EntryStore {
        return EntryStoreBuilder(EntryStoreHolder.sourceOf(cacheBuilder)).build()
    }
}
