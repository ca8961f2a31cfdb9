package solretia;

/**
 * Declares no members and is package-private, so only types in solretia can implement it.
 */
interface Marker32 {
}
