/*
 * Declares an empty package-private class with no fields or methods.
 */
package solretia;

class ReservedHelper2 {
}
