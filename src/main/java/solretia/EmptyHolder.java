package solretia;

/**
 * Has no members and is used only as a type.
 */
class EmptyHolder {
}
