/*
 * Six constants; declaration order sets their ordinals, starting with OPTION_G at 0.
 */
package solretia;

public enum Option3 {
    OPTION_G,
    OPTION_B,
    OPTION_C,
    OPTION_A,
    OPTION_E,
    OPTION_D
}
