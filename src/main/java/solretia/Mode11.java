/*
 * Three constants with no fields or behaviour; only identity and order tell them apart.
 */
package solretia;

public enum Mode11 {
    FIRST,
    SECOND,
    THIRD;
}
