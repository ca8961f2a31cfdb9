package solretia

/**
 * A [SuspendDataSource] that always returns the given [NonInstantiable8].
 */
internal class SuspendValueProvider(private val worldCommandValue: NonInstantiable8) : SuspendDataSource {
    /**
     * Never suspends; every call returns the instance given at construction.
     */
    override suspend fun load(): NonInstantiable8 = worldCommandValue
}
