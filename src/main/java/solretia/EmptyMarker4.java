/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package solretia;

class EmptyMarker4 {
}
