/*
 * Three priority constants, with ordinals running from 0 for FIRST to 2 for THIRD.
 */
package solretia;

public enum Priority14 { FIRST, SECOND, THIRD }
