package solretia

/**
 * Singleton with no members of its own; any behaviour comes from Derivable.
 */
object PlaceholderObject : Derivable
