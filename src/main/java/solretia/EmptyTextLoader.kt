package solretia

/**
 * String provider that always supplies an empty string.
 */
class EmptyTextLoader internal constructor() : AsyncStringProvider {

    /**
     * Ignores priority and never suspends; returns an interned zero-length string.
     */
    override suspend fun provideString(priority: Priority6): String {
        val cs = CharArray(0)
        return (String(cs) as java.lang.String).intern()
    }
}
