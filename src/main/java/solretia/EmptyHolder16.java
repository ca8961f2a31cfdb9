/*
 * A package-private class with no fields or behavior beyond its constructor.
 */
package solretia;

class EmptyHolder16 {
    EmptyHolder16() {
    }
}
