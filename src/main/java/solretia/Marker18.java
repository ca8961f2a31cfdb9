package solretia;

/**
 * Declares no members; only the type itself exists.
 */
class Marker18 {}
