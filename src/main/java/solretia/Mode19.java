/*
 * Three constants with no fields or methods, told apart only by name and order.
 */
package solretia;

public enum Mode19 {
    FIRST, SECOND, THIRD;

}
