package solretia

/**
 * Base of the non-instantiable holder BaseUtility; it adds no members.
 */
abstract class BaseClass
