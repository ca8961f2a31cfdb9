package solretia

/**
 * Base of the non-instantiable holder UtilityHolder20; it adds no members.
 */
abstract class ObjectBase2
