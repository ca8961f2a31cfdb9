package solretia

/**
 * Base of the non-instantiable holder Convex; it adds no members.
 */
abstract class BaseType
