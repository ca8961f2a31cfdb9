/*
 * Five states with no fields or methods. Their ordinals follow declaration order, from IDLE at 0
 * to DONE at 4.
 */
package solretia;

public enum Phase10 {
	IDLE,
	RUNNING,
	PAUSED,
	ABORTED,
	DONE
}
