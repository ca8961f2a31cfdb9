/*
 * Four constants whose ordinals run 0 to 3 in declaration order.
 */
package solretia;

public enum StateKind {
	FIRST, SECOND, THIRD, FOURTH
}
