package solretia

import coil.fetch.Fetcher

interface ValueResolver<T : Any> : Fetcher.Factory<T> {
    /**
     * Maps a reference of type T, plus request data and key, to a SuspendProvider.
     */
    fun resolve(reference: T, data: ImageRequest2, key: ModeProvider): SuspendProvider

    /** Coil asks its fetcher factories through create; it is the same mapping as resolve. */
    override fun create(data: T, options: ImageRequest2, imageLoader: ModeProvider): SuspendProvider? =
        resolve(data, options, imageLoader)
}
