package solretia;

/**
 * Base of NullSafeObjects2; it adds no members (Guava's empty web-compatibility superclass of Objects).
 */
abstract class ExtraObjectsMethodsForWeb {
}
