package solretia

/**
 * Singleton with no members of its own; any behaviour comes from SerialDescriptorBase.
 */
object PlaceholderObject : SerialDescriptorBase()
