/*
 * Lists four mode constants, NONE, ECB, CBC and CTR, with ordinals 0 to 3 in that order.
 */
package solretia;

public enum ModeKind2 {NONE, ECB, CBC, CTR }
