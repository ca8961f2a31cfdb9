/*
 * Package-private class with no members beyond the implicit default constructor.
 */
package solretia;

class EmptyHolder27 {
}
