/*
 * Empty package-private class with no fields, methods or behavior.
 */
package solretia;

class Marker30 {
}
