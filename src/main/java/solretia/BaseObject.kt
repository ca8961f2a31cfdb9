package solretia

/**
 * Base of the non-instantiable holder NonInstantiable4; it adds no members.
 */
abstract class BaseObject
