/*
 * Enumerates three modes: BINARY, JSON and IGNORE.
 */
package solretia;

public enum EncodingMode {
    BINARY,
    JSON,
    IGNORE
}
