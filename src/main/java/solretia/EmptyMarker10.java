/*
 * Declares a class with no fields, methods or constructors.
 */
package solretia;

public class EmptyMarker10 {
}
