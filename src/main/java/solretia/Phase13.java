/*
 * Enumerates four states; declaration order sets the ordinals, so reordering changes ordinal() and
 * compareTo results.
 */
package solretia;

public enum Phase13
{
	RUNNING, STARTING, IDLE, STOPPED;
}
