/*
 * Three fitting choices that callers select from: CENTER, FIT_WIDTH or FIT_HEIGHT.
 */
package solretia;

public enum FitMode {
    CENTER,
    FIT_WIDTH,
    FIT_HEIGHT,
}
