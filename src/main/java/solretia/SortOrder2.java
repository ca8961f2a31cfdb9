/*
 * Enum with two constants, FIRST and SECOND, in that ordinal order.
 */
package solretia;

public enum SortOrder2 {
    FIRST, SECOND
}
