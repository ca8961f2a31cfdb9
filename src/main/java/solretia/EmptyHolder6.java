/*
 * Declares a package-private class with no fields or methods.
 */
package solretia;

class EmptyHolder6 {}
