/*
 * Four phases in declaration order; ordinals run from STEP_ONE at 0 to STEP_FOUR at 3.
 */
package solretia;

public enum PairingPhase {
    STEP_ONE,
    STEP_TWO,
    STEP_THREE,
    STEP_FOUR
}
