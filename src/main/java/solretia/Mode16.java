/*
 * Six named constants with no fields or behaviour, told apart only by name and ordinal.
 */
package solretia;

public enum Mode16 {
    STATE_C, STATE_F, STATE_D, STATE_A, STATE_E, STATE_G
}
