package solretia

/**
 * Singleton kind object.
 */
object EmptyState2 : SerialDescriptorBase()
