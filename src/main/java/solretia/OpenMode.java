/*
 * Lists four modes: SEEK, READ, WRITE and CLOSE.
 */
package solretia;

public enum OpenMode {
	SEEK, READ, WRITE, CLOSE,
}
