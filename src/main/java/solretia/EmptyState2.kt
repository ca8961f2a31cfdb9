package solretia

/**
 * Singleton that passes null to the SerialDescriptorBase constructor.
 */
object EmptyState2 : SerialDescriptorBase(null)
