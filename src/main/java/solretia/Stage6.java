/*
 * Seven ordered constants with no fields; ordinals run from 0 for FIRST to 6 for SEVENTH.
 */
package solretia;

public enum Stage6 {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
}
