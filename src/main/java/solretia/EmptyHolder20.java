/*
 * Package-private class that declares no fields, methods or constructors.
 */
package solretia;

class EmptyHolder20 {
}
