package solretia

/**
 * Base of the non-instantiable defaults holders (ComponentDefaults, UiDefaults); it adds no members.
 */
abstract class DefaultsBase
