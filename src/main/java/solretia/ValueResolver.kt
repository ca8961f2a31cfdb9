package solretia

import coil.ImageLoader
import coil.fetch.Fetcher
import coil.request.Options

interface ValueResolver<T> {
    /**
     * Maps a reference of type T, plus request data and key, to a Fetcher.
     */
    fun resolve(reference: T, data: Options, key: ImageLoader): Fetcher
}
