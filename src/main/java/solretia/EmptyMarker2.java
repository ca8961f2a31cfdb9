/*
 * Declares an empty package-private class with no declared members.
 */
package solretia;

class EmptyMarker2 {}
