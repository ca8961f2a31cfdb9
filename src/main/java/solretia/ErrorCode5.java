/*
 * Enumerates six failure categories, with UNKNOWN as the first constant.
 */
package solretia;

public enum ErrorCode5 {
    UNKNOWN,
    TIMEOUT,
    NETWORK,
    DENIED,
    CANCELLED,
    FAILED
}
