/*
 * Empty package-private class with no members or behavior.
 */
package solretia;

class Marker20 {
}
