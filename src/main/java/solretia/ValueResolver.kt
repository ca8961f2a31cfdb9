package solretia

interface ValueResolver<T> {
    /**
     * Maps a reference of type T, plus request data and key, to a SuspendProvider.
     */
    fun resolve(reference: T, data: ImageRequest2, key: ModeProvider): SuspendProvider
}
