/*
 * Declares an empty package-private interface with no members.
 */
package solretia;

interface EmptyMarker11 {}
