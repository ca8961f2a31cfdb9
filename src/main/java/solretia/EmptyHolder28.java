package solretia;

/**
 * Has no members, and is visible only inside the solretia package.
 */
class EmptyHolder28 {}
