package solretia;

/**
 * Has no members.
 */
class EmptyHolder13 {
}
