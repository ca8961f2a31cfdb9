/*
 * Six result constants; declaration order, with OPTION_D before OPTION_C, sets ordinals.
 */
package solretia;

public enum ResultType3 {
    OPTION_A,
    OPTION_D,
    OPTION_C,
    OPTION_E,
    OPTION_B,
    OPTION_F
}
