/*
 * Declares a package-private class with no members or behaviour.
 */
package solretia;

class EmptyHolder11 {}
