/*
 * Declares an empty final class with no members and no behaviour.
 */
package solretia;

public final class Holder6 {
}
