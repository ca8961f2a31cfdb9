/*
 * Declares a package-private class with no members or behaviour.
 */
package solretia;

class EmptyMarker14 {
}
