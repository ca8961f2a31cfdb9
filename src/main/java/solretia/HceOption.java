/*
 * Declares sixteen plain constants with no fields, constructors or methods of their own.
 */
package solretia;

public enum HceOption {
    OPTION_G,
    OPTION_K,
    OPTION_P,
    OPTION_L,
    OPTION_D,
    OPTION_I,
    OPTION_Q,
    OPTION_N,
    OPTION_F,
    OPTION_M,
    OPTION_C,
    OPTION_J,
    OPTION_B,
    OPTION_E,
    OPTION_O,
    OPTION_H,
}
