package solretia

/** Loads a list of items. */
interface ItemLoader {
    /**
     * Suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun loadItems(): List<CardItem>
}
