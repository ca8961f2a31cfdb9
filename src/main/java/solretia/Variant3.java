/*
 * Two constants, FIRST then SECOND, with ordinals 0 and 1.
 */
package solretia;

public enum Variant3 {

    FIRST,

    SECOND
}
