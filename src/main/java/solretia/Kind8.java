/*
 * Three constants whose ordinals run 0 to 2 in declaration order.
 */
package solretia;

public enum Kind8 {
    FIRST,
    SECOND,
    THIRD
}
