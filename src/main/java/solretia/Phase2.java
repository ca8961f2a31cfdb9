/*
 * Declares twenty-one ordered constants, PHASE_0 through PHASE_20, with no fields or behaviour.
 */
package solretia;

public enum Phase2 {
    PHASE_0,
    PHASE_1,
    PHASE_2,
    PHASE_3,
    PHASE_4,
    PHASE_5,
    PHASE_6,
    PHASE_7,
    PHASE_8,
    PHASE_9,
    PHASE_10,
    PHASE_11,
    PHASE_12,
    PHASE_13,
    PHASE_14,
    PHASE_15,
    PHASE_16,
    PHASE_17,
    PHASE_18,
    PHASE_19,
    PHASE_20
}
