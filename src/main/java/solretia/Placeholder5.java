/*
 * Declares an empty public class with no fields or methods.
 */
package solretia;

public class Placeholder5 {
}
