/*
 * Mutable holder whose index and timestamp both start at -1.
 */
package solretia;

public class PendingMarker {
    public int index = -1;
    public long timestamp = -1;
}
