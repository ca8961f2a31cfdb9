/*
 * Declares an empty package-private class with no members.
 */
package solretia;

class EmptyHolder17 {}
