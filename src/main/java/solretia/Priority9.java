/*
 * Four priority constants whose ordinals follow declaration order, from FIRST as 0 to FOURTH as 3.
 */
package solretia;

public enum Priority9 {
    FIRST, SECOND, THIRD, FOURTH
}
