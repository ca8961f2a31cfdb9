/*
 * An empty package-private interface with no members at all.
 */
package solretia;

interface TransitionMarker {
}
