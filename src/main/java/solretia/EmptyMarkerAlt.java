package solretia;

/**
 * Package-private class with no members, holding no state or behavior.
 */
class EmptyMarkerAlt {
}
